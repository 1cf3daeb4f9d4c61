package com.example.autisticapp.util;

import app.stateflow.c0_2;
import app.stateflow.m0;

public final class AuthState {

    public final String pin;

    public final m0 authenticatedFlow;
    public final m0 isAuthenticated;

    public AuthState() {
        this.pin = "1234";
        m0 flow = c0_2.b(Boolean.FALSE);
        this.authenticatedFlow = flow;
        // Both fields share one flow, so an update through either is seen through the other.
        this.isAuthenticated = flow;
    }
}
