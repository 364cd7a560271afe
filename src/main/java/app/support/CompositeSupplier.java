/*
 * Builds one of two objects from three suppliers each time e() is called, with kind choosing the
 * recipe. Kind 0 reads a DefaultSource, a SortCountDownTimer and an integer selector, and wraps
 * one of the first two with Fd.a in an Mi. Any other kind passes a TimerSource, an integer and a
 * string to a new SortCountDownTimer. All three suppliers are read afresh on each call.
 */
package app.support;

import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Mi;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.mD;
import com.google.android.gms.internal.ads.nD;

public final class CompositeSupplier implements nD {
    public final int kind;
    public final mD first;
    public final mD second;
    public final mD third;

    public CompositeSupplier(mD first, mD second, mD third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object e() {
        return switch (kind) {
            case 0 -> {
                DefaultSource value = (DefaultSource) first.e();
                SortCountDownTimer task = (SortCountDownTimer) second.e();
                Ed enumType = Fd.a;
                bt.D(enumType);
                int selector = (Integer) third.e();
                // Selector 2 picks the SortCountDownTimer. Any other value, such as 0 or 1, picks
                // the DefaultSource, though both were already read.
                yield new Mi(selector == 2 ? task : value, enumType);
            }
            default -> {
                TimerSource composite = (TimerSource) first.e();
                int rotationDegrees = (Integer) second.e();
                String aspectRatio = (String) third.e();
                yield new SortCountDownTimer(composite, rotationDegrees, aspectRatio);
            }
        };
    }
}
