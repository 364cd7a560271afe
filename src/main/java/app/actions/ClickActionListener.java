package app.actions;

import androidx.viewbinding.ViewBindings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.SubscriptionItem;
import com.belvetec.vless.ui.RoutingSettingActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.SubscriptionAdapter;
import app.ui.RoutingUpdater;

import api.NetworkClient;

import app.util.AppUtils;

import app.util.QrCodeUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The payload and target types depend on kind. Kind 0 takes a String and a NetworkClient.
 * Kind 1 takes a String and a RoutingSettingActivity. Any other kind takes a SubscriptionAdapter
 * and a SubscriptionItem. A mismatch throws ClassCastException in onClick.
 */
public final class ClickActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object payload;
    public final Object target;

    /*
     * Dispatches on kind.
     * Case 0 opens the payload URL in a browser.
     * Case 1 launches a routing update for the activity.
     * Otherwise the subscription is shared as a QR code or through AppUtils.
     */

    public ClickActionListener(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                String url = (String) payload;
                Intrinsics.checkNotNull(url);

                // An empty URL does nothing. Only a non-empty string starts the VIEW intent.
                if (url.length() > 0) {
                    ((NetworkClient) target).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                break;
            case 1:
                RoutingSettingActivity activity = (RoutingSettingActivity) target;
                LifecycleCoroutineScope activityScope = LifecycleOwnerKt.getLifecycleScope(activity);
                BuildersKt.launch(activityScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RoutingUpdater((String) payload, activity, null));
                break;
            default:
                SubscriptionAdapter sharing = (SubscriptionAdapter) payload;
                SubscriptionItem subscriptionItem = (SubscriptionItem) target;
                try {
                    // which selects the share mode. 0 shows a QR code dialog, 1 copies the URL to
                    // the clipboard, and any other value goes to util.AppInfoUtils.toast.
                    if (which != 0) {
                        if (which != 1) {
                            util.AppInfoUtils.toast(sharing.context, "else");
                        } else {
                            AppUtils.setClipboard(sharing.context, subscriptionItem.getUrl());
                        }
                    } else {
                        View inflate = LayoutInflater.from(sharing.context).inflate(R.layout.dialog_qrcode, null, false);
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.qrcode_iv);
                        if (imageView == null) {
                            // Thrown inside the try, so a missing qrcode_iv is logged below like
                            // any other share failure.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.qrcode_iv)));
                        }
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        imageView.setImageBitmap(QrCodeUtils.createQrCode(subscriptionItem.getUrl()));
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(sharing.context);
                        builder.setView(linearLayout);
                        builder.show();
                    }
                } catch (Exception e10) {
                    Log.e("com.belvetec.vless", "Share subscription failed", e10);
                }
                break;
        }
    }

    /**
     * Same as kind 1, with the URL as payload and the activity as target.
     */
    public ClickActionListener(RoutingSettingActivity activity, String url) {
        this.kind = 1;
        this.target = activity;
        this.payload = url;
    }
}
