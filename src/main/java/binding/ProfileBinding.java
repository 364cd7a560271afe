/*
 * Inflates or binds the profile screen and holds typed references to twenty-one of its views plus
 * the root. bind walks a fixed list of ids and is all-or-nothing: a missing id throws, and the
 * binding is built only when every view exists. Many ids are looked up only to prove they exist
 * and are not kept. The layout must keep them even though no field refers to them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.belvetec.vless.R;

/**
 * Holds the views of the profile screen (layout activity_profile).
 */
public final class ProfileBinding {
    /**
     * The inflated root. bind casts it, so the layout's root must be a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ImageView freeBadge;
    public final ImageView proBadge;
    public final ImageView unlimitedBadge;
    public final ConstraintLayout limitedRow;
    public final ConstraintLayout dateRow;
    public final ConstraintLayout refreshButton;
    public final ConstraintLayout deleteButton;
    public final ConstraintLayout changePassButton;
    public final ConstraintLayout infoRow;
    public final ConstraintLayout contactButton;
    /**
     * Filled from the back_button id, not from an id named after logout.
     */
    public final ImageView logoutButton;
    public final ConstraintLayout trafficRow;
    public final ConstraintLayout buyButton;
    public final ConstraintLayout upgradeButton;
    public final ConstraintLayout supportButton;
    public final TextView expiryLabel;
    public final TextView daysText;
    public final TextView totalText;
    public final TextView usedText;
    public final TextView planTypeText;
    public final TextView accountNameText;

    /**
     * bind passes only non-null views; the constructor itself checks nothing.
     */
    public ProfileBinding(ConstraintLayout root, ImageView freeBadge, ImageView proBadge, ImageView unlimitedBadge, ConstraintLayout limitedRow, ConstraintLayout dateRow, ConstraintLayout refreshButton, ConstraintLayout deleteButton, ConstraintLayout changePassButton, ConstraintLayout infoRow, ConstraintLayout contactButton, ImageView logoutButton, ConstraintLayout trafficRow, ConstraintLayout buyButton, ConstraintLayout upgradeButton, ConstraintLayout supportButton, TextView expiryLabel, TextView daysText, TextView totalText, TextView usedText, TextView planTypeText, TextView accountNameText) {
        this.root = root;
        this.freeBadge = freeBadge;
        this.proBadge = proBadge;
        this.unlimitedBadge = unlimitedBadge;
        this.limitedRow = limitedRow;
        this.dateRow = dateRow;
        this.refreshButton = refreshButton;
        this.deleteButton = deleteButton;
        this.changePassButton = changePassButton;
        this.infoRow = infoRow;
        this.contactButton = contactButton;
        this.logoutButton = logoutButton;
        this.trafficRow = trafficRow;
        this.buyButton = buyButton;
        this.upgradeButton = upgradeButton;
        this.supportButton = supportButton;
        this.expiryLabel = expiryLabel;
        this.daysText = daysText;
        this.totalText = totalText;
        this.usedText = usedText;
        this.planTypeText = planTypeText;
        this.accountNameText = accountNameText;
    }

    /**
     * Returns the same object as root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout params written on the root in the XML are dropped.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the parent must be non-null. The view is added through addView
     * after inflation and before bind runs.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static ProfileBinding bind(View view) {
        // id tracks the last lookup, so after a break it names the missing view for the message
        // below.
        int id = 0;
        found:
        {
            // Existence check only: the result isn't kept, but a missing view still ends the bind.
            id = R.id.view_060;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_08e;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // The three badges are kept as ImageView fields. A view of another type at these ids
            // throws ClassCastException at the assignment.
            id = R.id.free_badge;
            ImageView freeBadge = ViewBindings.findChildViewById(view, id);
            if (freeBadge == null) break found;
            id = R.id.pro_badge;
            ImageView proBadge = ViewBindings.findChildViewById(view, id);
            if (proBadge == null) break found;
            id = R.id.unlimited_badge;
            ImageView unlimitedBadge = ViewBindings.findChildViewById(view, id);
            if (unlimitedBadge == null) break found;
            id = R.id.limited_row;
            ConstraintLayout limitedRow = ViewBindings.findChildViewById(view, id);
            if (limitedRow == null) break found;
            // Example: if both date_row and view_0bd are missing, date_row is reported, because
            // lookups stop at the first failure.
            id = R.id.date_row;
            ConstraintLayout dateRow = ViewBindings.findChildViewById(view, id);
            if (dateRow == null) break found;
            id = R.id.view_0bd;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // The four action rows are kept as ConstraintLayouts, so a view of another class at
            // any of these ids throws ClassCastException.
            id = R.id.refresh_button;
            ConstraintLayout refreshButton = ViewBindings.findChildViewById(view, id);
            if (refreshButton == null) break found;
            id = R.id.delete_button;
            ConstraintLayout deleteButton = ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) break found;
            id = R.id.change_pass_button;
            ConstraintLayout changePassButton = ViewBindings.findChildViewById(view, id);
            if (changePassButton == null) break found;
            id = R.id.info_row;
            ConstraintLayout infoRow = ViewBindings.findChildViewById(view, id);
            if (infoRow == null) break found;
            id = R.id.contact_button;
            ConstraintLayout contactButton = ViewBindings.findChildViewById(view, id);
            if (contactButton == null) break found;
            // Six checks in a row with nothing kept. Removing any of these views from the layout
            // breaks bind even though no code here touches them.
            id = R.id.view_0db;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0dc;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0dd;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0de;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0df;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0e0;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // More existence-only checks. The image_ ids below are checked the same way and are
            // not kept as ImageViews.
            id = R.id.view_0ec;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0ef;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_0f0;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1a9;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1aa;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1ac;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1ad;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1ae;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b7;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b8;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b9;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // The only ImageView kept after the badges, stored as logoutButton.
            id = R.id.back_button;
            ImageView logoutButton = ViewBindings.findChildViewById(view, id);
            if (logoutButton == null) break found;
            id = R.id.traffic_row;
            ConstraintLayout trafficRow = ViewBindings.findChildViewById(view, id);
            if (trafficRow == null) break found;
            // Three more existence-only checks before the purchase rows.
            id = R.id.view_1ca;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_1e2;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.view_220;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // The buy, upgrade and support rows are all kept as ConstraintLayouts.
            id = R.id.buy_button;
            ConstraintLayout buyButton = ViewBindings.findChildViewById(view, id);
            if (buyButton == null) break found;
            id = R.id.upgrade_button;
            ConstraintLayout upgradeButton = ViewBindings.findChildViewById(view, id);
            if (upgradeButton == null) break found;
            id = R.id.support_button;
            ConstraintLayout supportButton = ViewBindings.findChildViewById(view, id);
            if (supportButton == null) break found;
            id = R.id.text_350;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_366;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_367;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_368;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_369;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_36e;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_374;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // The toolbar is required but not stored, so the screen can't reach it through this
            // binding.
            id = R.id.toolbar;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_39e;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3a4;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3a5;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // expiryLabel is the only view kept from this run of text_ ids; the rest are existence
            // checks.
            id = R.id.expiry_label;
            TextView expiryLabel = ViewBindings.findChildViewById(view, id);
            if (expiryLabel == null) break found;
            id = R.id.text_3a7;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3aa;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3ab;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3b2;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3b3;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            id = R.id.text_3b4;
            if (ViewBindings.<View>findChildViewById(view, id) == null) break found;
            // From here every lookup is kept: the last five are all TextViews.
            id = R.id.days_text;
            TextView daysText = ViewBindings.findChildViewById(view, id);
            if (daysText == null) break found;
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText == null) break found;
            id = R.id.used_text;
            TextView usedText = ViewBindings.findChildViewById(view, id);
            if (usedText == null) break found;
            id = R.id.plan_type_text;
            TextView planTypeText = ViewBindings.findChildViewById(view, id);
            if (planTypeText == null) break found;
            id = R.id.account_name_text;
            TextView accountNameText = ViewBindings.findChildViewById(view, id);
            if (accountNameText == null) break found;
            // Reached only when every lookup above succeeded. A root that isn't a ConstraintLayout
            // throws ClassCastException.
            return new ProfileBinding((ConstraintLayout) view, freeBadge, proBadge, unlimitedBadge, limitedRow, dateRow, refreshButton, deleteButton, changePassButton, infoRow, contactButton, logoutButton, trafficRow, buyButton, upgradeButton, supportButton, expiryLabel, daysText, totalText, usedText, planTypeText, accountNameText);
        }
        // getResourceName gives the full name, such as package:id/toolbar, so the message says
        // which view the layout lacks.
        String name = view.getResources().getResourceName(id);
        // Callers see a NullPointerException for a layout that doesn't match.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
