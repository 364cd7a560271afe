// Stand-in under an invented name for kotlin.ResultKt.throwOnFailure: hands on to it.
package result;

import kotlin.ResultKt;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
