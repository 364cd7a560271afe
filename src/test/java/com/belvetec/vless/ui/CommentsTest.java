/*
 * Exercises the comments activity against the backend server as the logged-in user saved in the
 * file preferences. Each test opens a thread by its comment_id extra and waits on the main looper
 * until the list fills. It then sends a comment, opens a row's dialog, or checks the input state.
 * For every test, Choreographer frames are paused and spaced 16 ms apart on the looper clock, and
 * the server is stopped after each one.
 */
package com.belvetec.vless.ui;

import static com.belvetec.vless.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.vless.ui.CommentViewHolder;
import app.vless.ui.CommentModel;

import com.belvetec.vless.TestSupport;
import com.belvetec.vless.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The comments screen (J16) against the backend stand-in, as the seeded user alice. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Before
    public void startBackend() throws Exception {
        TestSupport.startBackend();
        // A phone draws a frame per vsync; the list's scroll-at-bottom listener starts a new smooth
        // scroll each time one ends, so frames must wait for the clock as they do there.
        ShadowChoreographer.setPaused(true);
        // With frames paused and 16 ms apart, each 100 ms settle step runs about six frames
        // instead of every pending frame at once.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The seeded account's saved credentials, read by the screen as the logged-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("file", 0).edit()
                .putString("user", "alice").putString("pass", "alice123").commit();
    }

    @After
    public void stopBackend() {
        TestSupport.stopBackend();
    }

    /** J16: the thread loads with its count and teaser; a sent comment reloads the list; a row's dialog copies it. */
    @Test
    public void j16ThreadLoadsCommentIsSentAndARowCopiesIt() throws Exception {
        // Thread 3 starts with two comments on the server; the title shows that count and the
        // subtitle the first message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Comments.class).putExtra("comment_id", "3");
        Comments comments = Robolectric.buildActivity(Comments.class, intent).setup().visible().get();
        RecyclerView list = comments.binding.itemList;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", comments.binding.titleText.getText().toString());
        assertEquals("Hello! Write your question here.", comments.binding.subtitleText.getText().toString());

        // The text goes into searchInput and clearIcon sends it; afterwards the list reloads to
        // three items, the title reads 3 and the field is emptied.
        comments.binding.searchInput.setText("Fast today.");
        comments.binding.clearIcon.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        waitFor(() -> comments.binding.titleText.getText().toString().equals("3"));
        // commentList holds the loaded items in the order shown, so the new comment is last, at
        // index 2.
        assertEquals("Fast today.", ((CommentModel) comments.commentList.get(2)).message);
        assertEquals("", comments.binding.searchInput.getText().toString());

        // Laying the list out at 1000 by 3000 attaches its rows, so getChildAt(0) is the first
        // comment's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's set button must copy the row's message to the clipboard and close the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.set).performClick();
        ClipboardManager clipboard = (ClipboardManager) comments.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello! Write your question here.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** J16 rule: the user's own comment takes the own-message style when the name holds regex signs (dave+1). */
    @Test
    public void ownCommentIsMatchedByTheLiteralName() throws Exception {
        // The name is encoded twice, as the app's own form posts send it.
        TestSupport.post("action=register&token_key=" + TestSupport.token() + "&username=dave%252B1&password=dave1234");
        // The stored name keeps the plain plus sign, while the registration above sent it
        // percent-encoded twice as %252B.
        RuntimeEnvironment.getApplication().getSharedPreferences("file", 0).edit()
                .putString("user", "dave+1").putString("pass", "dave1234").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Comments.class).putExtra("comment_id", "3");
        Comments comments = Robolectric.buildActivity(Comments.class, intent).setup().visible().get();
        RecyclerView list = comments.binding.itemList;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        comments.binding.searchInput.setText("Mine.");
        comments.binding.clearIcon.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Position 2 is the comment this user just sent and position 1 another user's; the own
        // style hides titleText, others keep it visible.
        CommentViewHolder own = (CommentViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(View.GONE, own.titleText.getVisibility());
        assertEquals(View.VISIBLE, ((CommentViewHolder) list.findViewHolderForAdapterPosition(1)).titleText.getVisibility());
    }

    /** J16 rule: a thread the server marks closed for comments turns the input off when it loads. */
    @Test
    public void closedThreadDisablesTheInput() throws Exception {
        // Thread 1 is one the server reports closed, holding a single comment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Comments.class).putExtra("comment_id", "1");
        Comments comments = Robolectric.buildActivity(Comments.class, intent).setup().get();
        waitFor(() -> comments.commentList.size() == 1);
        assertTrue(!comments.binding.searchInput.isEnabled());
        assertEquals("Comment is off", comments.binding.searchInput.getHint().toString());
        // The closed thread still opens: the activity is not finishing, only the input is turned
        // off.
        assertTrue(!comments.isFinishing());
    }
}
