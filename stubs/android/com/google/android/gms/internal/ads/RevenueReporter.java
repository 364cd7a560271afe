// Stand-in for the Mobile Ads SDK's paid-event revenue sink (play-services-ads, not served here):
// report writes the paid value to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public final class RevenueReporter {
    private RevenueReporter() {
    }

    public static void report(AdValue adValue, ResponseInfo responseInfo) {
        Log.i("AdRevenue", adValue.getValueMicros() + " " + adValue.getCurrencyCode() + " precision=" + adValue.getPrecisionType());
    }
}
