// Stand-in under an R8 name for a play-services-measurement internal (not served): what the
// screen tracker keeps of an activity: id its id, className its class name, intent its intent.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

public final class TrackedActivity {
    public final int id;
    public final String className;
    public final Intent intent;

    private TrackedActivity(int id, String name, Intent intent) {
        this.id = id;
        this.className = name;
        this.intent = intent;
    }

    public static TrackedActivity of(Activity activity) {
        return new TrackedActivity(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackedActivity && ((TrackedActivity) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
