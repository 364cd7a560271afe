// Stand-in under an invented name for com.google.android.gms.dynamic.IObjectWrapper: hands on to it.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrappedObject extends IObjectWrapper {
}
