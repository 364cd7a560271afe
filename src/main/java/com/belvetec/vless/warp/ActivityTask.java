/*
 * A Runnable whose kind selects its action; kind 21 redraws the WarpActivity views and then
 * schedules itself again on the activity's handler.
 */
package com.belvetec.vless.warp;

/** Activity runnables merged into one class; kind 21 refreshes the WARP screen once a second. */
public final class ActivityTask implements Runnable {
    private static final long REFRESH_MS = 1000L;

    public final int kind;
    public final Object owner;

    public ActivityTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                WarpActivity activity = (WarpActivity) owner;
                activity.updateViews();
                // Reposting the same instance keeps one refresh loop going at about one-second
                // intervals until this runnable is removed from the handler.
                activity.handler.postDelayed(this, REFRESH_MS);
                return;
            }
            default:
                // Any other kind throws when run, so a wrong tag fails on its first run instead of
                // doing nothing.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
