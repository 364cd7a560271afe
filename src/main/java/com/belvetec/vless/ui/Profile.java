/*
 * Shows the signed-in account's plan on a profile screen and asks a server for fresh account
 * details. onCreate inflates and binds the layout, picks a provisional FREE or PRO state from the
 * saved "user" preference, and wires eight buttons to ProfileClickListener. It then shows a
 * blocking progress dialog and queues an AllApisRequest on the shared Volley queue, with
 * UserInfoCallback handlers. updatePlanDisplay and showPlanBadge redraw the screen from a
 * ConnectionType and account figures; both read the binding field, so they must run only after
 * onCreate has assigned it. The account type is kept as an enum name under "account_type" in the
 * "file" preferences, which getAccountType and saveAccountType read and write.
 */
package com.belvetec.vless.ui;

import app.lifecycle.ParameterUtils;

import device.DeviceInfo;

import navigation.NavigationUtils;

import prefs.PrefsHolder;


import kotlin.jvm.internal.Intrinsics;

import text.ConfigStore;
import kotlin.text.StringsKt;

import util.StringUtils;

import androidx.viewbinding.ViewBindings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ProfileBinding;

import com.belvetec.vless.R;
import com.belvetec.vless.customClasses.BaseUrl;

import storage.RulesetStore;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProfileClickListener;
import app.ui.UserInfoCallback;
import app.ui.ConnectionType;
import app.ui.AllApisRequest;
import app.ui.ConnectionTypeSwitchMap;

import config.ConfigHolder;

import kotlin.Lazy;
import result.Failure;

import kotlin.NoWhenBranchMatchedException;

import network.VolleySingleton;

/**
 * Activity whose views are all reached through binding; every method that touches a view re-reads
 * the field and throws through Intrinsics if it is still null.
 */
public final class Profile extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Assigned once in onCreate, after every required view has been found. It stays null if the
     * layout lacks any of them, because onCreate then throws before reaching the assignment.
     */
    public ProfileBinding binding;

    /**
     * Reads the stored account type back as an enum constant, with FREE as the answer for an
     * absent, null or unparsable value.
     */
    public static ConnectionType getAccountType(Profile activity) {
        // Mode 0 is MODE_PRIVATE, the same file and mode that onCreate and saveAccountType use, so
        // all three see the same values.
        SharedPreferences prefs = activity.getSharedPreferences("file", 0);

        String type = prefs.getString("account_type", "FREE");

        // getString returns null only when null itself was stored under the key; that case falls
        // back to the FREE name as well.
        if (type == null) {
            type = "FREE";
        }

        Object result;
        // valueOf is exact and case-sensitive: a stored "PRO" yields ConnectionType.PRO, while
        // "pro" or a name the enum lacks throws IllegalArgumentException, which is caught here and
        // wrapped by DeviceInfo.createFailure.
        try {
            result = ConnectionType.valueOf(type);
        } catch (Throwable e) {
            result = DeviceInfo.createFailure(e);
        }

        ConnectionType fallback = ConnectionType.FREE;

        // A Failure result maps to FREE, so an unreadable stored value never reaches the caller as
        // an exception.
        return (ConnectionType) (result instanceof Failure ? fallback : result);
    }

    /**
     * Stores type.name(), which is the exact form getAccountType parses back with valueOf, so a
     * save followed by a read returns the same constant. apply() updates the in-memory preferences
     * at once and writes to disk in the background. A null type throws at name() before anything
     * is written.
     */
    public static void saveAccountType(Profile activity, ConnectionType type) {
        SharedPreferences prefs = activity.getSharedPreferences("file", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("account_type", type.name());
        editor.apply();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavigationUtils.prepare(this);
        // Inflated with no parent and attachToRoot false; the view becomes the content root
        // through setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // id always holds the ID being checked. When a lookup fails and control breaks out of the
        // labelled block, the code after the block uses id to name that view in the exception.
        int id;
        missingId:
        {
            // Views whose IDs appear only as numbers are checked for presence but not kept. A
            // layout without any one of them fails the whole screen in the same way as a missing
            // bound view.
            id = 2131361888;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131361934;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.free_badge;
            // Lookups run in a fixed order and stop at the first miss, so only the first absent
            // view is reported, even if several are missing.
            ImageView freeBadge = ViewBindings.findChildViewById(view, id);
            if (freeBadge == null) break missingId;
            id = R.id.pro_badge;
            ImageView proBadge = ViewBindings.findChildViewById(view, id);
            if (proBadge == null) break missingId;
            id = R.id.unlimited_badge;
            ImageView unlimitedBadge = ViewBindings.findChildViewById(view, id);
            if (unlimitedBadge == null) break missingId;
            id = R.id.limited_row;
            ConstraintLayout limitedRow = ViewBindings.findChildViewById(view, id);
            if (limitedRow == null) break missingId;
            id = R.id.date_row;
            ConstraintLayout dateRow = ViewBindings.findChildViewById(view, id);
            if (dateRow == null) break missingId;
            id = 2131361981;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.refresh_button;
            ConstraintLayout refreshButton = ViewBindings.findChildViewById(view, id);
            if (refreshButton == null) break missingId;
            id = R.id.delete_button;
            ConstraintLayout deleteButton = ViewBindings.findChildViewById(view, id);
            if (deleteButton == null) break missingId;
            id = R.id.change_pass_button;
            ConstraintLayout changePassButton = ViewBindings.findChildViewById(view, id);
            if (changePassButton == null) break missingId;
            id = R.id.info_row;
            ConstraintLayout infoRow = ViewBindings.findChildViewById(view, id);
            if (infoRow == null) break missingId;
            id = R.id.contact_button;
            ConstraintLayout contactButton = ViewBindings.findChildViewById(view, id);
            if (contactButton == null) break missingId;
            id = 2131362011;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362012;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362013;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362014;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362015;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362016;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362028;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362031;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362032;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362217;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362218;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362220;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362221;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362222;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362231;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362232;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362233;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            // The view found under back_button is passed as logoutButton to ProfileBinding and
            // later gets listener index 3.
            id = R.id.back_button;
            ImageView logoutButton = ViewBindings.findChildViewById(view, id);
            if (logoutButton == null) break missingId;
            id = R.id.traffic_row;
            ConstraintLayout trafficRow = ViewBindings.findChildViewById(view, id);
            if (trafficRow == null) break missingId;
            id = 2131362250;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362274;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362336;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.buy_button;
            ConstraintLayout buyButton = ViewBindings.findChildViewById(view, id);
            if (buyButton == null) break missingId;
            id = R.id.upgrade_button;
            ConstraintLayout upgradeButton = ViewBindings.findChildViewById(view, id);
            if (upgradeButton == null) break missingId;
            id = R.id.support_button;
            ConstraintLayout supportButton = ViewBindings.findChildViewById(view, id);
            if (supportButton == null) break missingId;
            id = 2131362640;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362662;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362663;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362664;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362665;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362670;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362676;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362718;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362724;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362725;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.expiry_label;
            TextView expiryLabel = ViewBindings.findChildViewById(view, id);
            if (expiryLabel == null) break missingId;
            id = 2131362727;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362730;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362731;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362738;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362739;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = 2131362740;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.days_text;
            TextView daysText = ViewBindings.findChildViewById(view, id);
            if (daysText == null) break missingId;
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(view, id);
            if (totalText == null) break missingId;
            id = R.id.used_text;
            TextView usedText = ViewBindings.findChildViewById(view, id);
            if (usedText == null) break missingId;
            id = R.id.plan_type_text;
            TextView planTypeText = ViewBindings.findChildViewById(view, id);
            if (planTypeText == null) break missingId;
            id = R.id.account_name_text;
            TextView accountNameText = ViewBindings.findChildViewById(view, id);
            if (accountNameText == null) break missingId;

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after every child check has passed.
            ConstraintLayout root = (ConstraintLayout) view;
            // The arguments must follow the ProfileBinding constructor's order. Many share the
            // types ConstraintLayout, ImageView or TextView, so a swapped pair would still compile
            // and would bind the wrong view.
            binding = new ProfileBinding(root, freeBadge, proBadge, unlimitedBadge, limitedRow, dateRow,
                    refreshButton, deleteButton, changePassButton, infoRow, contactButton, logoutButton,
                    trafficRow, buyButton, upgradeButton, supportButton, expiryLabel, daysText, totalText,
                    usedText, planTypeText, accountNameText);
            setContentView(root);

            // FREE is saved and its badge shown before the user check. Each branch below then
            // saves and shows its own type again, overwriting this provisional state.
            ConnectionType freeType = ConnectionType.FREE;
            saveAccountType(this, freeType);
            showPlanBadge(freeType);
            SharedPreferences prefs = getSharedPreferences("file", Context.MODE_PRIVATE);
            // PrefsHolder.prefs is shared static state. Each preference read in this method
            // reassigns it to the same "file" preferences, so other code reading the holder sees
            // this file.
            PrefsHolder.prefs = prefs;
            Intrinsics.checkNotNull(prefs);
            String empty = "";
            String savedUser = prefs.getString("user", "");
            // toString on a String returns it unchanged; the null check below maps a stored null
            // to an empty name.
            String userName = savedUser != null ? savedUser.toString() : null;
            if (userName == null) {
                userName = "";
            }
            // A name that is not blank and differs from the package-name literal counts as a PRO
            // account. For example "user1" gives PRO, while "", "   " or the literal itself give
            // FREE.
            if (!StringsKt.isBlank(userName) && !userName.equals("com.belvetec.vless")) {
                // This branch sets four views to the same values that updatePlanDisplay's default
                // branch uses when daysLeft is null: refresh shown, contact hidden, days text "—",
                // expiry label hidden.
                ConnectionType proType = ConnectionType.PRO;
                saveAccountType(this, proType);
                showPlanBadge(proType);
                // binding was assigned above and is not changed in between, so these null checks
                // cannot fire here; they would only matter if this code moved before the
                // assignment.
                ProfileBinding profileBinding = this.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding = null;
                }
                // GONE also frees the layout space.
                profileBinding.refreshButton.setVisibility(View.VISIBLE);
                ProfileBinding profileBinding2 = this.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding2 = null;
                }
                profileBinding2.contactButton.setVisibility(View.GONE);
                ProfileBinding profileBinding3 = this.binding;
                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding3 = null;
                }
                profileBinding3.daysText.setText("—");
                ProfileBinding profileBinding4 = this.binding;
                if (profileBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding4 = null;
                }
                profileBinding4.expiryLabel.setVisibility(View.GONE);
            } else {
                // This branch sets four views to the same values as case 1 of updatePlanDisplay:
                // refresh hidden, contact shown, the same fixed days label, and expiry label
                // shown.
                saveAccountType(this, freeType);
                showPlanBadge(freeType);
                ProfileBinding profileBinding = this.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding = null;
                }
                profileBinding.refreshButton.setVisibility(View.GONE);
                ProfileBinding profileBinding2 = this.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding2 = null;
                }
                profileBinding2.contactButton.setVisibility(View.VISIBLE);
                ProfileBinding profileBinding3 = this.binding;
                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding3 = null;
                }
                profileBinding3.daysText.setText("نامحدود");
                ProfileBinding profileBinding4 = this.binding;
                if (profileBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding4 = null;
                }
                profileBinding4.expiryLabel.setVisibility(View.VISIBLE);
            }

            ProfileBinding profileBinding5 = this.binding;
            if (profileBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding5 = null;
            }
            // The second argument tells the shared listener class which button was pressed; the
            // indices 0 to 7 are each used exactly once in this method.
            profileBinding5.buyButton.setOnClickListener(new ProfileClickListener(this, 0));
            ProfileBinding profileBinding6 = this.binding;
            if (profileBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding6 = null;
            }
            profileBinding6.upgradeButton.setOnClickListener(new ProfileClickListener(this, 1));
            ProfileBinding profileBinding7 = this.binding;
            if (profileBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding7 = null;
            }
            profileBinding7.supportButton.setOnClickListener(new ProfileClickListener(this, 2));

            // The device's ANDROID_ID string goes into the request, and like every other field it
            // is encoded first.
            String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
            SharedPreferences prefs2 = getSharedPreferences("file", Context.MODE_PRIVATE);
            PrefsHolder.prefs = prefs2;
            Intrinsics.checkNotNull(prefs2);
            // user and pass are read separately from userName above. user can therefore be null if
            // null was stored, whereas userName cannot.
            String user = prefs2.getString("user", "");
            SharedPreferences prefs3 = getSharedPreferences("file", Context.MODE_PRIVATE);
            PrefsHolder.prefs = prefs3;
            Intrinsics.checkNotNull(prefs3);
            String pass = prefs3.getString("pass", "");
            ProfileBinding profileBinding8 = this.binding;
            if (profileBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding8 = null;
            }
            // The package-name literal is shown as "free_account"; any other value, blank or null
            // included, is passed to setText as stored.
            profileBinding8.accountNameText.setText(Intrinsics.areEqual(user, "com.belvetec.vless") ? "free_account" : user);

            ProfileBinding profileBinding9 = this.binding;
            if (profileBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding9 = null;
            }
            profileBinding9.logoutButton.setOnClickListener(new ProfileClickListener(this, 3));
            ProfileBinding profileBinding10 = this.binding;
            if (profileBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding10 = null;
            }
            profileBinding10.changePassButton.setOnClickListener(new ProfileClickListener(this, 4));
            ProfileBinding profileBinding11 = this.binding;
            if (profileBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding11 = null;
            }
            profileBinding11.deleteButton.setOnClickListener(new ProfileClickListener(this, 5));
            ProfileBinding profileBinding12 = this.binding;
            if (profileBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding12 = null;
            }
            profileBinding12.refreshButton.setOnClickListener(new ProfileClickListener(this, 6));
            ProfileBinding profileBinding13 = this.binding;
            if (profileBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding13 = null;
            }
            profileBinding13.contactButton.setOnClickListener(new ProfileClickListener(this, 7));

            // Two separate BaseUrl instances supply the URL and the token key.
            String baseUrl = new BaseUrl().getBaseUrl();
            String tokenKey = new BaseUrl().getTokenKey();
            String versionName = DeviceInfo.getVersionName(this);
            String versionCode = DeviceInfo.getVersionCode(this);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            // read so that both holders are initialised before the request is built
            ConfigStore configStore = ConfigHolder.store;
            Lazy lazyHolder = RulesetStore.holder;
            // Every field sent, including the fixed tag "Profile", passes through
            // StringUtils.encode before it goes into the request. The base URL is the exception
            // and is passed as it is.
            String encodedToken = StringUtils.encode(tokenKey);
            String encodedUser = StringUtils.encode(user);
            String encodedPass = StringUtils.encode(pass);
            String encodedAndroidId = StringUtils.encode(androidId);
            String encodedVersionName = StringUtils.encode(versionName);
            String encodedVersionCode = StringUtils.encode(versionCode);
            String encodedManufacturer = StringUtils.encode(manufacturer);
            String encodedModel = StringUtils.encode(model);
            String encodedRelease = StringUtils.encode(release);
            String encodedTag = StringUtils.encode("Profile");
            // The dialog cannot be cancelled and is shown before the request is queued. Both
            // callbacks receive it, so closing it is left to them.
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("درحال بارگزاری...");
            dialog.setCancelable(false);
            dialog.show();
            // Separate callback instances are built for the success and error paths, from the same
            // three arguments.
            UserInfoCallback onSuccess = new UserInfoCallback(dialog, this, this);
            UserInfoCallback onError = new UserInfoCallback(dialog, this, this);
            // The argument order must match AllApisRequest's constructor. Most of the arguments
            // are Strings, so swapping two of them would compile and send the wrong field.
            AllApisRequest request = new AllApisRequest(baseUrl, encodedToken, encodedUser, encodedPass,
                    encodedAndroidId, encodedVersionName, encodedVersionCode, encodedManufacturer, encodedModel,
                    encodedRelease, encodedTag, this, onSuccess, onError);
            // getHost returns null for a URL with no authority, such as one without a scheme. That
            // case falls back to the empty string, so tagFor always receives a non-null host.
            String host = Uri.parse(baseUrl).getHost();
            String hostName = host != null ? host : empty;
            // The request is tagged through NavigationUtils.tagFor from the host, so Volley can
            // later cancel every request carrying this tag together.
            VolleySingleton.Companion.getInstance(this).add(request, NavigationUtils.tagFor(hostName));
            // Returning here skips the throw below; only the break statements inside the labelled
            // block reach it.
            return;
        }
        // getResourceName turns the failing ID into its package:type/name form, so the message
        // names the missing view rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Redraws the plan area from a ConnectionType and server-supplied strings, any of which may be
     * null. vpnOn sets two buttons first; the type then picks one of two layouts through
     * CASE_BY_ORDINAL. Every branch ends in a return, so nothing runs after the switch.
     */
    public final void updatePlanDisplay(ConnectionType type, String daysLeft, String used, String total, String deviceLimit, boolean vpnOn) {
        ProfileBinding profileBinding = this.binding;

        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileBinding = null;
        }
        // vpnOn alone decides the change-password and delete buttons, before and apart from the
        // type branch. GONE removes them from layout rather than leaving a gap.
        profileBinding.changePassButton.setVisibility(vpnOn ? View.VISIBLE : View.GONE);
        ProfileBinding profileBinding2 = this.binding;

        if (profileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileBinding2 = null;
        }
        profileBinding2.deleteButton.setVisibility(vpnOn ? View.VISIBLE : View.GONE);
        // The type's ordinal is looked up in CASE_BY_ORDINAL. A mapped value of 1 takes the first
        // layout, and any other value takes the default branch.
        switch (ConnectionTypeSwitchMap.CASE_BY_ORDINAL[type.ordinal()]) {
            // Case 1 ignores daysLeft, used, total and deviceLimit entirely. It shows the fixed
            // days label, the expiry label, contact and limitedRow, and hides the traffic, date,
            // refresh and info rows.
            case 1:
                ProfileBinding profileBinding3 = this.binding;

                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding3 = null;
                }

                profileBinding3.daysText.setText("نامحدود");
                ProfileBinding profileBinding4 = this.binding;

                if (profileBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding4 = null;
                }

                profileBinding4.expiryLabel.setVisibility(View.VISIBLE);
                ProfileBinding profileBinding5 = this.binding;

                if (profileBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding5 = null;
                }
                profileBinding5.trafficRow.setVisibility(View.GONE);
                ProfileBinding profileBinding6 = this.binding;

                if (profileBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding6 = null;
                }
                profileBinding6.dateRow.setVisibility(View.GONE);
                ProfileBinding profileBinding7 = this.binding;

                if (profileBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding7 = null;
                }
                profileBinding7.refreshButton.setVisibility(View.GONE);
                ProfileBinding profileBinding8 = this.binding;

                if (profileBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding8 = null;
                }
                profileBinding8.contactButton.setVisibility(View.VISIBLE);
                ProfileBinding profileBinding9 = this.binding;

                if (profileBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding9 = null;
                }
                profileBinding9.infoRow.setVisibility(View.GONE);
                ProfileBinding profileBinding10 = this.binding;

                if (profileBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding10 = null;
                }

                profileBinding10.limitedRow.setVisibility(View.VISIBLE);
                return;
            default:
                // Only a null daysLeft shows "—". Any other value, even an empty one, gets the
                // fixed suffix appended, so "12" becomes "12" followed by the suffix and ""
                // becomes the suffix alone.
                String daysStr = daysLeft;
                String daysDisplay = daysStr != null ? daysStr.concat(" روز باقی مانده") : null;

                String daysShown = daysDisplay;

                if (daysShown == null) {
                    daysShown = "—";
                }

                ProfileBinding profileBinding12 = this.binding;

                if (profileBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding12 = null;
                }

                profileBinding12.daysText.setText(daysShown);
                ProfileBinding profileBinding13 = this.binding;

                if (profileBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding13 = null;
                }

                profileBinding13.expiryLabel.setVisibility(View.GONE);
                ProfileBinding profileBinding14 = this.binding;

                if (profileBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding14 = null;
                }

                profileBinding14.trafficRow.setVisibility(View.VISIBLE);
                ProfileBinding profileBinding15 = this.binding;

                if (profileBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding15 = null;
                }

                profileBinding15.dateRow.setVisibility(View.VISIBLE);

                ProfileBinding profileBinding16 = this.binding;

                if (profileBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding16 = null;
                }

                // As with total below, only null is replaced by "—"; an empty string is shown as
                // empty.
                String usedShown = used;

                if (usedShown == null) {
                    usedShown = "—";
                }

                profileBinding16.usedText.setText(usedShown);

                ProfileBinding profileBinding17 = this.binding;

                if (profileBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding17 = null;
                }

                String totalShown = total;

                if (totalShown == null) {
                    totalShown = "—";
                }

                profileBinding17.totalText.setText(totalShown);
                ProfileBinding profileBinding18 = this.binding;

                if (profileBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding18 = null;
                }
                profileBinding18.refreshButton.setVisibility(View.VISIBLE);

                ProfileBinding profileBinding19 = this.binding;
                if (profileBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding19 = null;
                }
                profileBinding19.contactButton.setVisibility(View.GONE);
                String empty = "";
                String limitStr = deviceLimit;
                // null is turned into "" first because a switch on a null String throws
                // NullPointerException.
                String limitDevice = limitStr != null ? limitStr : "";

                // Trimming lets " 1 " match "1". Matching is exact and case-sensitive, so "Single"
                // or "TWO" fall through to the default branch.
                String trimDevice = StringsKt.trim(limitDevice).toString();

                String deviceText = "—";

                // The two case groups give the two fixed labels. Any other non-blank value is
                // shown with a fixed suffix, and anything blank keeps "—".
                switch (trimDevice) {
                    case "single_user":
                    case "single":
                    case "1":
                        deviceText = "تک\u200cکاربره";
                        break;
                    case "2":
                    case "two":
                    case "dual":
                    case "two_users":
                        deviceText = "دوکاربره";
                        break;
                    default:
                        // The default branch tests and uses the untrimmed deviceLimit. " 3 "
                        // becomes " 3 " plus the suffix, keeping its spaces, while null, "" or "
                        // " leave "—".
                        if (!StringsKt.isBlank(deviceLimit != null ? deviceLimit : empty)) {
                            deviceText = ParameterUtils.concat2Str(deviceLimit, " کاربره");
                        }
                        break;
                }
                ProfileBinding profileBinding20 = this.binding;
                if (profileBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding20 = null;
                }
                profileBinding20.planTypeText.setText(deviceText);
                ProfileBinding profileBinding21 = this.binding;

                if (profileBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    profileBinding21 = null;
                }

                // infoRow is hidden in both branches, so no input to this method ever shows it.
                profileBinding21.infoRow.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Shows exactly one of the three plan badges, picked by the type's ordinal. All three are
     * first set INVISIBLE, and one is then made VISIBLE, so a badge left over from an earlier call
     * is always cleared.
     */
    public final void showPlanBadge(ConnectionType connectionType) {
        // Hidden badges keep their layout space, so the visible one does not
        // shift position.
        final int BADGE_INVISIBLE = View.INVISIBLE;

        ProfileBinding profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileBinding = null;
        }
        profileBinding.freeBadge.setVisibility(BADGE_INVISIBLE);

        ProfileBinding profileBinding2 = this.binding;
        if (profileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileBinding2 = null;
        }
        profileBinding2.proBadge.setVisibility(BADGE_INVISIBLE);

        ProfileBinding profileBinding3 = this.binding;
        if (profileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileBinding3 = null;
        }
        profileBinding3.unlimitedBadge.setVisibility(BADGE_INVISIBLE);

        // The choice goes by ordinal, not by constant name: 0 shows freeBadge, 1 proBadge, 2
        // unlimitedBadge. Reordering the enum's constants would change which badge appears.
        int ordinal = connectionType.ordinal();

        if (ordinal == 0) {
            ProfileBinding profileBinding4 = this.binding;
            if (profileBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding4 = null;
            }
            profileBinding4.freeBadge.setVisibility(View.VISIBLE);
            return;
        }
        if (ordinal == 1) {
            ProfileBinding profileBinding5 = this.binding;
            if (profileBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                profileBinding5 = null;
            }
            profileBinding5.proBadge.setVisibility(View.VISIBLE);
            return;
        }
        // Any ordinal above 2 throws NoWhenBranchMatchedException, after all three badges have
        // already been hidden, so the screen is left with none shown.
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        ProfileBinding profileBinding6 = this.binding;
        if (profileBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            profileBinding6 = null;
        }
        profileBinding6.unlimitedBadge.setVisibility(View.VISIBLE);
    }
}
