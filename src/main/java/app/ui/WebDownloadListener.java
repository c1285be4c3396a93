/*
 * Passes WebView download requests to QqFlashResolver.handleDownload along with state captured at
 * construction: a shared boolean holder, a cookie manager, the resolver, three stored strings, a
 * continuation, the WebView and a cleanup handler. Null or blank URLs are ignored.
 */
package app.ui;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public final class WebDownloadListener implements DownloadListener {
    /**
     * Mutable boolean shared with the code that built this listener; it is passed through to
     * handleDownload unchanged.
     */
    public final BooleanRef context;
    public final CookieManager cookieManager;
    public final QqFlashResolver fileSaver;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final kotlinx.coroutines.CancellableContinuation callbacks;
    public final WebView webView;
    public final WebViewCleanup downloadHandler;

    public WebDownloadListener(BooleanRef contextHolder, CookieManager cookieManagerHolder, QqFlashResolver fileSaverHolder, String userAgentHolder,
                               String contentDispositionHolder, String mimeTypeHolder, kotlinx.coroutines.CancellableContinuation callbackHolder, WebView webView, WebViewCleanup downloadHandler) {
        this.context = contextHolder;
        this.cookieManager = cookieManagerHolder;
        this.fileSaver = fileSaverHolder;
        this.userAgent = userAgentHolder;
        this.contentDisposition = contentDispositionHolder;
        this.mimeType = mimeTypeHolder;
        this.callbacks = callbackHolder;
        this.webView = webView;
        this.downloadHandler = downloadHandler;
    }

    @Override
    public final void onDownloadStart(String url, String requestUserAgent, String requestDisposition, String requestMimeType, long contentLength) {

        if (url != null) StringUtils.take(160, url);

        // A null or blank URL returns before any download handling, so handleDownload never sees
        // it.
        if (url == null || StringUtils.isBlank(url)) return;

        WebView webView = this.webView;
        WebViewCleanup downloadHandler = this.downloadHandler;

        // Both the stored userAgent, contentDisposition and mimeType and the per-request values
        // are passed, leaving the choice between them to handleDownload.
        QqFlashResolver.handleDownload(context, cookieManager, fileSaver, this.userAgent, this.contentDisposition, this.mimeType, this.callbacks,
                webView, downloadHandler, url, requestUserAgent, requestDisposition, contentLength);
    }
}
