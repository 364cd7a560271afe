/*
 * Handles a tap on a server row by storing its guid as the selection, remembering its remarks in
 * the private "file" preferences, showing them on the main screen and redrawing the list.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import com.belvetec.vless.dto.ProfileItem;
import storage.RulesetStore;

/** A tap on a server row (kind 0) selects that server and shows its name on the main screen. */
public final class ServerClickListener implements View.OnClickListener {
    public final ProfileItem profile;
    public final ServerListAdapter adapter;
    public final String guid;
    public final int kind;

    public ServerClickListener(ProfileItem profile, ServerListAdapter adapter, String guid, int kind) {
        this.profile = profile;
        this.adapter = adapter;
        this.guid = guid;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A tap on the row already selected does nothing, so there is no preference write or
        // redraw; guid must be non-null here.
        if (guid.equals(RulesetStore.getSelectedServer())) return;
        RulesetStore.setSelectedServer(guid);
        adapter.host.getSharedPreferences("file", Context.MODE_PRIVATE).edit()
                .putString("last_selected_server", profile.getRemarks()).apply();
        adapter.host.getBinding().serverNameText.setText(profile.getRemarks());
        // Rebinds every row, not only the tapped one.
        adapter.notifyDataSetChanged();
    }
}
