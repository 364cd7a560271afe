// Stand-in under an invented name for appcompat's toolbar item listener: target is its owner, whose
// window callback receives the item.
package app.holder;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.appbar.AppBar;

public class CallbackHolder implements Toolbar.OnMenuItemClickListener {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((AppBar) target).callbacks.delegate.onMenuItemSelected(0, item);
    }
}
