// Stand-in under an R8 name for androidx.lifecycle.AndroidViewModel: it extends it; e is
// getApplication and d is onCleared.
package androidx.lifecycle;

import android.app.Application;

public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    public final Application e() {
        return getApplication();
    }

    public void d() {
    }

    @Override
    protected final void onCleared() {
        d();
    }
}
