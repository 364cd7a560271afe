/*
 * Shows a comment thread screen. onCreate inflates the layout and checks that every view it
 * expects is present. It then builds a FileManagerBinding, reads the intent extras and stored
 * credentials, and wires a RecyclerView to an ItemListAdapter over commentList before firing a
 * first request through postComment. postComment encodes the credentials, hides the content layout
 * and queues a LoadCommentsRequest on the Volley singleton; the response and error handlers
 * receive the same list, adapter, RecyclerView and ProgressBar. Every view access goes through
 * getBinding, so the binding field must be assigned before any method that touches views runs.
 */
package com.belvetec.vless.ui;

import app.actions.ScrollVisibilityListener;

import app.ui.ItemListAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FileManagerBinding;

import com.belvetec.vless.R;
import com.belvetec.vless.customClasses.BaseUrl;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.TaggedDispatcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.activity.EdgeToEdge;

import network.VolleySingleton;

import prefs.PrefsHolder;

import app.ui.CommentsClickListener;
import app.ui.CommentsResponseHandler;
import app.ui.LoadCommentsRequest;

import tasks.TaggedRunnable;

import kotlin.text.StringsKt;

import util.StringUtils;

import watchers.CommentTextWatcher;

public final class Comments extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set once in onCreate, and only after all view lookups succeed. It is read only through
     * getBinding, which throws while this field is still null.
     */
    public FileManagerBinding binding;
    /**
     * Created in onCreate. The same instance is handed to the adapter and, through postComment, to
     * the response handler, so both work on one shared list.
     */
    public ArrayList commentList;
    public ItemListAdapter adapter;
    /**
     * Starts true and is set to false by postComment each time a request is queued; nothing in
     * this class sets it back to true.
     */
    public boolean isLoading = true;
    public String currentPage = "0";
    public String lastPage = "0";
    public final int pageSize = 30;
    /**
     * Filled in onCreate from the "file" preferences; the "user" and "pass" keys fall back to
     * empty strings when absent.
     */
    public String username = "";
    public String password = "";
    public String commentId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent so it can become the content view; every required child is
        // looked up under it before anything is shown.
        View root = this.getLayoutInflater().inflate(R.layout.activity_comments, null, false);
        // missingId is set to each id just before that id is looked up. When a lookup returns
        // null, the exception at the end names exactly the view that failed, and no further
        // lookups run.
        int missingId = R.id.jump_button;
        View rootLayout = ViewBindings.findChildViewById(root, R.id.jump_button);
        ConstraintLayout rootView;
        if (rootLayout != null) {
            missingId = R.id.header_layout;
            ConstraintLayout toolbarLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.header_layout);
            if (toolbarLayout != null) {
                missingId = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.content_layout);
                if (contentLayout != null) {
                    // Several views are only checked for presence and not kept; the binding
                    // receives fourteen views, the root included.
                    missingId = 2131362026;
                    if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362026) != null) {
                        missingId = 2131362034;
                        if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362034) != null) {
                            missingId = R.id.comment_input;
                            EditText searchInput = (EditText)ViewBindings.findChildViewById(root, R.id.comment_input);
                            if (searchInput != null) {
                                missingId = R.id.image_icon;
                                if ((ImageView)ViewBindings.findChildViewById(root, R.id.image_icon) != null) {
                                    missingId = R.id.image_decor;
                                    if ((ImageView)ViewBindings.findChildViewById(root, R.id.image_decor) != null) {
                                        missingId = 2131362238;
                                        if ((ImageView)ViewBindings.findChildViewById(root, 2131362238) != null) {
                                            missingId = R.id.back_button;
                                            // The back_button view goes into the binding's
                                            // searchIcon slot. Likewise send_button becomes
                                            // clearIcon, new_count_text becomes emptyText and
                                            // jump_button becomes rootLayout, and the code below
                                            // uses the slot names.
                                            ImageView searchIcon = (ImageView)ViewBindings.findChildViewById(root, R.id.back_button);
                                            if (searchIcon != null) {
                                                missingId = 2131362241;
                                                if ((ImageView)ViewBindings.findChildViewById(root, 2131362241) != null) {
                                                    missingId = R.id.new_count_text;
                                                    TextView emptyText = (TextView)ViewBindings.findChildViewById(root, R.id.new_count_text);
                                                    if (emptyText != null) {
                                                        missingId = R.id.send_button;
                                                        ImageView clearIcon = (ImageView)ViewBindings.findChildViewById(root, R.id.send_button);
                                                        if (clearIcon != null) {
                                                            missingId = R.id.loading_progress;
                                                            ProgressBar loadingProgress = (ProgressBar)ViewBindings.findChildViewById(root, R.id.loading_progress);
                                                            if (loadingProgress != null) {
                                                                missingId = R.id.comment_list;
                                                                RecyclerView itemList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.comment_list);
                                                                if (itemList != null) {
                                                                    missingId = R.id.text_label1;
                                                                    if ((TextView)ViewBindings.findChildViewById(root, R.id.text_label1) != null) {
                                                                        missingId = R.id.text_label2;
                                                                        if ((TextView)ViewBindings.findChildViewById(root, R.id.text_label2) != null) {
                                                                            missingId = 2131362679;
                                                                            if ((TextView)ViewBindings.findChildViewById(root, 2131362679) != null) {
                                                                                missingId = 2131362704;
                                                                                if ((ConstraintLayout)ViewBindings.findChildViewById(root, 2131362704) != null) {
                                                                                    missingId = R.id.comment_count_text;
                                                                                    TextView labelText = (TextView)ViewBindings.findChildViewById(root, R.id.comment_count_text);
                                                                                    if (labelText != null) {
                                                                                        missingId = R.id.text_subtitle;
                                                                                        TextView countText = (TextView)ViewBindings.findChildViewById(root, R.id.text_subtitle);
                                                                                        if (countText != null) {
                                                                                            missingId = R.id.divider_top;
                                                                                            View topDivider = ViewBindings.findChildViewById(root, R.id.divider_top);
                                                                                            if (topDivider != null) {
                                                                                                missingId = R.id.divider_bottom;
                                                                                                View bottomDivider = ViewBindings.findChildViewById(root, R.id.divider_bottom);
                                                                                                if (bottomDivider != null) {
                                                                                                    // Reached only when every lookup succeeded. The
                                                                                                    // argument order must match the FileManagerBinding
                                                                                                    // constructor, and casting root to ConstraintLayout
                                                                                                    // throws ClassCastException if the inflated root is
                                                                                                    // another type.
                                                                                                    this.binding = new FileManagerBinding((ConstraintLayout)root, (ConstraintLayout)rootLayout, toolbarLayout, contentLayout, searchInput, searchIcon, emptyText, clearIcon, loadingProgress, itemList, labelText, countText, topDivider, bottomDivider);
                                                                                                    rootView = this.getBinding().getRoot();
                                                                                                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                                    this.setContentView(rootView);
                                                                                                    // String.valueOf on a missing extra gives the text
                                                                                                    // "null". With no extras at all, commentId becomes
                                                                                                    // "null" and isClosedComments becomes "null", which
                                                                                                    // is not "yes", so the input stays enabled and the
                                                                                                    // delayed task below is posted.
                                                                                                    this.commentId = String.valueOf(this.getIntent().getStringExtra("comment_id"));
                                                                                                    String isClosedComments = String.valueOf(this.getIntent().getStringExtra("is_closed_comments"));
                                                                                                    // Only the exact lowercase text "yes" closes
                                                                                                    // commenting. In that case the input gets a fixed
                                                                                                    // hint and is disabled, and the delayed task near
                                                                                                    // the end is skipped.
                                                                                                    if (isClosedComments.equals("yes")) {
                                                                                                        this.getBinding().searchInput.setHint("Comment is off");
                                                                                                        this.getBinding().searchInput.setEnabled(false);
                                                                                                    }

                                                                                                    // The static PrefsHolder.preferences is reassigned
                                                                                                    // to the "file" preferences before each read, so
                                                                                                    // other code reading that field afterwards sees this
                                                                                                    // same store.
                                                                                                    SharedPreferences sharedPreferences = this.getSharedPreferences("file", Context.MODE_PRIVATE);
                                                                                                    PrefsHolder.preferences = sharedPreferences;
                                                                                                    this.username = String.valueOf(PrefsHolder.preferences.getString("user", ""));
                                                                                                    sharedPreferences = this.getSharedPreferences("file", Context.MODE_PRIVATE);
                                                                                                    PrefsHolder.preferences = sharedPreferences;
                                                                                                    this.password = String.valueOf(PrefsHolder.preferences.getString("pass", ""));
                                                                                                    this.commentList = new ArrayList();
                                                                                                    // The adapter gets the shared list and this activity
                                                                                                    // as its context.
                                                                                                    this.adapter = new ItemListAdapter(this.commentList, this);
                                                                                                    ItemListAdapter listAdapter = this.adapter;
                                                                                                    RecyclerView recyclerView = this.getBinding().itemList;
                                                                                                    Intrinsics.checkNotNull(this.commentList);
                                                                                                    // Configured before the layout manager and adapter
                                                                                                    // are attached. The item view cache of 20 keeps up
                                                                                                    // to twenty off-screen item views ready for
                                                                                                    // rebinding without going through the shared pool.
                                                                                                    recyclerView.setHasFixedSize(true);
                                                                                                    recyclerView.setItemViewCacheSize(20);
                                                                                                    recyclerView.setDrawingCacheEnabled(true);
                                                                                                    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                                                                                    recyclerView.setNestedScrollingEnabled(false);
                                                                                                    boolean isCommentList = StringsKt.equals(
                                                                                                            "load_comment_list",
                                                                                                            "load_comment_list",
                                                                                                            false
                                                                                                    );
                                                                                                    if (isCommentList) {
                                                                                                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                                                                                                        recyclerView.setAdapter(listAdapter);
                                                                                                        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                                                    } else {
                                                                                                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
                                                                                                        recyclerView.setAdapter(listAdapter);
                                                                                                        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, true));
                                                                                                    }

                                                                                                    // The scroll listener receives the jump_button view
                                                                                                    // (rootLayout slot), the new_count_text view
                                                                                                    // (emptyText slot) and this activity.
                                                                                                    recyclerView.addOnScrollListener(new ScrollVisibilityListener(this.getBinding().rootLayout, this.getBinding().emptyText, this));
                                                                                                    ItemListAdapter adapter = this.adapter;
                                                                                                    ArrayList commentList = this.commentList;
                                                                                                    Intrinsics.checkNotNull(commentList);
                                                                                                    FileManagerBinding binding = this.getBinding();
                                                                                                    // This is the first request. The url argument is
                                                                                                    // BaseUrl's token key, and message is whatever the
                                                                                                    // input holds. Type "no" makes postComment send an
                                                                                                    // empty string instead and leave the input
                                                                                                    // untouched. Volley delivers results later on the
                                                                                                    // main thread, so the listeners below are attached
                                                                                                    // before any response is handled.
                                                                                                    this.postComment(this, adapter, commentList, binding.itemList, (new BaseUrl()).getTokenKey(), binding.loadingProgress, this.username, this.password, this.getBinding().searchInput.getText().toString(), "no");
                                                                                                    // The five click listeners differ only by the int
                                                                                                    // passed with this activity, 0 to 4. That index is
                                                                                                    // all that tells them apart, so changing the numbers
                                                                                                    // changes which view gets which behaviour.
                                                                                                    CommentsClickListener clickListener = new CommentsClickListener(this, 0);
                                                                                                    this.getBinding().clearIcon.setOnClickListener(clickListener);
                                                                                                    clickListener = new CommentsClickListener(this, 1);
                                                                                                    this.getBinding().contentLayout.setOnClickListener(clickListener);
                                                                                                    clickListener = new CommentsClickListener(this, 2);
                                                                                                    this.getBinding().rootLayout.setOnClickListener(clickListener);
                                                                                                    clickListener = new CommentsClickListener(this, 3);
                                                                                                    this.getBinding().searchIcon.setOnClickListener(clickListener);
                                                                                                    clickListener = new CommentsClickListener(this, 4);
                                                                                                    this.getBinding().toolbarLayout.setOnClickListener(clickListener);
                                                                                                    // The text watcher is attached after the first
                                                                                                    // postComment call, so the initial read of the
                                                                                                    // input's text is not affected by it.
                                                                                                    this.getBinding().searchInput.addTextChangedListener(new CommentTextWatcher(this, 1));
                                                                                                    if (!isClosedComments.equals("yes")) {
                                                                                                        // Posted with zero delay, so the task runs on a
                                                                                                        // later pass of the main looper after onCreate
                                                                                                        // returns, not inline; the handler itself is passed
                                                                                                        // to the task as well.
                                                                                                        Handler handler = new Handler();
                                                                                                        handler.postDelayed(new TaggedRunnable(28, this, handler), 0L);
                                                                                                    }

                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Queues one network request built from the arguments and returns at once; the outcome is
     * handled later by the response or error object. The Kotlin intrinsics check every parameter
     * except adapter, url and type, and throw on a null one before anything else runs. A null type
     * throws at the equals call instead.
     */
    public final void postComment(Context c, ItemListAdapter adapter, ArrayList recyclerModels, RecyclerView recyclerView, String url, ProgressBar progressBar, String username, String password, String message, String type) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerModels, "recyclerModels");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(message, "message");
        // Only the encoded forms of username and password go into the request; the plain values
        // are not used further here.
        String encodedUsername = StringUtils.encode(username);
        String encodedPassword = StringUtils.encode(password);
        // The message travels in a Ref.ObjectRef holder, and the request is given that holder
        // rather than the string itself.
        Ref.ObjectRef<String> params = new Ref.ObjectRef<>();
        params.element = message;
        // With "no" the request carries an empty message; otherwise the input field is cleared
        if (type.equals("no")) {
            params.element = "";
        } else {
            // Clearing the input happens before the request is queued. The text to send was
            // already captured in params.element above, so clearing does not change it.
            this.getBinding().searchInput.setText(null);
        }

        // Marks the activity as not loading for every call, including the initial one from
        // onCreate.
        this.isLoading = false;
        // The content layout is hidden on every call; nothing in this method shows it again.
        this.getBinding().contentLayout.setVisibility(View.GONE);
        // The request gets two addresses: url from the caller (the token key when called from
        // onCreate) and endpoint from BaseUrl.getBaseUrl.
        String endpoint = new BaseUrl().getBaseUrl();
        // The response handler gets both the caller's context c and this activity, plus the list,
        // adapter, RecyclerView and ProgressBar. The error dispatcher, tagged 18, gets only this
        // activity and the ProgressBar.
        CommentsResponseHandler responseHandler = new CommentsResponseHandler(c, this, recyclerModels, adapter, recyclerView, progressBar);
        TaggedDispatcher errorHandler = new TaggedDispatcher(18, this, progressBar);
        LoadCommentsRequest request = new LoadCommentsRequest(url, encodedUsername, encodedPassword, params, this, endpoint, responseHandler, errorHandler);
        // The Volley singleton is fetched for context c and the request is added to its queue;
        // Volley performs the network call off the main thread.
        VolleySingleton.Companion.getInstance(c).addToRequestQueue(request);
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding". The
     * throw null after it is never reached, because that intrinsic call always throws.
     */
    private FileManagerBinding getBinding() {
        FileManagerBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
