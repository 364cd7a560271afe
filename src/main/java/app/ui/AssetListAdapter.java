package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.AssetUrlItem;
import com.belvetec.vless.ui.UserAssetActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import storage.RulesetStore;
import views.AssetItemBinding;

public final class AssetListAdapter extends k1.D_2 {
    public final UserAssetActivity activity;

    public AssetListAdapter(UserAssetActivity activity) {
        this.activity = activity;
    }

    /**
     * The row count is the size of the filtered asset list, recomputed on every call. g filters
     * the same way, so the positions line up only while the stored assets are unchanged between
     * calls.
     */
    @Override
    public final int c() {
        UserAssetActivity activity = this.activity;
        List assets = RulesetStore.getAssetUrls();
        return activity.filter(assets).size();
    }

    @Override
    public final void g(k1.c0_2 holder, int i) {
        AssetViewHolder viewHolder = (AssetViewHolder) holder;
        List assets = RulesetStore.getAssetUrls();
        UserAssetActivity activity = this.activity;
        // When no entry comes back for position i, nothing is bound and the holder keeps its
        // previous content.
        v6.c_2 pair = (v6.c_2) w6.i_2.Z(i, activity.filter(assets));
        if (pair != null) {
            File localFile = null;
            // listFiles returns null when the directory cannot be listed. The asset then counts as
            // not installed.
            File[] listFiles = ((File) activity.filesDir.a()).listFiles();
            AssetUrlItem asset = (AssetUrlItem) pair.Y;
            if (listFiles != null) {
                int length = listFiles.length;
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        break;
                    }
                    File file = listFiles[i3];
                    // An installed file is matched by a file name equal to the asset's remarks;
                    // the first match wins.
                    if (Intrinsics.areEqual(file.getName(), asset.getRemarks())) {
                        localFile = file;
                        break;
                    }
                    i3++;
                }
            }
            AssetItemBinding binding = viewHolder.binding;
            ((TextView) binding.titleText).setText(asset.getRemarks());
            TextView subtitleText = (TextView) binding.subtitleText;
            if (localFile != null) {
                // Shows the file size and its modification time in medium date and time style (2
                // is DateFormat.MEDIUM).
                subtitleText.setText(util.AppInfoUtils.formatBytes(localFile.length()) + "  •  " + DateFormat.getDateTimeInstance(2, 2).format(new Date(localFile.lastModified())));
            } else {
                subtitleText.setText(activity.getString(R.string.warning_asset_notinstalled));
            }
            boolean areEqual = Intrinsics.areEqual(asset.getLocked(), Boolean.TRUE);
            View view = (LinearLayout) binding.actionLayout;
            // The action row is hidden (8, View.GONE) for locked assets and for assets whose url
            // is "file". Otherwise it is shown (0, View.VISIBLE). Its click listener is attached
            // either way.
            if (areEqual) {
                view.setVisibility(8);
            } else {
                view.setVisibility(Intrinsics.areEqual(asset.getUrl(), "file") ? 8 : 0);
            }
            view.setOnClickListener(new ActionClickListener(2, activity, pair));
            MenuClickListener listener = new MenuClickListener(activity, localFile, pair, 1);
            ((LinearLayout) binding.menuLayout).setOnClickListener(listener);
        }
    }

    @Override
    public final k1.c0_2 h(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.asset_item, parent, false);
        // i2 always holds the id being looked up, so the exception names the first missing view.
        int i2 = R.id.title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
        if (textView != null) {
            i2 = R.id.subtitle_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle_text);
            if (textView2 != null) {
                i2 = R.id.action_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.action_layout);
                if (linearLayout != null) {
                    i2 = R.id.menu_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.menu_layout);
                    if (linearLayout2 != null) {
                        return new AssetViewHolder(new AssetItemBinding((LinearLayout) inflate, textView, textView2, linearLayout, linearLayout2, 14));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
