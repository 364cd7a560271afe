/*
 * Shows the login screen and, when prefs hold no user yet, first sends encoded device and app
 * details to the server through a LoginRequest. It inflates activity_login and looks up every
 * required view in a fixed order. If a view is not found, it throws a NullPointerException that
 * names the first missing view. Only when every view is present does it build the bindings, attach
 * the layout and set the status bar style. It then registers back handling, fills the version
 * text, reveals saved link rows through showLinks and attaches the click listeners. loginBinding
 * is the state that onCreate and showLinks share, so showLinks must only run after onCreate has
 * assigned it.
 */
package com.belvetec.vless.users;

import device.DeviceInfo;

import listeners.LoginLinksListener;
import navigation.NavigationUtils;

import prefs.PrefsHolder;

import util.StringUtils;

import kotlin.jvm.internal.Ref;

import views.LoginContentBinding;

import callbacks.OnBackPressedWrapper;

import insets.WindowInsetsHelper;

import providers.ValueProvider;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.ActionClickListener;
import bindings.ActivityLoginBinding;
import app.user.login.LoginClickListener;
import app.user.login.LoginRequest;

import com.google.android.material.navigation.NavigationView;
import com.belvetec.vless.R;
import com.belvetec.vless.customClasses.BaseUrl;

import handlers.OnBackPressedHandler;

import storage.RulesetStore;

import network.VolleySingleton;

import app.common.ErrorListener;

import constants.ConstantsHolder;

import responders.Responder;

import common.StringFormatter;

import controllers.BaseController;
import controllers.Api23Controller;
import controllers.Api26Controller;
import controllers.Api30Controller;
import controllers.Api35Controller;

public final class Main_user_login_activity extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    /**
     * Stays null until onCreate has found every required view, and showLinks and the click
     * handlers read their views through it, so nothing may touch it before that point.
     */
    public ActivityLoginBinding loginBinding;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A mutable holder rather than a plain local, so the login button's ActionClickListener
        // gets the same holder and reads the same device id later.
        Ref.ObjectRef<String> deviceIdRef = new Ref.ObjectRef<>();
        // Reads the platform's per-device ANDROID_ID setting. The same value goes both into the
        // startup request and, through the holder, to the login button.
        deviceIdRef.element = Settings.Secure.getString(getContentResolver(), "android_id");
        String user = PrefsHolder.get(this, "user");
        String password = PrefsHolder.get(this, "pass");
        PrefsHolder.get(this, "noe");
        // No saved user yet: send the device details to the server
        if (user.length() == 0) {
            // Two separate BaseUrl instances supply the endpoint and the token key. The key is
            // encoded below like every other field.
            String url = new BaseUrl().getBaseUrl();
            String key = new BaseUrl().getTokenKey();
            String androidId = deviceIdRef.element;
            String versionName = DeviceInfo.getVersionName(this);
            String versionCode = DeviceInfo.getVersionCode(this);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String androidVersion = Build.VERSION.RELEASE;
            ValueProvider fallback = ConstantsHolder.defaultProvider;
            Responder responder = RulesetStore.defaultResponder;
            // Every value is passed through StringUtils.encode before it goes into the request.
            // The user and password are encoded too, although on this path user is empty.
            String encKey = StringUtils.encode(key);
            String encUser = StringUtils.encode(user);
            String encPassword = StringUtils.encode(password);
            String encAndroidId = StringUtils.encode(androidId);
            String encVersionName = StringUtils.encode(versionName);
            String encVersionCode = StringUtils.encode(versionCode);
            String encManufacturer = StringUtils.encode(manufacturer);
            String encModel = StringUtils.encode(model);
            String encAndroidVersion = StringUtils.encode(androidVersion);
            // The activity's own class name is sent as a literal, so the server receives which
            // screen made the request.
            String encScreenName = StringUtils.encode("Main_user_login_activity");
            // The progress dialog and the alert builder are created here but only handed to the
            // success listener, which decides when to show them.
            ProgressDialog progressDialog = new ProgressDialog(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert);

            // The success listener also receives this activity, so it can act on the screen once
            // the reply arrives.
            LoginLinksListener successListener = new LoginLinksListener(builder, progressDialog, this, 10);
            ErrorListener errorListener = new ErrorListener(this, 7);
            LoginRequest loginRequest = new LoginRequest(url, encKey, encUser, encPassword, encAndroidId, encVersionName, encVersionCode, encManufacturer, encModel, encAndroidVersion, encScreenName, successListener, errorListener, 0);
            // The request is only added to the shared queue, and onCreate carries on without
            // waiting. Its outcome is handled by the two listeners passed in.
            VolleySingleton.Companion.getQueue(this).add(loginRequest);
        }

        // Runs before super.onCreate and before any inflation, so whatever it applies to the
        // activity is already in place when the views are created.
        NavigationUtils.applyAppTheme(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The tree stays detached until setContentView
        // further down, which lets every lookup below run on it first.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId always holds the ID of the lookup being tried, so whichever check fails leaves
        // the right ID behind for the error message.
        int missingId = R.id.link_layout1;
        LinearLayout linkLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.link_layout1);
        // Leaving this labeled block, by break or by falling out of a failed check, lands on the
        // throw at the end of onCreate, which reports missingId.
        lookup: {
            if (linkLayout1 != null) {
                missingId = R.id.link_layout2;
                LinearLayout linkLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.link_layout2);
                if (linkLayout2 != null) {
                    missingId = R.id.link_layout3;
                    LinearLayout linkLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.link_layout3);
                    if (linkLayout3 != null) {
                        // The cast requires the layout root to be a DrawerLayout. Any other root
                        // type throws ClassCastException before the remaining checks run.
                        DrawerLayout drawerLayout = (DrawerLayout) root;
                        // These numeric-ID views are only checked for presence, and the views
                        // themselves are not kept in any binding.
                        if ((ImageView) ViewBindings.findChildViewById(root, 2131362225) != null) {
                            if ((ImageView) ViewBindings.findChildViewById(root, 2131362226) != null) {
                                if ((ImageView) ViewBindings.findChildViewById(root, 2131362227) != null) {
                                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362320) != null) {
                                        // Lookups from here on search inside this content view
                                        // rather than the root. A failure among them is reported
                                        // through contentMissingId and the throw inside this
                                        // branch.
                                        View content = ViewBindings.findChildViewById(root, R.id.login_content);
                                        if (content != null) {
                                            // Tracked apart from missingId because a content
                                            // failure falls out of the nested ifs to the throw
                                            // inside the content branch, not to the one at the
                                            // end. For example, a missing user_input leaves
                                            // contentMissingId at R.id.user_input, and that is the
                                            // ID the message names.
                                            int contentMissingId = R.id.terms_check;
                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(content, R.id.terms_check);
                                            if (checkBox != null) {
                                                contentMissingId = 2131361968;
                                                if ((TextView) ViewBindings.findChildViewById(content, 2131361968) != null) {
                                                    contentMissingId = 2131362030;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(content, 2131362030) != null) {
                                                        contentMissingId = R.id.user_input;
                                                        EditText userInput = (EditText) ViewBindings.findChildViewById(content, R.id.user_input);
                                                        if (userInput != null) {
                                                            contentMissingId = R.id.password_input;
                                                            EditText passwordInput = (EditText) ViewBindings.findChildViewById(content, R.id.password_input);
                                                            if (passwordInput != null) {
                                                                contentMissingId = R.id.guideline_start;
                                                                if ((Guideline) ViewBindings.findChildViewById(content, R.id.guideline_start) != null) {
                                                                    contentMissingId = R.id.guideline_end;
                                                                    if ((Guideline) ViewBindings.findChildViewById(content, R.id.guideline_end) != null) {
                                                                        contentMissingId = 2131362215;
                                                                        if ((ImageView) ViewBindings.findChildViewById(content, 2131362215) != null) {
                                                                            contentMissingId = 2131362237;
                                                                            if ((ImageView) ViewBindings.findChildViewById(content, 2131362237) != null) {
                                                                                contentMissingId = R.id.login_button;
                                                                                LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(content, R.id.login_button);
                                                                                if (loginLayout != null) {
                                                                                    contentMissingId = R.id.login_icon;
                                                                                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(content, R.id.login_icon);
                                                                                    if (iconView != null) {
                                                                                        contentMissingId = 2131362632;
                                                                                        if ((TextView) ViewBindings.findChildViewById(content, 2131362632) != null) {
                                                                                            contentMissingId = 2131362634;
                                                                                            if ((TextView) ViewBindings.findChildViewById(content, 2131362634) != null) {
                                                                                                contentMissingId = 2131362672;
                                                                                                if ((TextView) ViewBindings.findChildViewById(content, 2131362672) != null) {
                                                                                                    contentMissingId = R.id.first_text;
                                                                                                    TextView firstText = (TextView) ViewBindings.findChildViewById(content, R.id.first_text);
                                                                                                    if (firstText != null) {
                                                                                                        contentMissingId = 2131362776;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(content, 2131362776) != null) {
                                                                                                            contentMissingId = R.id.second_text;
                                                                                                            TextView secondText = (TextView) ViewBindings.findChildViewById(content, R.id.second_text);
                                                                                                            if (secondText != null) {
                                                                                                                contentMissingId = R.id.third_text;
                                                                                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(content, R.id.third_text);
                                                                                                                if (thirdText != null) {
                                                                                                                    contentMissingId = R.id.fourth_text;
                                                                                                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(content, R.id.fourth_text);
                                                                                                                    if (fourthText != null) {
                                                                                                                        // Requires the content view to be a LinearLayout, or
                                                                                                                        // the cast throws ClassCastException.
                                                                                                                        LinearLayout contentRoot = (LinearLayout) content;
                                                                                                                        // Only nine of the content views are kept. The
                                                                                                                        // others checked above are verified to exist but
                                                                                                                        // dropped.
                                                                                                                        LoginContentBinding contentBinding = new LoginContentBinding(checkBox, userInput, passwordInput, loginLayout, iconView, firstText, secondText, thirdText, fourthText);
                                                                                                                        // Back at the root level, so from here each failure
                                                                                                                        // sets missingId and uses break lookup.
                                                                                                                        if ((NavigationView) ViewBindings.findChildViewById(root, R.id.nav_view) != null) {
                                                                                                                            TextView linkTitle1 = (TextView) ViewBindings.findChildViewById(root, R.id.link_title1);
                                                                                                                            if (linkTitle1 != null) {
                                                                                                                                TextView linkTitle2 = (TextView) ViewBindings.findChildViewById(root, R.id.link_title2);
                                                                                                                                if (linkTitle2 != null) {
                                                                                                                                    TextView linkTitle3 = (TextView) ViewBindings.findChildViewById(root, R.id.link_title3);
                                                                                                                                    if (linkTitle3 != null) {
                                                                                                                                        TextView versionText = (TextView) ViewBindings.findChildViewById(root, R.id.login_version_text);
                                                                                                                                        if (versionText != null) {
                                                                                                                                            View footerView = ViewBindings.findChildViewById(root, R.id.status_view1);
                                                                                                                                            if (footerView != null) {
                                                                                                                                                // The binding is filled field by field and stored
                                                                                                                                                // before setContentView and showLinks. Both
                                                                                                                                                // showLinks and the listeners below go through
                                                                                                                                                // loginBinding.
                                                                                                                                                ActivityLoginBinding binding = new ActivityLoginBinding();
                                                                                                                                                binding.linkLayout1 = linkLayout1;
                                                                                                                                                binding.linkLayout2 = linkLayout2;
                                                                                                                                                binding.linkLayout3 = linkLayout3;
                                                                                                                                                binding.drawerLayout = drawerLayout;
                                                                                                                                                binding.content = contentBinding;
                                                                                                                                                binding.linkTitle1 = linkTitle1;
                                                                                                                                                binding.linkTitle2 = linkTitle2;
                                                                                                                                                binding.linkTitle3 = linkTitle3;
                                                                                                                                                binding.versionText = versionText;
                                                                                                                                                binding.footerView = footerView;
                                                                                                                                                this.loginBinding = binding;
                                                                                                                                                // Attaches the inflated drawer as the activity's
                                                                                                                                                // view, so the window and decor view used next
                                                                                                                                                // belong to this layout.
                                                                                                                                                this.setContentView(drawerLayout);
                                                                                                                                                Window window = this.getWindow();
                                                                                                                                                View decorView = this.getWindow().getDecorView();
                                                                                                                                                WindowInsetsHelper insetsHelper = new WindowInsetsHelper(decorView);
                                                                                                                                                // The first matching threshold wins. SDK 33 gets
                                                                                                                                                // Api30Controller, SDK 28 gets Api26Controller, and
                                                                                                                                                // SDK 22 or lower falls to BaseController.
                                                                                                                                                int sdkInt = Build.VERSION.SDK_INT;
                                                                                                                                                // Dark status bar icons
                                                                                                                                                BaseController insetsController = sdkInt >= 35 ? new Api35Controller(window, insetsHelper)
                                                                                                                                                        : sdkInt >= 30 ? new Api30Controller(window, insetsHelper)
                                                                                                                                                        : sdkInt >= 26 ? new Api26Controller(window, insetsHelper)
                                                                                                                                                        : sdkInt >= 23 ? new Api23Controller(window, insetsHelper)
                                                                                                                                                        : new BaseController(window, insetsHelper);
                                                                                                                                                // The controller is used for this one call only and
                                                                                                                                                // is not stored anywhere.
                                                                                                                                                insetsController.setAppearanceLightStatusBars(true);

                                                                        // ✅ Back button
                                                                        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
                                                                        // The handler holds the activity, and the wrapper
                                                                        // adapts it into a dispatcher callback.
                                                                        OnBackPressedHandler backHandler = new OnBackPressedHandler(this, 1);
                                                                        // Registered with this activity as the lifecycle
                                                                        // owner, so the dispatcher drops the callback when
                                                                        // the activity is destroyed.
                                                                        dispatcher.addCallback(this, new OnBackPressedWrapper(backHandler, 1));
                                                                        ActivityLoginBinding currentBinding = this.loginBinding;

                                                                        PackageInfo packageInfo;
                                                                        try {
                                                                            // Looks up this app's own package with no extra
                                                                            // flags, just to read its versionName.
                                                                            packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                                                                        } catch (PackageManager.NameNotFoundException e) {
                                                                            // A NameNotFoundException is only printed, and
                                                                            // packageInfo is set to null.
                                                                            e.printStackTrace();
                                                                            packageInfo = null;
                                                                        }

                                                                        // The fixed prefix string and the installed
                                                                        // versionName are combined by
                                                                        // StringFormatter.format, and the result becomes the
                                                                        // version label.
                                                                        String version = StringFormatter.format("\u0646\u0633\u062e\u0647 ", packageInfo.versionName);
                                                                        currentBinding.versionText.setText(version);

                                                                        // Must come after loginBinding is assigned, because
                                                                        // showLinks reads the link rows and titles through
                                                                        // it.
                                                                        showLinks();

                                                                        // Each view gets its own LoginClickListener, and the
                                                                        // second argument differs for each one, running from
                                                                        // 0 to 7 across this method. That number is what
                                                                        // separates their handling.
                                                                        this.loginBinding.linkLayout1.setOnClickListener(new LoginClickListener(this, 0));

                                                                        this.loginBinding.linkLayout2.setOnClickListener(new LoginClickListener(this, 1));

                                                                        this.loginBinding.linkLayout3.setOnClickListener(new LoginClickListener(this, 2));

                                                                        ((LoginContentBinding) this.loginBinding.content).fourthText.setOnClickListener(new LoginClickListener(this, 3));

                                                                        ((LoginContentBinding) this.loginBinding.content).firstText.setOnClickListener(new LoginClickListener(this, 4));

                                                                        ((LoginContentBinding) this.loginBinding.content).checkBox.setOnClickListener(new LoginClickListener(this, 5));

                                                                        ((LoginContentBinding) this.loginBinding.content).secondText.setOnClickListener(new LoginClickListener(this, 6));

                                                                        ((LoginContentBinding) this.loginBinding.content).loginLayout
                                                                                .setOnClickListener(new ActionClickListener(5, this, deviceIdRef));

                                                                        ((LoginContentBinding) this.loginBinding.content).iconView
                                                                                .setOnClickListener(new LoginClickListener(this, 7));
                                                                        // Returning here skips the throw below, which is
                                                                        // reached only when some lookup failed.
                                                                        return;
                                                                                                                                            }
                                                                                                                                            // Each branch below names the root-level view whose
                                                                                                                                            // lookup just failed, then leaves the labeled block
                                                                                                                                            // for the final throw.
                                                                                                                                            missingId = R.id.status_view1;
                                                                                                                                            break lookup;
                                                                                                                                        }
                                                                                                                                        missingId = R.id.login_version_text;
                                                                                                                                        break lookup;
                                                                                                                                    }
                                                                                                                                    missingId = R.id.link_title3;
                                                                                                                                    break lookup;
                                                                                                                                }
                                                                                                                                missingId = R.id.link_title2;
                                                                                                                                break lookup;
                                                                                                                            }
                                                                                                                            missingId = R.id.link_title1;
                                                                                                                            break lookup;
                                                                                                                        }
                                                                                                                        missingId = R.id.nav_view;
                                                                                                                        break lookup;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // The name is resolved from the ID tracked inside the
                                            // content view. The exception is thrown on purpose so
                                            // that a layout without a required view fails at once
                                            // with that view named.
                                            String contentResourceName = content.getResources().getResourceName(contentMissingId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(contentResourceName));
                                        }

                                        // The content view itself is missing, so its ID is
                                        // recorded and control falls out of the block to the final
                                        // throw.
                                        missingId = R.id.login_content;
                                    } else {
                                        // Reaching an else here means the presence check just
                                        // above failed, so its ID is recorded for the message.
                                        missingId = 2131362320;
                                    }
                                } else {
                                    missingId = 2131362227;
                                }
                            } else {
                                missingId = 2131362226;
                            }
                        } else {
                            missingId = 2131362225;
                        }
                    }
                }
            }
        }

        // For example, if link_layout2 is not found, missingId was set to R.id.link_layout2 just
        // before that check, and this line resolves that ID's resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows each link row whose link is saved in prefs "file" (onCreate, and the login page's links reply). */
    public final void showLinks() {
        // The titles are read for all three rows, but only the link values decide which rows are
        // shown.
        String title1 = PrefsHolder.get(this, "url1_title");
        String link1 = PrefsHolder.get(this, "url1_link");
        String title2 = PrefsHolder.get(this, "url2_title");
        String link2 = PrefsHolder.get(this, "url2_link");
        String title3 = PrefsHolder.get(this, "url3_title");
        String link3 = PrefsHolder.get(this, "url3_link");

        // Rows are only ever made visible, never hidden. An empty link leaves its row as it was,
        // and a row shown once stays visible on later calls. For example, a saved url1_link with
        // an empty url2_link shows row 1 and leaves row 2 untouched.
        if (link1.length() > 0) {
            this.loginBinding.linkLayout1.setVisibility(View.VISIBLE);
            // The title is set even when it is empty, so a saved link with no title shows a
            // visible row without a label.
            this.loginBinding.linkTitle1.setText(title1);
        }

        if (link2.length() > 0) {
            this.loginBinding.linkLayout2.setVisibility(View.VISIBLE);
            this.loginBinding.linkTitle2.setText(title2);
        }

        if (link3.length() > 0) {
            this.loginBinding.linkLayout3.setVisibility(View.VISIBLE);
            this.loginBinding.linkTitle3.setText(title3);
        }
    }
}
