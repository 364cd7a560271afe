// Stand-in under an R8 name for com.android.volley.toolbox.Volley.newRequestQueue(context, stack):
// t gives the app's one request queue (network.VolleySingleton), a adds a request to it.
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

    public final Request a(Request request) {
        return queue.add(request);
    }
}
