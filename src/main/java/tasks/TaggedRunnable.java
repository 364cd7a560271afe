/*
 * A self-rescheduling Runnable: for kind 28, first is the Comments screen and second is the
 * Handler that posts this runnable again every POLL_MILLIS. Each run ends the loop if the screen
 * is finishing or destroyed; otherwise it may send a comment request and then queues itself again.
 */
package tasks;

import android.os.Handler;

import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.ui.Comments;

/**
 * Kind 28, the comments screen's polling: while the screen is open and no load is pending it asks
 * for comments newer than the last one received, then runs again after POLL_MILLIS.
 */
public final class TaggedRunnable implements Runnable {
    public static final long POLL_MILLIS = 5000L;
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Other kinds return without reposting, so they run once and stop.
        if (kind != 28) {
            return;
        }
        Comments comments = (Comments) first;
        // Returning here, before postDelayed, is what ends the loop once the screen closes.
        if (comments.isFinishing() || comments.isDestroyed()) {
            return;
        }
        // The request goes out only while isLoading is true; the repost below happens either way.
        if (comments.isLoading) {
            comments.postComment(comments, comments.adapter, comments.commentList, comments.binding.itemList,
                    new BaseUrl().getTokenKey(), comments.binding.loadingProgress, comments.username,
                    comments.password, "", "no");
        }
        ((Handler) second).postDelayed(this, POLL_MILLIS);
    }
}
