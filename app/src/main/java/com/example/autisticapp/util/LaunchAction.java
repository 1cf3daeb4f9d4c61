/*
 * Wraps an ActivityResultLauncher as a Kotlin no-argument function. Each invocation launches it
 * with an input chosen by kind: the image MIME filter, a fresh timestamped JSON file name, or a
 * one-element array holding the JSON MIME type.
 */
package com.example.autisticapp.util;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final ActivityResultLauncher launcher;

    // kind 0: image picker; 1: suggested backup file name; otherwise: JSON document picker
    public LaunchAction(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                launcher.launch("image/*");
                break;
            case 1:
                // The millisecond timestamp makes calls at different moments suggest different
                // names, e.g. angels_voice_backup_1700000000000.json.
                String s = "angels_voice_backup_" + System.currentTimeMillis() + ".json";
                launcher.launch(s);
                break;
            default:
                String[] ss  = {"application/json"};
                launcher.launch(ss);
                break;
        }
        // Function0 must return a value, so Unit stands for "no result" to Kotlin callers.
        return Unit.INSTANCE;
    }
}
