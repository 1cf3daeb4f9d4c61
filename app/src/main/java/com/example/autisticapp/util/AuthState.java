package com.example.autisticapp.util;

import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthState {

    public final SharedPreferences prefs;

    public final MutableStateFlow<Boolean> isAuthenticated;

    public AuthState(SharedPreferences prefs) {
        this.prefs = prefs;
        this.isAuthenticated = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    // The parent PIN is the "parent_pin" setting, which a restored backup sets; "1234" until then.
    public String getPin() {
        return prefs.getString("parent_pin", "1234");
    }
}
