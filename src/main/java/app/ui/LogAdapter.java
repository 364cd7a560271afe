/*
 * Shows the activity's log lines as list rows, each split into a header text and a message text.
 * onCreateViewHolder inflates the row layout and wraps its two text views in a LogViewHolder;
 * onBindViewHolder reads the line at the row's position from the same logLines list whose size
 * getItemCount reports.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import bind.ViewBindings;
import com.belvetec.vless.R;
import com.belvetec.vless.ui.LogcatActivity;
import extensions.ListUtils;
import internal.Checks;
import layouts.LogItemBinding;
import recycler.RowAdapter;
import recycler.RowHolder;
import text.Strings;

import java.util.List;

public final class LogAdapter extends RowAdapter {
    /**
     * Must be set before the list is first laid out, since every count and bind reads logLines
     * through it.
     */
    public LogcatActivity logcat;

    @Override
    public final int getItemCount() {
        return this.logcat.logLines.size();
    }

    @Override
    public final void onBindViewHolder(RowHolder rowHolder, int i6) {
        LogViewHolder logViewHolder = (LogViewHolder) rowHolder;
        try {
            // For example "12:00:01.5 D/Tag( 123): hello" puts "12:00:01.5 D/Tag" in the time view
            // and "hello" in the value view; a line without "):" leaves the value view empty.
            String str = (String) this.logcat.logLines.get(i6);
            // An empty line clears both views, because a recycled holder still shows the text of
            // the row it held before.
            if (str.length() == 0) {
                ((AppCompatTextView) logViewHolder.binding.timeView).setText("");
                ((AppCompatTextView) logViewHolder.binding.valueView).setText("");
            } else {
                // The part before "):" holds the header, whose text before "(" is shown; the rest is the message.
                List parts = Strings.split(str, new String[]{"):"}, 2);
                ((AppCompatTextView) logViewHolder.binding.timeView).setText(Strings.trim((String) ListUtils.first(Strings.split((CharSequence) ListUtils.first(parts), new String[]{"("}, 2))).toString());
                ((AppCompatTextView) logViewHolder.binding.valueView).setText(parts.size() > 1 ? Strings.trim((String) ListUtils.last(parts)).toString() : "");
            }
        } catch (Exception e) {
            // Any failure while binding is only logged, and the row keeps whatever text was
            // already set, so one malformed line cannot stop the list from drawing.
            Log.e("com.belvetec.vless", "Error binding log view data", e);
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int i6) {
        Checks.checkParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_log, viewGroup, false);
        // missingId tracks which lookup is in progress, so the thrown message names the first id
        // not found in the inflated row.
        int missingId = R.id.item_log_time;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.item_log_time);
        if (appCompatTextView != null) {
            missingId = R.id.item_log_value;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.item_log_value);
            if (appCompatTextView2 != null) {
                return new LogViewHolder(new LogItemBinding((LinearLayout) viewInflate, appCompatTextView, appCompatTextView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
