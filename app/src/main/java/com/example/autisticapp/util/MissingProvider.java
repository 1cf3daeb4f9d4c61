/*
 * Supplies a Function0 that never returns a value: invoking it throws IllegalStateException naming
 * a manager that was not provided.
 */
package com.example.autisticapp.util;

import kotlin.jvm.functions.Function0;

public final class MissingProvider implements Function0 {

    public final int kind;

    public MissingProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reports the missing AuthManager; every other kind value, negatives included,
        // reports the LanguageManager.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("No AuthManager provided");
            default:
                throw new IllegalStateException("LanguageManager not provided");
        }
    }
}
