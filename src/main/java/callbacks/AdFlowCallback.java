package callbacks;

import appopen.ShowCompleteListener;

import com.belvetec.AngApplication;

/** App callbacks merged into one class; kind 5 ends the app-open ad flow of a foreground start. */
public final class AdFlowCallback implements ShowCompleteListener {
    public final Object target;
    public final int kind;

    public AdFlowCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void proceed() {
        switch (kind) {
            case 5:
                ((AngApplication) target).showMessage("app_open flow finished.");
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void onComplete() {
        proceed();
    }
}
