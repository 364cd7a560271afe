// Stand-in under an invented name for com.google.android.gms.ads.OnPaidEventListener
// (play-services-ads, not served here): reportAdRevenue is onPaidEvent.
package mobileads;

public interface PaidEventListener {
    void reportAdRevenue(PaidValue paidValue);
}
