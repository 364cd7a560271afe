package app.ui;

import com.belvetec.vless.ui.MainActivity;

import f.b_2;

/// Activity-result callback that ignores the result.
public final class ResultListener implements b_2 {
    /**
     * The result argument is never read, so delivery has no effect.
     */
    @Override
    public final void b(Object obj) {
        Integer countable = MainActivity.counter;
    }
}
