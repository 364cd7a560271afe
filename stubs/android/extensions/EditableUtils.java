// Stand-in under an invented name for the String-to-Editable extension: Editable.Factory's
// newEditable, with null as the empty text.
package extensions;

import android.text.Editable;

public final class EditableUtils {
    private EditableUtils() {
    }

    public static Editable toEditable(String text) {
        return Editable.Factory.getInstance().newEditable(text == null ? "" : text);
    }
}
