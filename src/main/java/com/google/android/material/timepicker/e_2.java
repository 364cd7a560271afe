package com.google.android.material.timepicker;

import android.content.Intent;

import com.belvetec.vless.ui.MainActivity;
import com.belvetec.vless.ui.SplashScreen;

/** App runnables merged into one class; kind 6 leaves the splash screen for the main screen. */
public final class e_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                SplashScreen activity = (SplashScreen) owner;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
