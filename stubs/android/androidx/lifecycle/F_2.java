// Stand-in under an R8 name for androidx.lifecycle.MutableLiveData: it extends it; j is postValue.
package androidx.lifecycle;

public class F_2 extends MutableLiveData<Object> {
    public F_2() {
        super();
    }

    public F_2(Object value) {
        super(value);
    }

    public final void j(Object value) {
        postValue(value);
    }
}
