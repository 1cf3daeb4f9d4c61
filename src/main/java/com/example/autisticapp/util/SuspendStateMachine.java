package com.example.autisticapp.util;

import java.util.List;

import p3.c_2;
import app.speech.TtsHelper;

public final class SuspendStateMachine extends c_2 {
    public final TtsHelper owner;
    public TtsHelper helper;
    public Object input;
    public List items$iv;
    public Object result;
    public int i$iv;
    public int label;
    public int count$iv;
    public int position;

    // state machine
    public SuspendStateMachine(TtsHelper owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label as a marker, then re-enters speakPhrase with this object and a
        // null first argument.
        label |= Integer.MIN_VALUE;
        return owner.speakPhrase(null, this);
    }
}
