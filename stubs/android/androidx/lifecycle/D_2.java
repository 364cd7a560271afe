// Stand-in under an R8 name for androidx.lifecycle.MutableLiveData: e is observe. Hands on.
package androidx.lifecycle;

public class D_2 extends MutableLiveData<Object> {
    public D_2(Object value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }
}
