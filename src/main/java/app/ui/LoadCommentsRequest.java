/*
 * Sends a Volley POST that asks for a page of comments using the "load_comments" action. getParams
 * reads the Comments screen's commentId, currentPage and pageSize when the body is built, so
 * paging follows whatever CommentsResponseHandler last stored in currentPage. The reply goes to a
 * CommentsResponseHandler and errors go to a TaggedDispatcher.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.dispatch.TaggedDispatcher;
import app.lifecycle.ParameterUtils;

import com.belvetec.vless.ui.Comments;

import java.util.HashMap;
import java.util.Map;
import kotlin.text.StringsKt;

public final class LoadCommentsRequest extends StringRequest {
    public final String tokenKey;
    public final String username;
    public final String password;
    /**
     * Because this is a Ref holder, the message text is read when the parameters are built, not
     * when the request is created.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef message;
    public final Comments activity;

    public LoadCommentsRequest(String tokenKey, String username, String password, kotlin.jvm.internal.Ref.ObjectRef message, Comments activity, String url, CommentsResponseHandler responseListener, TaggedDispatcher errorListener) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.tokenKey = tokenKey;
        this.username = username;
        this.password = password;
        this.message = message;
        this.activity = activity;
    }

    /**
     * Parameters from getParams are sent as a form-encoded body.
     */
    @Override
    public final Map getHeaders() {
        Map headers = new HashMap();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public final HashMap getParams() {
        HashMap map = ParameterUtils.newSingletonMap("action", "load_comments");
        map.put("token_key", this.tokenKey);
        map.put("username1", this.username);
        map.put("password1", this.password);
        // The message is trimmed, so an all-whitespace message is sent as an empty string.
        map.put("message", StringsKt.trim((String) this.message.element).toString());
        Comments comments = this.activity;
        map.put("post_id", comments.commentId);
        map.put("last_id", comments.currentPage);
        // pageSize is sent as decimal text, so 20 becomes "20".
        map.put("limit", String.valueOf(comments.pageSize));
        return map;
    }
}
