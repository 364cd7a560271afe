package app.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Q_2;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.SubscriptionItem;
import com.belvetec.vless.ui.RoutingSettingActivity;

import app.ui.SubscriptionAdapter;
import app.ui.RoutingUpdater;

import api.NetworkClient;

import app.util.AppUtils;

import app.util.QrCodeUtils;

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
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                String url = (String) payload;
                L6.j.b(url);

                // An empty URL does nothing. Only a non-empty string starts the VIEW intent.
                if (url.length() > 0) {
                    ((NetworkClient) target).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                break;
            case 1:
                int marker = RoutingSettingActivity.NONE;
                RoutingSettingActivity activity = (RoutingSettingActivity) target;
                androidx.lifecycle.q_2 activityScope = Q_2.e(activity);
                c7.e_2 defaultDispatcher = V6.M_2.a;
                V6.C_2.p(activityScope, c7.d_2.Z, null, new RoutingUpdater((String) payload, activity, null), 2);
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
                            T6.f_2 pattern = AppUtils.PATTERN;
                            AppUtils.setClipboard(sharing.context, subscriptionItem.getUrl());
                        }
                    } else {
                        View inflate = LayoutInflater.from(sharing.context).inflate(R.layout.dialog_qrcode, null, false);
                        ImageView imageView = (ImageView) a.a_2.d(inflate, R.id.qrcode_iv);
                        if (imageView == null) {
                            // Thrown inside the try, so a missing qrcode_iv is logged below like
                            // any other share failure.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.qrcode_iv)));
                        }
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        int qrMarker = QrCodeUtils.NONE;
                        imageView.setImageBitmap(QrCodeUtils.createQrCode(subscriptionItem.getUrl()));
                        E5.e_2 builder = new E5.e_2(sharing.context);
                        ((i.g) builder.Y).o = linearLayout;
                        builder.p();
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
