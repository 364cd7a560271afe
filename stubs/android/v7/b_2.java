// Stand-in under an invented name for androidx.appcompat.app.ActionBar: hands on to it
// (H = setDisplayHomeAsUpEnabled).
package v7;

import androidx.appcompat.app.ActionBar;

public final class b_2 {
    private final ActionBar actionBar;

    public b_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void H(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
