// Stand-in under an invented name for com.google.android.gms.ads.AdValue (play-services-ads, not
// served here): what one paid ad event earned.
package mobileads;

public final class PaidValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public PaidValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
