package com.google.android.material.datepicker;

import android.view.View;

import com.belvetec.vless.ui.SplashScreen;

/** App click listeners merged into one class; kind 5 runs the splash screen's check again. */
public final class j implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public j(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((SplashScreen) owner).recreate();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
