// Stand-in under an invented name for the ad SDK's paid-event revenue sink (play-services-ads, not
// served here): report writes the paid value to the Android log.
package revenue;

import android.util.Log;

import mobileads.PaidValue;
import mobileads.ResponseDetails;

public final class RevenueReporter {
    private RevenueReporter() {
    }

    public static void report(PaidValue paidValue, ResponseDetails details) {
        Log.i("AdRevenue", paidValue.getValueMicros() + " " + paidValue.getCurrencyCode() + " precision=" + paidValue.getPrecisionType());
    }
}
