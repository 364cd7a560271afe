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

/**
 * Supplies values for the user asset screen. caseId 0 returns the view binding, and any other
 * value returns the asset directory as a File.
 */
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
                    int value = UserAssetActivity.DEFAULT_VALUE;
                    // Inflated with no parent and not attached, so the root's layout params are
                    // not resolved here.
                    View viewInflate = activity.getLayoutInflater().inflate(2131558460, null, false);
                    // i tracks the ID being checked. Checks run in a fixed order and stop at the
                    // first missing child, so the error names that one.
                    int i = 2131362295;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362295);
                    if (linearLayout != null) {
                        i = 2131362345;
                        // This scroll view must exist, though it is not kept in the binding.
                        if (((NestedScrollView) ViewBindings.findChildViewById(viewInflate, 2131362345)) != null) {
                            i = 2131362463;
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(viewInflate, 2131362463);
                            if (linearProgressIndicator != null) {
                                i = 2131362492;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362492);
                                if (recyclerView != null) {
                                    i = 2131362743;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362743);
                                    if (textView != null) {
                                        // The inflated root must be a RelativeLayout, or this cast
                                        // throws ClassCastException.
                                        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                                        return new UserAssetBinding(relativeLayout, linearLayout, linearProgressIndicator, recyclerView, textView);
                                    }
                                }
                            }
                        }
                    }
                    // A missing child is reported as a NullPointerException carrying the resource
                    // name, never as a null binding.
                    String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
                    throw new NullPointerException(strConcat);
                }
            default:
                {
                    int value = UserAssetActivity.DEFAULT_VALUE;
                    T6.f_2 pattern = AssetPaths.pattern;
                    String path = AssetPaths.getAssetDirectory(activity);
                    // The File is built from the path alone. Nothing here creates the directory.
                    return new File(path);
                }
        }
    }
}
