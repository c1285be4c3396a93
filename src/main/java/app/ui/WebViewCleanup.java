package app.ui;

import android.webkit.WebView;

import kotlinx.coroutines.DisposableHandle;

/** Detaches the resolver's listeners from a share-page WebView once the page is done with. */
public final class WebViewCleanup {
    public final DisposableHandle handle;

    public WebViewCleanup(WebView webView) {
        this.handle = () -> webView.setDownloadListener(null);
    }
}
