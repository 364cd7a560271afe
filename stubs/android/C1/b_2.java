// Stand-in for the UMP FormError under its obfuscated name (user-messaging-platform, not served
// here): it extends it; a is its error code, b its message.
package C1;

import com.google.android.ump.FormError;

public class b_2 extends FormError {
    public final int a;
    public final String b;

    public b_2(FormError error) {
        super(error.getErrorCode(), error.getMessage());
        this.a = error.getErrorCode();
        this.b = error.getMessage();
    }
}
