package callbacks;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** An enabled OnBackPressedCallback that hands the back press to its function. */
public final class OnBackPressedWrapper extends OnBackPressedCallback {
    public final Function0<?> handler;
    public final int kind;

    public OnBackPressedWrapper(Function0<?> handler, int kind) {
        super(true);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        handler.invoke();
    }
}
