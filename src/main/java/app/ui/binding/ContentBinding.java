/*
 * Inflates or wraps the drawer header layout and looks up its views by ID, keeping 29 of them in
 * final fields. bind walks a fixed list of IDs inside a labeled block; every view must be present,
 * including several it checks but does not keep, and the first absent one stops the walk and
 * raises an error naming that ID. The inflate overloads only produce the view and then hand it to
 * bind.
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
 * Holds the views of the navigation drawer header (layout nav_header_main). Like the code that
 * builds it from the drawer, it keeps no root. MainActivity reads this class as NavHeaderMainBinding.
 */
public final class ContentBinding {
    /**
     * Row containers of the header, each taken from the layout ID of the same stem unless noted
     * below.
     */
    public final LinearLayout aboutItem;
    public final LinearLayout botItem;
    public final LinearLayout channelItem;
    public final LinearLayout configItem;
    /**
     * Each field is final and set once in the constructor; nothing here clears or rebinds them.
     */
    public final LinearLayout databaseItem;
    /**
     * extraItem, iosItem and iosItemAlt come from link_layout1, link_layout2 and link_layout3 in
     * that order.
     */
    public final LinearLayout extraItem;
    public final LinearLayout iosItem;
    public final LinearLayout iosItemAlt;
    public final LinearLayout locationItem;
    public final LinearLayout macItem;
    public final LinearLayout macItemAlt;
    public final LinearLayout partnerItem;
    public final LinearLayout partnerItemAlt;
    public final LinearLayout playStoreItem;
    public final LinearLayout releasesItem;
    public final LinearLayout settingsItem;
    /**
     * The only ImageView kept; the other images are checked in bind and then dropped.
     */
    public final ImageView connectionIcon;
    public final LinearLayout sourceItem;
    public final LinearLayout supportBotItem;
    public final LinearLayout supportItem;
    public final LinearLayout youtubeItem;
    public final TextView contactInfoText;
    public final TextView deviceIdText;
    /**
     * downCountText, supportHeaderItem and totalDownText come from link_title1, link_title2 and
     * link_title3; supportHeaderItem is a TextView.
     */
    public final TextView downCountText;
    public final TextView supportHeaderItem;
    public final TextView totalDownText;
    public final TextView totalSpeedText;
    public final TextView totalUpText;
    public final TextView upCountText;

    /**
     * Assigns each argument to the field of the same name; since many arguments share a type, a
     * swapped pair still compiles and binds the wrong view, so bind's argument order must match
     * this list.
     */
    public ContentBinding(LinearLayout aboutItem, LinearLayout botItem, LinearLayout channelItem, LinearLayout configItem, LinearLayout databaseItem, LinearLayout extraItem, LinearLayout iosItem, LinearLayout iosItemAlt, LinearLayout locationItem, LinearLayout macItem, LinearLayout macItemAlt, LinearLayout partnerItem, LinearLayout partnerItemAlt, LinearLayout playStoreItem, LinearLayout releasesItem, LinearLayout settingsItem, ImageView connectionIcon, LinearLayout sourceItem, LinearLayout supportBotItem, LinearLayout supportItem, LinearLayout youtubeItem, TextView contactInfoText, TextView deviceIdText, TextView downCountText, TextView supportHeaderItem, TextView totalDownText, TextView totalSpeedText, TextView totalUpText, TextView upCountText) {
        this.aboutItem = aboutItem;
        this.botItem = botItem;
        this.channelItem = channelItem;
        this.configItem = configItem;
        this.databaseItem = databaseItem;
        this.extraItem = extraItem;
        this.iosItem = iosItem;
        this.iosItemAlt = iosItemAlt;
        this.locationItem = locationItem;
        this.macItem = macItem;
        this.macItemAlt = macItemAlt;
        this.partnerItem = partnerItem;
        this.partnerItemAlt = partnerItemAlt;
        this.playStoreItem = playStoreItem;
        this.releasesItem = releasesItem;
        this.settingsItem = settingsItem;
        this.connectionIcon = connectionIcon;
        this.sourceItem = sourceItem;
        this.supportBotItem = supportBotItem;
        this.supportItem = supportItem;
        this.youtubeItem = youtubeItem;
        this.contactInfoText = contactInfoText;
        this.deviceIdText = deviceIdText;
        this.downCountText = downCountText;
        this.supportHeaderItem = supportHeaderItem;
        this.totalDownText = totalDownText;
        this.totalSpeedText = totalSpeedText;
        this.totalUpText = totalUpText;
        this.upCountText = upCountText;
    }


    /**
     * Inflates without a parent, so the header view is created detached and its root layout params
     * are not derived from any parent.
     */
    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, as it is used to add the view.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the header root rather than the
        // parent, which bind needs; a non-null parent still supplies layout params.
        View view = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            // Adds the view at the end of the parent's children.
            parent.addView(view);
        }
        // Binds the inflated header root, not the parent, even when it was just attached.
        return bind(view);
    }

    /**
     * Finds every view the layout must hold; the first one missing ends the bind with its
     * resource name.
     */
    public static ContentBinding bind(View view) {
        // Always holds the ID last looked up, so after a break it names the view that was not
        // found.
        int id = 0;
        // Each break found leaves the block, skips the return and lands on the throw below.
        found:
        {
            id = R.id.about_item;
            // findChildViewById searches only the root's descendants and returns null when none
            // has the ID, which triggers the break.
            LinearLayout aboutItem = ViewBindings.findChildViewById(view, id);
            if (aboutItem == null) break found;
            id = R.id.bot_item;
            LinearLayout botItem = ViewBindings.findChildViewById(view, id);
            if (botItem == null) break found;
            id = R.id.channel_item;
            LinearLayout channelItem = ViewBindings.findChildViewById(view, id);
            if (channelItem == null) break found;
            id = R.id.config_item;
            LinearLayout configItem = ViewBindings.findChildViewById(view, id);
            if (configItem == null) break found;
            id = R.id.database_item;
            LinearLayout databaseItem = ViewBindings.findChildViewById(view, id);
            if (databaseItem == null) break found;
            // Order matters only for which absent view gets reported; a layout lacking several
            // views names the first one in this list.
            id = R.id.link_layout1;
            LinearLayout extraItem = ViewBindings.findChildViewById(view, id);
            if (extraItem == null) break found;
            id = R.id.link_layout2;
            LinearLayout iosItem = ViewBindings.findChildViewById(view, id);
            if (iosItem == null) break found;
            id = R.id.link_layout3;
            LinearLayout iosItemAlt = ViewBindings.findChildViewById(view, id);
            if (iosItemAlt == null) break found;
            id = R.id.location_item;
            LinearLayout locationItem = ViewBindings.findChildViewById(view, id);
            if (locationItem == null) break found;
            id = R.id.mac_item;
            LinearLayout macItem = ViewBindings.findChildViewById(view, id);
            if (macItem == null) break found;
            id = R.id.mac_item_alt;
            LinearLayout macItemAlt = ViewBindings.findChildViewById(view, id);
            if (macItemAlt == null) break found;
            id = R.id.partner_item;
            LinearLayout partnerItem = ViewBindings.findChildViewById(view, id);
            if (partnerItem == null) break found;
            id = R.id.partner_item_alt;
            LinearLayout partnerItemAlt = ViewBindings.findChildViewById(view, id);
            if (partnerItemAlt == null) break found;
            id = R.id.play_store_item;
            LinearLayout playStoreItem = ViewBindings.findChildViewById(view, id);
            if (playStoreItem == null) break found;
            // Presence check only: the bind fails without header_card yet keeps no field for it.
            id = R.id.header_card;
            // The type argument only fixes the return type; the null test is all that is used.
            if (ViewBindings.<ConstraintLayout>findChildViewById(view, id) == null) break found;
            id = R.id.releases_item;
            LinearLayout releasesItem = ViewBindings.findChildViewById(view, id);
            if (releasesItem == null) break found;
            id = R.id.settings_item;
            LinearLayout settingsItem = ViewBindings.findChildViewById(view, id);
            if (settingsItem == null) break found;
            // These image IDs are required in the same way but dropped after the check.
            id = R.id.image_1a8;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b0;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b4;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b5;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_1b6;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            // connection_icon is the one image in this walk that becomes a field.
            id = R.id.connection_icon;
            ImageView connectionIcon = ViewBindings.findChildViewById(view, id);
            if (connectionIcon == null) break found;
            id = R.id.source_item;
            LinearLayout sourceItem = ViewBindings.findChildViewById(view, id);
            if (sourceItem == null) break found;
            id = R.id.support_bot_item;
            LinearLayout supportBotItem = ViewBindings.findChildViewById(view, id);
            if (supportBotItem == null) break found;
            id = R.id.support_item;
            LinearLayout supportItem = ViewBindings.findChildViewById(view, id);
            if (supportItem == null) break found;
            id = R.id.youtube_item;
            LinearLayout youtubeItem = ViewBindings.findChildViewById(view, id);
            if (youtubeItem == null) break found;
            // The text IDs below are likewise required but not kept.
            id = R.id.text_356;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_357;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_365;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_373;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_375;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_376;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_378;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_3a1;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            id = R.id.text_3a2;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) break found;
            // contact_info_text and device_id_text map straight to the fields of the same stem.
            id = R.id.contact_info_text;
            TextView contactInfoText = ViewBindings.findChildViewById(view, id);
            if (contactInfoText == null) break found;
            id = R.id.device_id_text;
            TextView deviceIdText = ViewBindings.findChildViewById(view, id);
            if (deviceIdText == null) break found;
            // Example: a layout without link_title2 passes the checks above, then sets id to
            // link_title2 and breaks, so the error names it.
            id = R.id.link_title1;
            TextView downCountText = ViewBindings.findChildViewById(view, id);
            if (downCountText == null) break found;
            id = R.id.link_title2;
            TextView supportHeaderItem = ViewBindings.findChildViewById(view, id);
            if (supportHeaderItem == null) break found;
            id = R.id.link_title3;
            TextView totalDownText = ViewBindings.findChildViewById(view, id);
            if (totalDownText == null) break found;
            // total_speed_text, total_up_text and up_count_text map to fields of the same stem.
            id = R.id.total_speed_text;
            TextView totalSpeedText = ViewBindings.findChildViewById(view, id);
            if (totalSpeedText == null) break found;
            id = R.id.total_up_text;
            TextView totalUpText = ViewBindings.findChildViewById(view, id);
            if (totalUpText == null) break found;
            id = R.id.up_count_text;
            TextView upCountText = ViewBindings.findChildViewById(view, id);
            if (upCountText == null) break found;
            // Final required images; the layout must hold all six even though none is kept.
            id = R.id.image_407;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_408;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_409;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_40a;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_40b;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            id = R.id.image_40c;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) break found;
            // Reached only when every lookup, kept or not, found a view; the root itself is not
            // stored.
            return new ContentBinding(aboutItem, botItem, channelItem, configItem, databaseItem, extraItem, iosItem, iosItemAlt, locationItem, macItem, macItemAlt, partnerItem, partnerItemAlt, playStoreItem, releasesItem, settingsItem, connectionIcon, sourceItem, supportBotItem, supportItem, youtubeItem, contactInfoText, deviceIdText, downCountText, supportHeaderItem, totalDownText, totalSpeedText, totalUpText, upCountText);
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException for an ID with no resource.
        String name = view.getResources().getResourceName(id);
        // A NullPointerException, not a null result, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
