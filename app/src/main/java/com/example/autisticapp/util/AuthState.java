package com.example.autisticapp.util;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthState {

    public final String pin;

    public final MutableStateFlow<Boolean> authenticatedFlow;
    public final MutableStateFlow<Boolean> isAuthenticated;

    public AuthState() {
        this.pin = "1234";
        MutableStateFlow<Boolean> flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.authenticatedFlow = flow;
        // Both fields share one flow, so an update through either is seen through the other.
        this.isAuthenticated = flow;
    }
}
