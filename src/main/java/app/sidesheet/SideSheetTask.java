/*
 * Runnable that performs one deferred action, chosen by type. Type 0 calls SideSheetBehavior.z on
 * the behavior's current view, type 1 sets a StateView state, type 2 notifies a StateListener, and
 * any other type walks a set of camera sessions. target must match the chosen type, or the cast
 * throws ClassCastException.
 */
package app.sidesheet;

import camera.DeferredSurface;
import camera.StateListener;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.LinkedHashSet;

import session.CameraSession;

import view.StateView;

public final class SideSheetTask implements Runnable {

    /**
     * Selects the branch taken in run() and decides how target is cast.
     */
    public final int type;

    public final Object target;

    public final int value;

    public SideSheetTask(int value, int type, Object obj) {
        this.type = type;
        this.target = obj;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.v0.get();
                // The view is fetched from behavior.v0 when the task runs; if that yields null,
                // the task does nothing.
                if (view != null) {
                    behavior.z(view, this.value, false);
                }
                break;
            case 1:
                ((StateView) this.target).setState(this.value);
                break;
            case 2:
                ((StateListener) this.target).onState(this.value);
                break;
            default:
                LinkedHashSet<CameraSession> linkedHashSet = (LinkedHashSet<CameraSession>) this.target;
                int code = this.value;
                for (CameraSession session : linkedHashSet) {
                    // Only value 5 closes surfaces; for any other value the loop just touches each
                    // session.
                    if (code == 5) {
                        synchronized (session.lock) {
                            // Holds the session lock so that the open check and the closing of its
                            // surfaces happen together. Sessions that are closed or have no
                            // surface list are skipped.
                            if (session.isOpen() && session.surfaces != null) {
                                session.debugLog("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator it = session.surfaces.iterator();
                                while (it.hasNext()) {
                                    ((DeferredSurface) it.next()).close();
                                }
                            }
                        }
                    } else {
                        session.getClass();
                    }
                }
                break;
        }
    }
}
