/*
 * Builds a typed holder for the wallet screen by inflating its layout and checking, in one fixed
 * order, that dozens of child views exist. inflate creates the tree and passes it to bind. bind
 * looks up each id, keeps the ones the constructor takes, and throws naming the first id it could
 * not find. The constructor stores the positional fields and then points each role-named field at
 * one of them, so both names reach the same view object. All fields are final, so nothing changes
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds the views of the wallet screen (layout activity_wallet). Wallet names the views by
 * position (optionLayout1 to 13, textView1 to 20); WalletButtonListener names the same views by
 * role (add, minus and plus buttons and the count of items 1 to 4, the two payment modes), so
 * each role name below refers to one of the positional fields. The constructor takes every view
 * Wallet finds; those that no code reads (the fourth to seventh images, texts 12 to 14 and 17 to
 * 20, the six dividers) are not kept.
 */
public final class WalletBinding {
    /**
     * The inflated top view, the same object bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * Holds the view found under wallet_pay_button, the first id bind checks.
     */
    public final ConstraintLayout optionContainer;
    /**
     * Holds the view found under back_button. This view has no role-named alias.
     */
    public final ImageView imageView1;
    /**
     * imageView2 and imageView3 are the views found under active_payment_icon and
     * full_payment_icon.
     */
    public final ImageView imageView2;
    public final ImageView imageView3;
    /**
     * optionLayout1 to 4 are the views found under add_button1 to add_button4, in that order.
     */
    public final LinearLayout optionLayout1;
    public final LinearLayout optionLayout2;
    public final LinearLayout optionLayout3;
    public final LinearLayout optionLayout4;
    /**
     * optionLayout5 is the view found under full_payment_layout.
     */
    public final LinearLayout optionLayout5;
    /**
     * optionLayout6 to 9 are the views found under minus_button1 to minus_button4, and the
     * firstStepButton fields alias them in the same order.
     */
    public final LinearLayout optionLayout6;
    public final LinearLayout optionLayout7;
    public final LinearLayout optionLayout8;
    public final LinearLayout optionLayout9;
    /**
     * optionLayout10 to 13 are the views found under plus_button1 to plus_button4, and the
     * secondStepButton fields alias them in the same order.
     */
    public final LinearLayout optionLayout10;
    public final LinearLayout optionLayout11;
    public final LinearLayout optionLayout12;
    public final LinearLayout optionLayout13;
    /**
     * textView1 is the view found under active_payment_tab.
     */
    public final TextView textView1;
    /**
     * textView2 to 5 are the views found under count_text1 to count_text4.
     */
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    /**
     * textView6 comes from price_text and textView7 from amount_text.
     */
    public final TextView textView7;
    public final TextView textView8;
    /**
     * textView8 to 10 come from full_payment_item1 to full_payment_item3, and textView11 comes
     * from active_payment_layout.
     */
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    /**
     * textView15 is the view found under full_payment_tab, the counterpart of textView1 under
     * active_payment_tab.
     */
    public final TextView textView15;
    /**
     * usernameText holds username_text and is the only kept text view with no positional twin.
     */
    public final TextView usernameText;
    /** The same view as {@link #optionLayout1}, under the name other callers read. */
    public final LinearLayout addButton1;
    /** The same view as {@link #optionLayout2}, under the name other callers read. */
    public final LinearLayout addButton2;
    /** The same view as {@link #optionLayout3}, under the name other callers read. */
    public final LinearLayout addButton3;
    /** The same view as {@link #optionLayout4}, under the name other callers read. */
    public final LinearLayout addButton4;
    /** The same view as {@link #optionLayout5}, under the name other callers read. */
    public final LinearLayout fullPaymentLayout;
    /** The same view as {@link #optionLayout6}, under the name other callers read. */
    public final LinearLayout firstStepButton1;
    /** The same view as {@link #optionLayout7}, under the name other callers read. */
    public final LinearLayout firstStepButton2;
    /** The same view as {@link #optionLayout8}, under the name other callers read. */
    public final LinearLayout firstStepButton3;
    /** The same view as {@link #optionLayout9}, under the name other callers read. */
    public final LinearLayout firstStepButton4;
    /** The same view as {@link #optionLayout10}, under the name other callers read. */
    public final LinearLayout secondStepButton1;
    /** The same view as {@link #optionLayout11}, under the name other callers read. */
    public final LinearLayout secondStepButton2;
    /** The same view as {@link #optionLayout12}, under the name other callers read. */
    public final LinearLayout secondStepButton3;
    /** The same view as {@link #optionLayout13}, under the name other callers read. */
    public final LinearLayout secondStepButton4;
    /** The same view as {@link #imageView2}, under the name other callers read. */
    public final ImageView activePaymentIcon;
    /** The same view as {@link #imageView3}, under the name other callers read. */
    public final ImageView fullPaymentIcon;
    /** The same view as {@link #textView2}, under the name other callers read. */
    public final TextView countText1;
    /** The same view as {@link #textView3}, under the name other callers read. */
    public final TextView countText2;
    /** The same view as {@link #textView4}, under the name other callers read. */
    public final TextView countText3;
    /** The same view as {@link #textView5}, under the name other callers read. */
    public final TextView countText4;
    /** The same view as {@link #textView6}, under the name other callers read. */
    public final TextView priceText;
    /** The same view as {@link #textView7}, under the name other callers read. */
    public final TextView amountText;
    /** The same view as {@link #textView8}, under the name other callers read. */
    public final TextView fullPaymentItem1;
    /** The same view as {@link #textView9}, under the name other callers read. */
    public final TextView fullPaymentItem2;
    /** The same view as {@link #textView10}, under the name other callers read. */
    public final TextView fullPaymentItem3;
    /** The same view as {@link #textView11}, under the name other callers read. */
    public final TextView activePaymentLayout;

    /**
     * Parameters arrive in exactly the order bind passes them. Many share a type: root and
     * optionContainer are both ConstraintLayout, and thirteen LinearLayouts come in a row.
     * Swapping two of them still compiles and wires the wrong view into a field, so the argument
     * order is the only guard.
     */
    public WalletBinding(ConstraintLayout root, ConstraintLayout optionContainer, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout optionLayout1, LinearLayout optionLayout2, LinearLayout optionLayout3, LinearLayout optionLayout4, LinearLayout optionLayout5, LinearLayout optionLayout6, LinearLayout optionLayout7, LinearLayout optionLayout8, LinearLayout optionLayout9, LinearLayout optionLayout10, LinearLayout optionLayout11, LinearLayout optionLayout12, LinearLayout optionLayout13, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView usernameText, TextView textView17, TextView textView18, TextView textView19, TextView textView20, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6) {
        this.root = root;
        this.optionContainer = optionContainer;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionLayout6 = optionLayout6;
        this.optionLayout7 = optionLayout7;
        this.optionLayout8 = optionLayout8;
        this.optionLayout9 = optionLayout9;
        this.optionLayout10 = optionLayout10;
        this.optionLayout11 = optionLayout11;
        this.optionLayout12 = optionLayout12;
        this.optionLayout13 = optionLayout13;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView15 = textView15;
        this.usernameText = usernameText;
        // From here each role field gets the same reference as a positional field. A listener or
        // text set through addButton1 therefore shows on optionLayout1, and the reverse. Changing
        // one side of a pair here without the other splits them.
        this.addButton1 = optionLayout1;
        this.addButton2 = optionLayout2;
        this.addButton3 = optionLayout3;
        this.addButton4 = optionLayout4;
        this.fullPaymentLayout = optionLayout5;
        // firstStepButton1 to 4 take optionLayout6 to 9, which are the views found under
        // minus_button1 to minus_button4.
        this.firstStepButton1 = optionLayout6;
        this.firstStepButton2 = optionLayout7;
        this.firstStepButton3 = optionLayout8;
        this.firstStepButton4 = optionLayout9;
        // secondStepButton1 to 4 take optionLayout10 to 13, which are the views found under
        // plus_button1 to plus_button4.
        this.secondStepButton1 = optionLayout10;
        this.secondStepButton2 = optionLayout11;
        this.secondStepButton3 = optionLayout12;
        this.secondStepButton4 = optionLayout13;
        // The two icon aliases start at imageView2 because imageView1, the back_button view, has
        // no alias.
        this.activePaymentIcon = imageView2;
        this.fullPaymentIcon = imageView3;
        // countText1 to 4 are textView2 to 5, shifted by one because textView1 is the active
        // payment tab. For example, countText3 is textView4, which bind found under count_text3.
        this.countText1 = textView2;
        this.countText2 = textView3;
        this.countText3 = textView4;
        this.countText4 = textView5;
        // priceText and amountText are textView6 and textView7, the views found under price_text
        // and amount_text.
        this.priceText = textView6;
        this.amountText = textView7;
        // fullPaymentItem1 to 3 are textView8 to 10, and activePaymentLayout below is textView11.
        this.fullPaymentItem1 = textView8;
        this.fullPaymentItem2 = textView9;
        this.fullPaymentItem3 = textView10;
        this.activePaymentLayout = textView11;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater take layout params from parent, while the step
        // below does any attaching.
        View view = inflater.inflate(R.layout.activity_wallet, parent, false);
        // attachToParent true with a null parent throws at addView. The one-argument inflate
        // always passes null and false, so it returns a detached tree.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a missing view throws after the tree has already been
        // added to parent.
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static WalletBinding bind(View view) {
        // id is written before every lookup, so after a break it holds the id just tried, never
        // the initial 0.
        int id = 0;
        // Any break jumps past the constructor call to the error path below. Only a pass through
        // every check without a break reaches the return.
        found:
        {
            // A tree that has none of the expected views reports this id, because it is checked
            // first.
            id = R.id.wallet_pay_button;
            ConstraintLayout optionContainer = ViewBindings.findChildViewById(view, id);
            if (optionContainer == null) break found;
            // These checks keep nothing: the view must exist for bind to succeed, but no field
            // holds it. Adding or removing such a check changes which layouts bind accepts without
            // touching the constructor.
            id = R.id.view_088;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0bf;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0c2;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0c9;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0ef;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // image_1a3 to image_1a6 are looked up as plain View, so a view of any type under
            // those ids passes.
            id = R.id.image_1a3;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1a4;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1a5;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1a6;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.back_button;
            // From here on, the type of the receiving variable decides the lookup type. A view of
            // another class under the id throws ClassCastException at the assignment instead of
            // breaking out, so that error names no id.
            ImageView imageView1 = ViewBindings.findChildViewById(view, id);
            if (imageView1 == null) break found;
            id = R.id.active_payment_icon;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 == null) break found;
            id = R.id.full_payment_icon;
            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) break found;
            // The views under image_1cd, image_1cf, image_1d0 and image_1d1 become imageView4 to
            // imageView7 and are passed to the constructor.
            id = R.id.image_1cd;
            ImageView imageView4 = ViewBindings.findChildViewById(view, id);
            if (imageView4 == null) break found;
            id = R.id.image_1cf;
            ImageView imageView5 = ViewBindings.findChildViewById(view, id);
            if (imageView5 == null) break found;
            id = R.id.image_1d0;
            ImageView imageView6 = ViewBindings.findChildViewById(view, id);
            if (imageView6 == null) break found;
            id = R.id.image_1d1;
            ImageView imageView7 = ViewBindings.findChildViewById(view, id);
            if (imageView7 == null) break found;
            // The add buttons are checked in numeric order. If add_button2 and add_button4 are
            // both absent, the error names add_button2 because the earlier break wins.
            id = R.id.add_button1;
            LinearLayout optionLayout1 = ViewBindings.findChildViewById(view, id);
            if (optionLayout1 == null) break found;
            id = R.id.add_button2;
            LinearLayout optionLayout2 = ViewBindings.findChildViewById(view, id);
            if (optionLayout2 == null) break found;
            id = R.id.add_button3;
            LinearLayout optionLayout3 = ViewBindings.findChildViewById(view, id);
            if (optionLayout3 == null) break found;
            id = R.id.add_button4;
            LinearLayout optionLayout4 = ViewBindings.findChildViewById(view, id);
            if (optionLayout4 == null) break found;
            // These three checks keep nothing; their place in the sequence only decides which id
            // an error reports when several views are missing.
            id = R.id.view_211;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_212;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_213;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.full_payment_layout;
            LinearLayout optionLayout5 = ViewBindings.findChildViewById(view, id);
            if (optionLayout5 == null) break found;
            // minus_button1 to 4 are found before plus_button1 to 4, so with both minus_button3
            // and plus_button1 missing the error names minus_button3.
            id = R.id.minus_button1;
            LinearLayout optionLayout6 = ViewBindings.findChildViewById(view, id);
            if (optionLayout6 == null) break found;
            id = R.id.minus_button2;
            LinearLayout optionLayout7 = ViewBindings.findChildViewById(view, id);
            if (optionLayout7 == null) break found;
            id = R.id.minus_button3;
            LinearLayout optionLayout8 = ViewBindings.findChildViewById(view, id);
            if (optionLayout8 == null) break found;
            id = R.id.minus_button4;
            LinearLayout optionLayout9 = ViewBindings.findChildViewById(view, id);
            if (optionLayout9 == null) break found;
            id = R.id.plus_button1;
            LinearLayout optionLayout10 = ViewBindings.findChildViewById(view, id);
            if (optionLayout10 == null) break found;
            id = R.id.plus_button2;
            LinearLayout optionLayout11 = ViewBindings.findChildViewById(view, id);
            if (optionLayout11 == null) break found;
            id = R.id.plus_button3;
            LinearLayout optionLayout12 = ViewBindings.findChildViewById(view, id);
            if (optionLayout12 == null) break found;
            id = R.id.plus_button4;
            LinearLayout optionLayout13 = ViewBindings.findChildViewById(view, id);
            if (optionLayout13 == null) break found;
            // Twenty text ids, from text_34e through text_377, followed by toolbar, are required
            // to exist but none of them is kept.
            id = R.id.text_34e;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_34f;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_350;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_351;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_352;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_353;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_354;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_358;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_359;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_35a;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_35b;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_35c;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_35d;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_35e;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_35f;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_360;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_361;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_362;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_363;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_377;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.toolbar;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // active_payment_tab is checked before the four count texts, which matches textView1
            // preceding textView2 to textView5.
            id = R.id.active_payment_tab;
            TextView textView1 = ViewBindings.findChildViewById(view, id);
            if (textView1 == null) break found;
            id = R.id.count_text1;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 == null) break found;
            id = R.id.count_text2;
            TextView textView3 = ViewBindings.findChildViewById(view, id);
            if (textView3 == null) break found;
            id = R.id.count_text3;
            TextView textView4 = ViewBindings.findChildViewById(view, id);
            if (textView4 == null) break found;
            id = R.id.count_text4;
            TextView textView5 = ViewBindings.findChildViewById(view, id);
            if (textView5 == null) break found;
            id = R.id.price_text;
            TextView textView6 = ViewBindings.findChildViewById(view, id);
            if (textView6 == null) break found;
            // view_3db must exist between the price_text and amount_text lookups but is not kept.
            id = R.id.view_3db;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.amount_text;
            TextView textView7 = ViewBindings.findChildViewById(view, id);
            if (textView7 == null) break found;
            id = R.id.full_payment_item1;
            TextView textView8 = ViewBindings.findChildViewById(view, id);
            if (textView8 == null) break found;
            id = R.id.full_payment_item2;
            TextView textView9 = ViewBindings.findChildViewById(view, id);
            if (textView9 == null) break found;
            id = R.id.full_payment_item3;
            TextView textView10 = ViewBindings.findChildViewById(view, id);
            if (textView10 == null) break found;
            id = R.id.active_payment_layout;
            TextView textView11 = ViewBindings.findChildViewById(view, id);
            if (textView11 == null) break found;
            // The views under text_3ed, text_3ee and text_3ef become textView12 to textView14.
            id = R.id.text_3ed;
            TextView textView12 = ViewBindings.findChildViewById(view, id);
            if (textView12 == null) break found;
            id = R.id.text_3ee;
            TextView textView13 = ViewBindings.findChildViewById(view, id);
            if (textView13 == null) break found;
            id = R.id.text_3ef;
            TextView textView14 = ViewBindings.findChildViewById(view, id);
            if (textView14 == null) break found;
            id = R.id.full_payment_tab;
            TextView textView15 = ViewBindings.findChildViewById(view, id);
            if (textView15 == null) break found;
            id = R.id.username_text;
            TextView usernameText = ViewBindings.findChildViewById(view, id);
            if (usernameText == null) break found;
            // view_3fc is required but not kept.
            id = R.id.view_3fc;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // The views under item_title1 to item_title4 become textView17 to textView20.
            id = R.id.item_title1;
            TextView textView17 = ViewBindings.findChildViewById(view, id);
            if (textView17 == null) break found;
            id = R.id.item_title2;
            TextView textView18 = ViewBindings.findChildViewById(view, id);
            if (textView18 == null) break found;
            id = R.id.item_title3;
            TextView textView19 = ViewBindings.findChildViewById(view, id);
            if (textView19 == null) break found;
            id = R.id.item_title4;
            TextView textView20 = ViewBindings.findChildViewById(view, id);
            if (textView20 == null) break found;
            id = R.id.view_402;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // divider_top and divider_bottom become divider1 and divider2, and view_417, view_418,
            // view_419 and view_421 become divider3 to divider6.
            id = R.id.divider_top;
            View divider1 = ViewBindings.findChildViewById(view, id);
            if (divider1 == null) break found;
            id = R.id.divider_bottom;
            View divider2 = ViewBindings.findChildViewById(view, id);
            if (divider2 == null) break found;
            id = R.id.view_417;
            View divider3 = ViewBindings.findChildViewById(view, id);
            if (divider3 == null) break found;
            id = R.id.view_418;
            View divider4 = ViewBindings.findChildViewById(view, id);
            if (divider4 == null) break found;
            id = R.id.view_419;
            View divider5 = ViewBindings.findChildViewById(view, id);
            if (divider5 == null) break found;
            id = R.id.view_421;
            View divider6 = ViewBindings.findChildViewById(view, id);
            if (divider6 == null) break found;
            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException here. The 48 arguments follow the constructor's parameters one
            // for one.
            return new WalletBinding((ConstraintLayout) view, optionContainer, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10, optionLayout11, optionLayout12, optionLayout13, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, usernameText, textView17, textView18, textView19, textView20, divider1, divider2, divider3, divider4, divider5, divider6);
        }
        // getResourceName gives the package:type/entry form; for example, a missing price_text
        // yields a name ending in ":id/price_text".
        String name = view.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that full name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
