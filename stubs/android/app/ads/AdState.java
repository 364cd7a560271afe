// TEMPORARY (main-screen helper, only so that MainActivity compiles in this clone; the ads helper
// owns app.ads.AdState): the ad flow's shared state with the members the main screen's files read.
package app.ads;

import android.os.CountDownTimer;

public final class AdState {
    public static CountDownTimer countdown = new CountDownTimer(0, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };
    public static CountDownTimer timer = countdown;
    public static boolean adSkipped;
    public static boolean adFree;
    public static String adUnitId = "";
    public static String connectingGuid = "";
    public static String pending;
    public static boolean flag;

    private AdState() {
    }
}
