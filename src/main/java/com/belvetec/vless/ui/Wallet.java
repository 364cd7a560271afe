/*
 * Builds the wallet screen: it inflates the layout, checks that each required view exists, packs
 * the found views into a WalletBinding, then wires click handlers and starts one network request.
 * All work happens in onCreate in a fixed order: view lookup, content view and window styling,
 * reading stored credentials, listener wiring, and finally a Volley request shown behind a
 * blocking progress dialog. Every click goes to a WalletButtonListener that gets this activity and
 * its own code from 0 to 15. The request's result goes to a DebitResponseListener or a
 * TaggedDispatcher, and both are handed the same dialog and this activity, whose public string
 * fields they can therefore reach.
 */
package com.belvetec.vless.ui;

import app.dispatch.TaggedDispatcher;

import androidx.activity.EdgeToEdge;

import listeners.DebitResponseListener;

import prefs.PrefsHolder;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WalletBinding;

import com.belvetec.vless.R;
import com.belvetec.vless.customClasses.BaseUrl;

import network.VolleySingleton;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.WalletRequest;
import app.ui.WalletButtonListener;

/**
 * Activity whose whole setup runs in onCreate; its public fields are plain state, reachable by any
 * collaborator that is handed this activity.
 */
public final class Wallet extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Set only when every view lookup in onCreate succeeds, so code running after a successful
     * onCreate can rely on it being non-null.
     */
    public WalletBinding binding;

    /**
     * Starts empty and is set to "full_payment" in onCreate before any listener is attached, so no
     * click handler ever sees the empty value.
     */
    public String paymentType = "";

    /**
     * Filled in onCreate from the "user" and "pass" entries of the "file" preferences; both become
     * "" when the entry is absent.
     */
    public String username = "";
    public String password = "";
    /**
     * Assigned from BaseUrl in onCreate; the request later uses a separate local read of the same
     * getter, not this field.
     */
    public String baseUrl = "";
    public String userId = "";
    public String price = "";
    public String nowValue = "";
    public String lastId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so rootView is the layout's own top
        // view; the later cast needs that view to be a ConstraintLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_wallet, null, false);
        int id;

        // Every view of the layout is resolved in turn; the first missing one aborts with its id.
        lookup:
        {
            // Each step stores the id in id before the lookup, so that after a break id names
            // exactly the view that was missing.
            id = R.id.wallet_pay_button;
            ConstraintLayout optionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) break lookup;
            // Views checked only by number must be present, or setup stops here; they are not
            // passed on to the binding.
            id = 2131361928;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131361983;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131361986;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131361993;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362031;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362211;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362212;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362213;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362214;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            // From here, found views are kept in locals because the WalletBinding constructor
            // takes them.
            id = R.id.back_button;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) break lookup;
            id = R.id.active_payment_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) break lookup;
            id = R.id.full_payment_icon;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) break lookup;
            id = 2131362253;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) break lookup;
            id = 2131362255;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) break lookup;
            id = 2131362256;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) break lookup;
            id = 2131362257;
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) break lookup;
            // The four add buttons, the four minus buttons and the four plus buttons are each
            // found in slot order 1 to 4.
            id = R.id.add_button1;
            LinearLayout optionLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout1 == null) break lookup;
            id = R.id.add_button2;
            LinearLayout optionLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout2 == null) break lookup;
            id = R.id.add_button3;
            LinearLayout optionLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout3 == null) break lookup;
            id = R.id.add_button4;
            LinearLayout optionLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout4 == null) break lookup;
            id = 2131362321;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362322;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362323;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = R.id.full_payment_layout;
            LinearLayout optionLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout5 == null) break lookup;
            id = R.id.minus_button1;
            LinearLayout optionLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout6 == null) break lookup;
            id = R.id.minus_button2;
            LinearLayout optionLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout7 == null) break lookup;
            id = R.id.minus_button3;
            LinearLayout optionLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout8 == null) break lookup;
            id = R.id.minus_button4;
            LinearLayout optionLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout9 == null) break lookup;
            id = R.id.plus_button1;
            LinearLayout optionLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout10 == null) break lookup;
            id = R.id.plus_button2;
            LinearLayout optionLayout11 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout11 == null) break lookup;
            id = R.id.plus_button3;
            LinearLayout optionLayout12 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout12 == null) break lookup;
            id = R.id.plus_button4;
            LinearLayout optionLayout13 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionLayout13 == null) break lookup;
            id = 2131362638;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362639;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362640;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362641;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362642;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362643;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362644;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362648;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362649;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362650;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362651;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362652;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362653;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362654;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362655;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362656;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362657;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362658;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362659;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = 2131362679;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            // The toolbar must exist but, like the numbered checks, only its presence is required.
            id = R.id.toolbar;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = R.id.active_payment_tab;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break lookup;
            id = R.id.count_text1;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break lookup;
            id = R.id.count_text2;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) break lookup;
            id = R.id.count_text3;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break lookup;
            id = R.id.count_text4;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break lookup;
            id = R.id.price_text;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break lookup;
            id = 2131362779;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = R.id.amount_text;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) break lookup;
            // The three full-payment item texts are required and bound in order 1 to 3.
            id = R.id.full_payment_item1;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) break lookup;
            id = R.id.full_payment_item2;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break lookup;
            id = R.id.full_payment_item3;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break lookup;
            id = R.id.active_payment_layout;
            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) break lookup;
            id = 2131362797;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) break lookup;
            id = 2131362798;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) break lookup;
            id = 2131362799;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) break lookup;
            id = R.id.full_payment_tab;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) break lookup;
            id = R.id.username_text;
            TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) break lookup;
            id = 2131362812;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            id = R.id.item_title1;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) break lookup;
            id = R.id.item_title2;
            TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) break lookup;
            id = R.id.item_title3;
            TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) break lookup;
            id = R.id.item_title4;
            TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) break lookup;
            id = 2131362818;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break lookup;
            // The dividers are looked up as plain View because no subtype is needed; a missing
            // divider still aborts the setup.
            id = R.id.divider_top;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) break lookup;
            id = R.id.divider_bottom;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) break lookup;
            id = 2131362839;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) break lookup;
            id = 2131362840;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) break lookup;
            id = 2131362841;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) break lookup;
            id = 2131362849;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) break lookup;

            // Reached only when every lookup succeeded; a layout whose top view is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Arguments are positional, so their order must match the constructor's parameter
            // order exactly, or views end up under the wrong binding fields.
            binding = new WalletBinding(root, optionContainer, imageView1, imageView2, imageView3, imageView4,
                    imageView5, imageView6, imageView7, optionLayout1, optionLayout2, optionLayout3, optionLayout4,
                    optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10,
                    optionLayout11, optionLayout12, optionLayout13, textView1, textView2, textView3, textView4,
                    textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12,
                    textView13, textView14, textView15, usernameText, textView17, textView18, textView19,
                    textView20, divider1, divider2, divider3, divider4, divider5, divider6);
            // The content view is set only after the binding exists, so a screen with a missing
            // view is never shown.
            setContentView(root);

            Window window = getWindow();
            // The navigation bar colour below takes effect only while this window flag is set, so
            // the flag must come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor("#ffffff"));

            // Null when the starting intent carries no "username" extra; TextView.setText then
            // shows empty text.
            String shownUsername = getIntent().getStringExtra("username");
            int sharedPrefMode = Context.MODE_PRIVATE;
            // Private mode keeps the "file" preferences visible only to this app's processes.
            SharedPreferences userPref = getSharedPreferences("file", sharedPrefMode);
            // The shared holder is overwritten with this preferences object before the reads, so
            // any code that goes through PrefsHolder sees the same file.
            PrefsHolder.preferences = userPref;
            Intrinsics.checkNotNull(userPref);
            // The "" default makes an absent "user" entry read as an empty string rather than
            // null.
            String storedUser = String.valueOf(userPref.getString("user", ""));

            // A second handle to the same "file" preferences, stored again in the holder before
            // "pass" is read.
            SharedPreferences userPref2 = getSharedPreferences("file", sharedPrefMode);
            PrefsHolder.preferences = userPref2;
            Intrinsics.checkNotNull(userPref2);
            String storedPass = String.valueOf(userPref2.getString("pass", ""));

            // Shows the name from the intent, not the stored "user" value; the two can differ.
            binding.usernameText.setText(shownUsername);

            username = storedUser;
            password = storedPass;
            // A new BaseUrl object is made for each read here and below; only the returned values
            // are used.
            baseUrl = new BaseUrl().getBaseUrl();

            // Code 0 belongs to the pay button; each WalletButtonListener tells its views apart
            // only by this code.
            binding.optionContainer.setOnClickListener(new WalletButtonListener(this, 0));
            String paymentModeValue = "full_payment";
            // Set before the tab listeners are attached, so full payment is the starting mode.
            this.paymentType = paymentModeValue;

            // Codes 13 and 14 go to the full-payment tab and the active-payment tab.
            binding.textView15.setOnClickListener(new WalletButtonListener(this, 13));
            binding.textView1.setOnClickListener(new WalletButtonListener(this, 14));
            // Add buttons get codes 15, 1, 2 and 3 for slots 4, 3, 2 and 1, so a slot's code does
            // not match its position.
            binding.optionLayout4.setOnClickListener(new WalletButtonListener(this, 15));
            binding.optionLayout3.setOnClickListener(new WalletButtonListener(this, 1));
            binding.optionLayout2.setOnClickListener(new WalletButtonListener(this, 2));
            binding.optionLayout1.setOnClickListener(new WalletButtonListener(this, 3));
            // Minus and plus buttons alternate from slot 4 down: minus 4 is 4 and plus 4 is 5,
            // down to minus 1 as 10 and plus 1 as 11.
            binding.optionLayout9.setOnClickListener(new WalletButtonListener(this, 4));
            binding.optionLayout13.setOnClickListener(new WalletButtonListener(this, 5));
            binding.optionLayout8.setOnClickListener(new WalletButtonListener(this, 6));
            binding.optionLayout12.setOnClickListener(new WalletButtonListener(this, 7));
            binding.optionLayout7.setOnClickListener(new WalletButtonListener(this, 8));
            binding.optionLayout11.setOnClickListener(new WalletButtonListener(this, 9));
            binding.optionLayout6.setOnClickListener(new WalletButtonListener(this, 10));

            binding.optionLayout10.setOnClickListener(new WalletButtonListener(this, 11));

            // The token key, the three encoded strings and the base URL are all gathered before
            // the dialog opens, so the request is built from fixed values.
            String apiKey = new BaseUrl().getTokenKey();
            String encodedUsername = StringUtils.encode(username);
            String encodedPassword = StringUtils.encode(password);
            // The shown name comes from the intent, so it is encoded from a value that may be
            // null.
            String encodedShownUsername = StringUtils.encode(shownUsername);
            // Shown before the request is queued and not cancelable, so the back key cannot close
            // it while the request is pending.
            ProgressDialog progressDialog = new ProgressDialog(this);
            // The message text is passed through as given.
            progressDialog.setMessage("\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // This local hides the field of the same name; the request gets this value, which
            // comes from the same getter as the field.
            String baseUrl = new BaseUrl().getBaseUrl();
            // Gets the dialog and this activity twice, plus the code 8; it is the success side of
            // the request.
            DebitResponseListener callback = new DebitResponseListener(
                    progressDialog,
                    this,
                    this,
                    8
            );
            // Error side of the request, built with code 19, the same dialog and this activity.
            TaggedDispatcher errorListener = new TaggedDispatcher(19, progressDialog, this);

            // Takes its arguments positionally: token key, the encoded stored user, stored
            // password and shown name, then the URL and the two listeners.
            WalletRequest walletRequest = new WalletRequest(
                    apiKey,
                    encodedUsername,
                    encodedPassword,
                    encodedShownUsername,
                    baseUrl,
                    callback,
                    errorListener
            );
            // Queued on the shared Volley queue made from this context, so onCreate returns before
            // any reply arrives and the listeners run later.
            VolleySingleton.Companion.getInstance(this).addToRequestQueue(walletRequest);

            // Code 12 belongs to the back button, which gets its handler only after the request is
            // queued.
            binding.imageView1.setOnClickListener(new WalletButtonListener(this, 12));
            // The return skips the failure path below, which is reached only through a break.
            return;
        }

        // Turns the last tried id into its resource name; for example, a missing back button ends
        // here with id equal to R.id.back_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing stops onCreate before setContentView, so the activity never shows a partly
        // wired screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
