// Stand-in for the quickie QR scanner's overlay view (io.github.g00fy2.quickie, not served): it
// keeps the scanner's options and the actions of its close and torch buttons, and the torch state.
package io.github.g00fy2.quickie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class QROverlayView extends FrameLayout {
    public Object options;
    public Function0 backAction;
    public Function0 closeAction;
    public Function0 torchAction;
    public boolean torchVisible;
    public boolean torchOn;

    public QROverlayView(Context context) {
        super(context);
    }

    public QROverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomOptions(Object options, Function0 backAction) {
        this.options = options;
        this.backAction = backAction;
    }

    public void setCloseVisibilityAndOnClick(Function0 closeAction) {
        this.closeAction = closeAction;
    }

    public void setTorchVisibilityAndOnClick(boolean torchVisible, Function0 torchAction) {
        this.torchVisible = torchVisible;
        this.torchAction = torchAction;
    }

    public void setTorchState(boolean on) {
        this.torchOn = on;
    }
}
