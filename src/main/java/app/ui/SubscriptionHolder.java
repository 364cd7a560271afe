/*
 * Pairs the hosting activity with a live array of names, and passes the same activity up as the
 * SubscriptionAdapter context.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.MutableLiveData;

/**
 * The subscription rows' holder that ActionClickListener kinds 0 and 1 take: the screen that opens
 * the editor, and the names offered when a subscription is shared. It is also the
 * SubscriptionAdapter that ClickActionListener shares the chosen subscription from, showing in the
 * same screen.
 */
public final class SubscriptionHolder extends SubscriptionAdapter {
    public final AppCompatActivity activity;
    /**
     * Readers get whatever array was last set or posted, which is null before any value is set.
     */
    public final MutableLiveData<String[]> liveData;

    public SubscriptionHolder(AppCompatActivity activity, MutableLiveData<String[]> liveData) {
        super(activity);
        this.activity = activity;
        this.liveData = liveData;
    }
}
