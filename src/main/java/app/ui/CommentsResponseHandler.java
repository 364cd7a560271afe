/*
 * Parses the JSON reply to a comments request and applies it to the Comments screen. Each
 * load_comments entry becomes a CommentModel appended to the shared list, and the last entry's id
 * becomes the paging cursor. Closed flags on an entry can finish the screen or disable the input
 * field. The handler then adds the entry count to lastPage, shows the comment_count total, and
 * checks send_comments for a success text; on a match it calls postComment and scrolls. The
 * progress bar is hidden and isLoading is set on both the parse-success and JSONException paths,
 * while an empty reply only shows a toast.
 */
package app.ui;

import android.view.View;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import app.ui.binding.FileManagerBinding;
import app.vless.ui.CommentModel;

import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.ui.Comments;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class CommentsResponseHandler implements Response.Listener<String> {
    public final Context context;
    public final Comments comments;
    /**
     * This is the list the adapter displays. Entries are only appended here, never cleared.
     */
    public final ArrayList commentList;
    public final ItemListAdapter commentAdapter;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public CommentsResponseHandler(Context context, Comments comments, ArrayList commentList, ItemListAdapter commentAdapter, RecyclerView recyclerView, ProgressBar progressBar) {
        this.context = context;
        this.comments = comments;
        this.commentList = commentList;
        this.commentAdapter = commentAdapter;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onResponse(String response) {
        Comments comments = this.comments;
        ArrayList commentList = this.commentList;
        ItemListAdapter commentAdapter = this.commentAdapter;
        RecyclerView recyclerView = this.recyclerView;
        ProgressBar progressBar = this.progressBar;
        Intrinsics.checkNotNullParameter(response, "response");
        // An empty body leaves the progress bar and isLoading untouched and only shows the toast.
        if (response.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                // A missing load_comments, comment_count or send_comments array throws
                // JSONException. Everything after it is then skipped; the catch below still hides
                // the progress bar and sets isLoading.
                JSONArray loadComments = jsonObject.getJSONArray("load_comments");
                if (loadComments.length() > 0) {
                    int count = loadComments.length();
                    for (int index = 0; index < count; index++) {
                        // currentPage is overwritten for each entry, so after the loop it holds
                        // the last entry's id, which LoadCommentsRequest sends as last_id.
                        // optString returns an empty string for a missing key, so a missing id
                        // sets the cursor to empty.
                        String id = loadComments.getJSONObject(index).optString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        comments.currentPage = id;
                        String username = loadComments.getJSONObject(index).optString("username");
                        String message = loadComments.getJSONObject(index).optString("message");
                        String type = loadComments.getJSONObject(index).optString("type");
                        String createdAt = loadComments.getJSONObject(index).optString("created_at");
                        // Both closed flags are compared with "yes" exactly. Any other value,
                        // including a missing one, leaves the screen open and input enabled.
                        String closedTopic = loadComments.getJSONObject(index).optString("is_closed_topic");
                        String closedComments = loadComments.getJSONObject(index).optString("is_closed_comments");
                        Intrinsics.checkNotNull(commentList);
                        Intrinsics.checkNotNull(username);
                        Intrinsics.checkNotNull(message);
                        Intrinsics.checkNotNull(createdAt);
                        Intrinsics.checkNotNull(type);
                        CommentModel model = new CommentModel();
                        model.username = username;
                        model.message = message;
                        model.createdAt = createdAt;
                        model.type = type;
                        commentList.add(model);
                        Intrinsics.checkNotNull(commentAdapter);
                        // Called once per appended entry, so the whole list is redrawn for each
                        // comment.
                        commentAdapter.notifyDataSetChanged();
                        FileManagerBinding binding = comments.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence text = binding.subtitleText.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        // The subtitle is filled only from the first entry, and only while it is
                        // still empty, so later pages never replace it. For example, a
                        // 100-character first message shows its first 80 characters followed by
                        // "...", while an 80-character message is shown whole.
                        if (text.length() == 0 && index == 0) {
                            if (message.length() > 80) {
                                FileManagerBinding binding2 = comments.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String substring = message.substring(0, 80);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                binding2.subtitleText.setText(substring + "...");
                            } else {
                                FileManagerBinding binding3 = comments.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.subtitleText.setText(message);
                            }
                        }
                        if (Intrinsics.areEqual(closedTopic, "yes")) {
                            // finish does not stop this loop. Later entries are still added and
                            // the rest of the reply is still applied.
                            comments.finish();
                        }
                        if (Intrinsics.areEqual(closedComments, "yes")) {
                            FileManagerBinding binding4 = comments.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.searchInput.setHint("Comment is off");
                            FileManagerBinding binding5 = comments.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding5.searchInput.setEnabled(false);
                        }
                    }
                    // Passes a new CommentsScrollListener to recyclerView.addOnScrollListener on every response that
                    // carries at least one comment.
                    recyclerView.addOnScrollListener(new CommentsScrollListener(comments, 0));
                }
                // lastPage is parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException, which propagates past the JSONException catch. For
                // example, "10" plus 5 entries gives "15", shown in emptyText.
                // CommentsScrollListener resets lastPage to "0".
                comments.lastPage = String.valueOf(Integer.parseInt(comments.lastPage) + loadComments.length());
                FileManagerBinding binding6 = comments.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.emptyText.setText(comments.lastPage);
                JSONArray commentCount = jsonObject.getJSONArray("comment_count");
                if (commentCount.length() > 0) {
                    int count = commentCount.length();
                    // Each entry overwrites the title, so the tedad_comment value of the last
                    // entry is what stays shown.
                    for (int index = 0; index < count; index++) {
                        String total = commentCount.getJSONObject(index).optString("tedad_comment");
                        FileManagerBinding binding7 = comments.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.titleText.setText(total);
                    }
                }
                String sendStatus = "";
                JSONArray sendComments = jsonObject.getJSONArray("send_comments");
                if (sendComments.length() > 0) {
                    int count = sendComments.length();
                    // Only the last send_status survives the loop and is used in the check below.
                    for (int index = 0; index < count; index++) {
                        sendStatus = sendComments.getJSONObject(index).optString("send_status");
                        Intrinsics.checkNotNullExpressionValue(sendStatus, "optString(...)");
                    }
                }
                // This is a case-sensitive substring match against a fixed text. On a match,
                // postComment is called with the screen's own adapter, list, item list, progress
                // bar and login values, an empty message and "no", and the list is then scrolled.
                if (StringsKt.contains(sendStatus, "کامنت با موفقیت ارسال شد", false)) {
                    ItemListAdapter activityAdapter = comments.adapter;
                    ArrayList activityCommentList = comments.commentList;
                    Intrinsics.checkNotNull(activityCommentList);
                    FileManagerBinding binding8 = comments.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView itemList = binding8.itemList;
                    // A new BaseUrl instance supplies the token key for this call.
                    String tokenKey = new BaseUrl().getTokenKey();
                    FileManagerBinding binding9 = comments.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar loadingProgress = binding9.loadingProgress;
                    String username = comments.username;
                    String password = comments.password;
                    comments.postComment(comments, activityAdapter, activityCommentList, itemList, tokenKey, loadingProgress, username, password, "", "no");
                    recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                }
                // 8 is View.GONE.
                progressBar.setVisibility(View.GONE);
                comments.isLoading = true;
            } catch (JSONException e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                comments.isLoading = true;
            }
        } else {
            // The toast uses the handler's own context, not the Comments screen.
            Toast.makeText(this.context, "اطلاعاتی موجود نیست.", Toast.LENGTH_SHORT).show();
        }
    }
}
