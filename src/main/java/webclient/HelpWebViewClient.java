/*
 * Overrides no WebViewClient method; setting any WebViewClient on a WebView keeps followed links
 * inside that WebView rather than handing them to another app.
 */
package webclient;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The help screen's WebViewClient: pages the help page links to load in the same WebView.
 */
public final class HelpWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public HelpWebViewClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
