/*
 * Static flags and values shared across the ad flow. Most start false, zero or null; adUnitId and
 * selectedId start empty, timerStopped starts true and the countdown starts idle.
 */
package app.ads;

import android.os.CountDownTimer;

/** The ad flow's shared state between the main screen, the ad callbacks and the lifecycle handler. */
public final class AdState {
    public static boolean adClosed;
    /** The ad watched to its end (its reward), or none needed for a logged-in user. */
    public static boolean adCompleted;
    public static boolean adFlowDone;
    public static boolean adFree;
    /** An ad was shown, or the connect went on without one. */
    public static boolean adShown;
    public static boolean failed;
    public static boolean inBackground;
    public static boolean ready;
    public static boolean retryDisabled;
    public static boolean timerStopped = true;
    public static boolean isShowing;
    public static boolean showing;
    public static boolean consumed;
    public static boolean flag;
    public static int pingCount;
    public static String pending;
    /**
     * Starts empty and is overwritten by each ad setting applied from a config reply.
     */
    public static String adUnitId = "";
    public static String pendingRuleset;
    /** The server whose row shows as connecting (the list hides it). */
    public static String selectedId = "";
    /** The ad countdown of the current connect attempt, which starts the VPN when it ends. */
    public static CountDownTimer countdownTimer = new IdleTimer();

    private AdState() {
    }

    /** A countdown that has not been started, so cancelling it does nothing. */
    static final class IdleTimer extends CountDownTimer {
        /**
         * A zero-length timer with a one-second interval. Its callbacks do nothing, so even
         * starting or cancelling it has no effect.
         */
        IdleTimer() {
            super(0L, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }
}
