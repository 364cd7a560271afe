package com.google.android.gms.internal.ads;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The change-password screen's view binding under the R8 name ed (ActionClickListener kind 3 reads
 * it): Z is the new password field, Y its repetition, X the root, a0 the button.
 */
public final class ed {
    public final LinearLayout X;
    public final EditText Z;
    public final EditText Y;
    public final Button a0;

    public ed(LinearLayout root, EditText newPassword, EditText repeatPassword, Button changeButton) {
        this.X = root;
        this.Z = newPassword;
        this.Y = repeatPassword;
        this.a0 = changeButton;
    }
}
