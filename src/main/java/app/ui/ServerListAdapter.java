/*
 * RecyclerView adapter for the main screen's server list; it reads its rows from the view model's
 * servers list and adds one footer row after them. A drag move reorders both the servers list and
 * the guids list, then saves the guids order. Each bound row shows the remarks, a test delay
 * colored by its sign, a background marking the selected server, and a click listener. Rows whose
 * remarks contain Connecting are collapsed, and their guid is recorded in AdState.selectedId.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdState;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;
import storage.RulesetStore;
import kotlin.text.StringsKt;
import app.touch.ItemTouchAdapter;
import androidx.viewbinding.ViewBindings;
import app.vless.ui.MainViewModel;
import app.widgets.ServerItemBinding;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.ServerAffiliationInfo;
import com.belvetec.vless.dto.ServersCache;
import com.belvetec.vless.ui.MainActivity;

import java.util.Collections;

public final class ServerListAdapter extends Adapter implements ItemTouchAdapter {
    public final MainActivity activity;
    public final MainActivity host;
    public boolean dirty;

    public ServerListAdapter(final MainActivity mainActivity) {
        this.activity = mainActivity;
        this.host = mainActivity;
        RulesetStore.getBoolean("pref_double_column_display", false);
    }

    @Override
    public final void onItemMove(final int fromPosition, final int toPosition) {
        final MainViewModel viewModel = this.host.getViewModel();
        // With an empty subscriptionId, the positions are used directly in guids. Otherwise
        // servers is a subset, so each row's guid is looked up in guids; for example, moving row 0
        // to row 1 may swap guids entries 4 and 7.
        if (viewModel.subscriptionId.length() == 0) {
            Collections.swap(viewModel.guids, fromPosition, toPosition);
        }
        else {
            Collections.swap(viewModel.guids, viewModel.guids.indexOf(((ServersCache) viewModel.servers.get(fromPosition)).getGuid()), viewModel.guids.indexOf(((ServersCache) viewModel.servers.get(toPosition)).getGuid()));
        }
        // Servers is swapped after guids so that the lookups above still see the old order.
        Collections.swap(viewModel.servers, fromPosition, toPosition);
        // The new order is saved on every single step of a drag.
        RulesetStore.saveGuids(viewModel.guids);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onItemClear() {
    }

    @Override
    public final int getItemCount() {
        // one extra row for the trailing spacer
        return this.host.getViewModel().servers.size() + 1;
    }

    @Override
    public final int getItemViewType(final int position) {
        // The position just past the last server is the footer, type 2; every other position is a
        // server row, type 1.
        if (position == this.host.getViewModel().servers.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any type other than 1 gets the footer layout, which must contain R.id.text, or a
        // NullPointerException naming that id is thrown.
        if (viewType != 1) {
            final View spacerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_footer, viewGroup, false);
            final LinearLayout spacerRoot = (LinearLayout) spacerView;
            if ((LinearLayout) ViewBindings.findChildViewById(spacerView, R.id.text) == null) {
                final StringBuilder message = new StringBuilder("Missing required view with ID: ");
                message.append(spacerView.getResources().getResourceName(R.id.text));
                throw new NullPointerException(message.toString());
            }
            Intrinsics.checkNotNullExpressionValue(spacerRoot, "getRoot(...)");
            return new ServerHeaderHolder(spacerRoot);
        }
        else {
            final View serverView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_main, viewGroup, false);
            // missingId is updated before each lookup, so the first child found missing is the one
            // named in the exception.
            int missingId = R.id.default_config_indicator;
            final LinearLayout indicatorLayout = (LinearLayout)ViewBindings.findChildViewById(serverView, R.id.default_config_indicator);
            if (indicatorLayout != null) {
                final LinearLayout rootLayout = (LinearLayout)serverView;
                missingId = R.id.background;
                final LinearLayout backgroundLayout = (LinearLayout)ViewBindings.findChildViewById(serverView, R.id.background);
                if (backgroundLayout != null) {
                    missingId = R.id.remarks;
                    final TextView remarksView = (TextView)ViewBindings.findChildViewById(serverView, R.id.remarks);
                    if (remarksView != null) {
                        missingId = R.id.test_delay;
                        final TextView testDelayView = (TextView)ViewBindings.findChildViewById(serverView, R.id.test_delay);
                        if (testDelayView != null) {
                            missingId = R.id.timer_widget;
                            final View timerView = ViewBindings.findChildViewById(serverView, R.id.timer_widget);
                            if (timerView != null) {
                                // Reached only when all five child views exist.
                                return new ServerItemHolder(new ServerItemBinding(rootLayout, indicatorLayout, backgroundLayout, remarksView, testDelayView, timerView, 3));
                            }
                        }
                    }
                }
            }
            final StringBuilder message = new StringBuilder("Missing required view with ID: ");
            message.append(serverView.getResources().getResourceName(missingId));
            throw new NullPointerException(message.toString());
        }
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ServerHolder serverHolder = (ServerHolder)viewHolder;
        // Footer holders are skipped, so only server rows are filled in.
        if (serverHolder instanceof ServerItemHolder) {
            final MainActivity host = this.host;
            final String guid = ((ServersCache) host.getViewModel().servers.get(position)).getGuid();
            final ProfileItem profile = ((ServersCache) host.getViewModel().servers.get(position)).getProfile();
            profile.getConfigType();
            final View itemView = serverHolder.itemView;
            // Reset on each bind because views are recycled between rows.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            // the server currently connecting is hidden from the list
            if (StringsKt.contains(profile.getRemarks(), "Connecting", true)) {
                Intrinsics.checkNotNullParameter(guid, "<set-?>");
                // The match ignores case, and the collapsed row's guid is recorded in
                // AdState.selectedId.
                AdState.selectedId = guid;
                itemView.setVisibility(View.GONE);
                // GONE plus zero-size layout params keep the row from taking space; the else
                // branch restores full width and wrapped height for recycled views.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
            else {
                itemView.setVisibility(View.VISIBLE);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final ServerItemBinding binding = ((ServerItemHolder)serverHolder).binding;
            ((TextView)binding.remarks).setText(profile.getRemarks());
            final ServerAffiliationInfo affiliationInfo = RulesetStore.getAffiliationInfo(guid);
            String testDelayString;
            if (affiliationInfo != null) {
                testDelayString = affiliationInfo.getTestDelayString();
            }
            else {
                testDelayString = null;
            }
            // Missing affiliation info or a missing delay string shows empty text.
            if (testDelayString == null) {
                testDelayString = "";
            }
            final TextView testDelay = (TextView)binding.testDelay;
            testDelay.setText(testDelayString);
            long delayMillis;
            if (affiliationInfo != null) {
                delayMillis = affiliationInfo.getTestDelayMillis();
            }
            else {
                delayMillis = 0L;
            }
            // A negative delay is shown in red and zero or positive in green; missing info counts
            // as 0, so it shows green.
            if (delayMillis < 0L) {
                testDelay.setTextColor(ContextCompat.getColor(host, R.color.color_ping_red));
            }
            else {
                testDelay.setTextColor(ContextCompat.getColor(host, R.color.color_ping_green));
            }
            // The guid is compared with the stored selected server on every bind, so the highlight
            // follows the selection when rows are rebound.
            if (guid.equals(RulesetStore.getSelectedServer())) {
                ((LinearLayout)binding.background).setBackgroundResource(R.drawable.bg_server_selected);
            }
            else {
                ((LinearLayout)binding.background).setBackgroundResource(R.drawable.bg_server_unselected);
            }
            ((LinearLayout)binding.clickable).setOnClickListener(new ServerClickListener(profile, this, guid, 0));
        }
    }
}
