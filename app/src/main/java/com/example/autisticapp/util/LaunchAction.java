package com.example.autisticapp.util;

import app.backup.k_2;
import j3.y_2;
import w3.a_2;

public final class LaunchAction implements a_2 {
    public final int kind;
    public final k_2 launcher;

    // kind 0: image picker; 1: suggested backup file name; otherwise: JSON document picker
    public LaunchAction(k_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                launcher.M("image/*");
                break;
            case 1:
                // The millisecond timestamp keeps suggested backup file names distinct between
                // runs.
                String s = "angels_voice_backup_" + System.currentTimeMillis() + ".json";
                launcher.M(s);
                break;
            default:
                // Passed as a one-element array, so only JSON documents match.
                String[] ss  = {"application/json"};
                launcher.M(ss);
                break;
        }
        return y_2.a;
    }
}
