/*
 * Inflates the buy-account layout and keeps its five option panels, hint text and plan label in
 * final fields. inflate inflates unattached, adds to the parent only on request, then calls bind.
 * bind checks many more ids than it keeps, in a fixed order, and throws a NullPointerException
 * naming the first one absent. A successful bind therefore proves the whole expected layout is
 * present, not just the kept views.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds the views of the buy-account screen (layout buy_account).
 */
public final class BuyAccountBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout option1;
    public final ConstraintLayout option2;
    public final ConstraintLayout option3;
    public final ConstraintLayout option4;
    public final ConstraintLayout option5;
    public final TextView hintText;
    public final TextView planLabel;

    public BuyAccountBinding(ConstraintLayout root, ConstraintLayout option1, ConstraintLayout option2, ConstraintLayout option3, ConstraintLayout option4, ConstraintLayout option5, TextView hintText, TextView planLabel) {
        this.root = root;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.hintText = hintText;
        this.planLabel = planLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BuyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BuyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false here means bind receives the inflated root, not the parent.
        View view = inflater.inflate(R.layout.buy_account, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static BuyAccountBinding bind(View view) {
        // Holds the id currently checked, so the exception after the block names exactly the first
        // missing view.
        int id = 0;
        // Every break found jumps past the constructor to the error.
        found:
        {
            id = R.id.option1;
            ConstraintLayout option1 = ViewBindings.findChildViewById(view, id);
            if (option1 == null) break found;
            id = R.id.option2;
            ConstraintLayout option2 = ViewBindings.findChildViewById(view, id);
            if (option2 == null) break found;
            id = R.id.option3;
            ConstraintLayout option3 = ViewBindings.findChildViewById(view, id);
            if (option3 == null) break found;
            id = R.id.option4;
            ConstraintLayout option4 = ViewBindings.findChildViewById(view, id);
            if (option4 == null) break found;
            id = R.id.option5;
            ConstraintLayout option5 = ViewBindings.findChildViewById(view, id);
            if (option5 == null) break found;
            // From here on, several ids are only checked for presence and then dropped; they are
            // required but not kept.
            id = R.id.layout_0e9;
            if (ViewBindings.<ConstraintLayout>findChildViewById(view, id) == null) break found;
            id = R.id.image_1a9;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1aa;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1ab;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1ac;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.text_366;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_36a;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_36b;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_36c;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_36d;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_36e;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_374;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.refresh_include;
            // Checked as a plain View, so any view type with this id passes.
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) break found;
            id = R.id.total_text;
            // total_text, text_3d5, text_3d6 and used_text are required here but not kept by this
            // binding.
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_3d5;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_3d6;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.used_text;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.plan_label;
            TextView planLabel = ViewBindings.findChildViewById(view, id);
            if (planLabel == null) break found;
            // The root is cast to ConstraintLayout; a layout whose root is another type fails
            // here.
            return new BuyAccountBinding((ConstraintLayout) view, option1, option2, option3, option4, option5, hintText, planLabel);
        }
        // The resource name in the message gives the full name of the first required view that is
        // missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
