/*
 * Stand-in name for androidx.webkit's WebViewCompat.WebMessageListener: told of each message a
 * page posts.
 */
package v2;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;

public interface d_2 {
    void onPostMessage(WebView view, c_2 message, Uri sourceOrigin, boolean isMainFrame,
            JavaScriptReplyProxy replyProxy);
}
