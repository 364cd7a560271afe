/*
 * Shows stored asset entries in a RecyclerView, one row per entry left after the activity's
 * filter. Each bind recomputes the filtered list from RulesetStore and looks in the activity's
 * files directory for a file whose name equals the asset's remarks. It then shows that file's size
 * and modification time, or a not-installed warning. Click handlers for the action and menu areas
 * are rebuilt on each bind from the activity, the filtered pair and the local file.
 * onCreateViewHolder inflates asset_item and binds its four child views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.AssetUrlItem;
import com.belvetec.vless.ui.UserAssetActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import storage.RulesetStore;
import views.AssetItemBinding;
import kotlin.collections.CollectionsKt;

public final class AssetListAdapter extends RecyclerView.Adapter {
    /**
     * The activity supplies the filter, the files directory and the strings, and it is passed into
     * every click listener.
     */
    public final UserAssetActivity activity;

    public AssetListAdapter(UserAssetActivity activity) {
        this.activity = activity;
    }

    /**
     * The row count is the size of the filtered asset list, recomputed on every call. onBindViewHolder filters
     * the same way, so the positions line up only while the stored assets are unchanged between
     * calls.
     */
    @Override
    public final int getItemCount() {
        UserAssetActivity activity = this.activity;
        List assets = RulesetStore.getAssetUrls();
        return activity.filter(assets).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssetViewHolder viewHolder = (AssetViewHolder) holder;
        List assets = RulesetStore.getAssetUrls();
        UserAssetActivity activity = this.activity;
        // When no entry comes back for that position, nothing is bound and the holder keeps its
        // previous content.
        Pair pair = (Pair) CollectionsKt.getOrNull(activity.filter(assets), position);
        if (pair != null) {
            File localFile = null;
            // listFiles returns null when filesDir is not a readable directory. In that case
            // localFile stays null and the row shows the not-installed text.
            File[] listFiles = ((File) activity.filesDir.getValue()).listFiles();
            AssetUrlItem asset = (AssetUrlItem) pair.getSecond();
            if (listFiles != null) {
                int length = listFiles.length;
                int index = 0;
                // Linear scan in which the first file whose name exactly equals the remarks wins.
                // A name that differs only in letter case counts as no match.
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    File file = listFiles[index];
                    if (Intrinsics.areEqual(file.getName(), asset.getRemarks())) {
                        localFile = file;
                        break;
                    }
                    index++;
                }
            }
            AssetItemBinding binding = viewHolder.binding;
            ((TextView) binding.titleText).setText(asset.getRemarks());
            TextView subtitleText = (TextView) binding.subtitleText;
            if (localFile != null) {
                // DateFormat style 2 is MEDIUM for both date and time. The subtitle is the
                // formatted size, then two spaces, a bullet and two spaces, then the date-time of
                // the last modification.
                subtitleText.setText(util.AppInfoUtils.formatBytes(localFile.length()) + "  •  " + DateFormat.getDateTimeInstance(2, 2).format(new Date(localFile.lastModified())));
            } else {
                subtitleText.setText(activity.getString(R.string.warning_asset_notinstalled));
            }
            // getLocked may be null, and only an explicit TRUE counts as locked. The action area
            // is hidden when the asset is locked or its url equals "file", and is shown otherwise.
            boolean locked = Intrinsics.areEqual(asset.getLocked(), Boolean.TRUE);
            View view = (LinearLayout) binding.actionLayout;
            if (locked) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(Intrinsics.areEqual(asset.getUrl(), "file") ? View.GONE : View.VISIBLE);
            }
            // New listeners are created on every bind, so a recycled row never keeps the pair or
            // file of the row it showed before. They are attached even when the action area is
            // hidden.
            view.setOnClickListener(new ActionClickListener(2, activity, pair));
            MenuClickListener listener = new MenuClickListener(activity, localFile, pair, 1);
            ((LinearLayout) binding.menuLayout).setOnClickListener(listener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.asset_item, parent, false);
        // missingId always holds the id being looked up, so the exception names the first missing view.
        int missingId = R.id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
        if (titleText != null) {
            missingId = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle_text);
            if (subtitleText != null) {
                missingId = R.id.action_layout;
                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.action_layout);
                if (actionLayout != null) {
                    missingId = R.id.menu_layout;
                    LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.menu_layout);
                    if (menuLayout != null) {
                        return new AssetViewHolder(new AssetItemBinding((LinearLayout) inflate, titleText, subtitleText, actionLayout, menuLayout, 14));
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
