package callbacks;

import com.belvetec.AngApplication;

/** App callbacks merged into one class; kind 0 takes the app-open ad manager's log lines. */
public final class AdCallback {
    public final Object target;
    public final int kind;

    public AdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void invoke(String message) {
        switch (kind) {
            case 0:
                ((AngApplication) target).showMessage(message);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
