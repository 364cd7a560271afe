// Stand-in under an R8 name for com.android.volley.toolbox.Volley.newRequestQueue(context, stack):
// t gives the app's one request queue (network.VolleySingleton), a adds a request to it; E is
// CameraX's trace-label helper (cuts a section name to 127 characters).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import network.VolleySingleton;

public final class D1_2 {
    public final RequestQueue queue;

    private D1_2(RequestQueue queue) {
        this.queue = queue;
    }

    public static D1_2 t(Context context, Object stack) {
        return new D1_2(VolleySingleton.Companion.getQueue(context));
    }

    /** A trace section name, cut to the 127 characters a section may have. */
    public static String E(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public final Request a(Request request) {
        return queue.add(request);
    }
}
