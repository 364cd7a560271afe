/*
 * A TextWatcher that, for kind 1, shows the Comments screen's clearIcon while the input holds
 * non-blank text and hides it otherwise; the other two callbacks do nothing.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belvetec.vless.ui.Comments;

/** Kind 1, the comment input: the send button shows only while there is text to send. */
public final class CommentTextWatcher implements TextWatcher {
    public final Comments comments;
    public final int kind;

    public CommentTextWatcher(Comments comments, int kind) {
        this.comments = comments;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            // The text is trimmed first, so spaces or newlines alone hide the icon; INVISIBLE
            // keeps the icon's space, so the row does not shift.
            comments.binding.clearIcon.setVisibility(s.toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
