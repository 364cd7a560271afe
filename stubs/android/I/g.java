// Stand-in for an obfuscated merged Runnable (name from a shrinker; kind picks the role). Kind 18:
// start the Mobile Ads SDK (L2.E0_2 b) for a context, on the executor it is given to.
package I;

import android.content.Context;

import L2.E0_2;

public final class g implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public g(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((E0_2) a).b((Context) b);
        }
    }
}
