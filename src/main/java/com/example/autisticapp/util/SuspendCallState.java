package com.example.autisticapp.util;

import java.util.Iterator;

import p3.c_2;
import app.speech.TtsHelper;

public final class SuspendCallState extends c_2 {
    public TtsHelper helper;
    public Iterator iterator;
    public final TtsHelper owner;
    public Object result;
    public int label;

    public SuspendCallState(
            TtsHelper owner,
            c_2 continuation$completion) {
        super(continuation$completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label as a marker, then re-enters speakGroup with this object and
        // null and false as its other arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.speakGroup(null, false, this);
    }
}
