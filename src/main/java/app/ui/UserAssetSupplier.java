/*
 * Lazy supplier for the user-asset screen that returns one of two values, depending on its case
 * number. Case 0 inflates the screen's layout, checks that each required child view is present,
 * and wraps them in a binding object. Any other case builds a File for the asset directory path.
 * Each call creates a new result, and the supplier keeps nothing between calls.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belvetec.vless.ui.UserAssetActivity;

import java.io.File;

import app.ui.binding.UserAssetBinding;
import kotlin.jvm.functions.Function0;
import util.AssetPaths;
import com.belvetec.vless.R;

public final class UserAssetSupplier implements Function0 {
    // 0 builds the screen's view binding, anything else returns the asset directory.
    public final int caseId;
    public final UserAssetActivity activity;

    public UserAssetSupplier(UserAssetActivity userAssetActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userAssetActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.caseId) {
            case 0:
                {
                    // With no parent and attach set to false, the layout's own root view is
                    // returned, which the cast below relies on.
                    View view = activity.getLayoutInflater().inflate(R.layout.activity_user_asset, null, false);
                    // missingId tracks the ID being checked. Checks run in a fixed order and stop at the
                    // first missing child, so the error names that one.
                    int missingId = R.id.asset_header;
                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.asset_header);
                    if (headerLayout != null) {
                        missingId = R.id.content_frame;
                        // The content frame is only checked for presence and is not passed to the
                        // binding.
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.content_frame)) != null) {
                            missingId = R.id.progress_indicator;
                            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                            if (progressIndicator != null) {
                                missingId = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                if (recyclerView != null) {
                                    missingId = R.id.asset_empty_text;
                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.asset_empty_text);
                                    if (emptyText != null) {
                                        // The cast holds only if the layout's root is a
                                        // RelativeLayout; otherwise it throws ClassCastException.
                                        RelativeLayout root = (RelativeLayout) view;
                                        return new UserAssetBinding(root, headerLayout, progressIndicator, recyclerView, emptyText);
                                    }
                                }
                            }
                        }
                    }
                    // For example, if the recycler view is absent, missingId was set to
                    // R.id.recycler_view just before its lookup, so the message ends with that
                    // ID's resource name.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    // The path from AssetPaths is wrapped as a File without checking that the
                    // directory exists.
                    String path = AssetPaths.getAssetDirectory(activity);
                    return new File(path);
                }
        }
    }
}
