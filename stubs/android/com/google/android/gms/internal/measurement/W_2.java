// Stand-in under an R8 name for a play-services-measurement internal (not served): what the
// screen tracker keeps of an activity: X its id, Y its class name, Z its intent.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

public final class W_2 {
    public final int X;
    public final String Y;
    public final Intent Z;

    private W_2(int id, String name, Intent intent) {
        this.X = id;
        this.Y = name;
        this.Z = intent;
    }

    public static W_2 c(Activity activity) {
        return new W_2(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof W_2 && ((W_2) other).X == X;
    }

    @Override
    public int hashCode() {
        return X;
    }
}
