/*
 * Drives one WebView page load toward a file download. A direct download URL seen when a page
 * starts, when it finishes, or on an intercepted navigation goes to
 * QqFlashResolver.handleDownload. A finished ordinary page instead posts a ResolverScriptRunner.
 * Main-frame load failures and HTTP statuses of 400 and up end the attempt through
 * QqFlashResolver.finish with an ErrorState. The BooleanRef holders are shared by reference with
 * those calls, so a flag flipped there is seen by the next callback here.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CancellableContinuation;

import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 负责直链识别、重定向页面 fallback、WebView 错误兜底。
 */
public final class PageWebClient extends WebViewClient {
    public final QqFlashResolver activity;
    public final CookieManager cookieManager;
    public final String referer;
    public final WebView webView;
    public final String fileNameHint;
    public final String contentDisposition;
    /**
     * Passed unchanged, together with webView and errorCallback, to every handleDownload and
     * finish call, so each outcome of this load reaches the same continuation.
     */
    public final CancellableContinuation downloadResultCallback;
    public final WebViewCleanup errorCallback;
    /**
     * 防止重复解析的标志位
     */
    public final BooleanRef stateRef;
    /**
     * Set by onPageFinished before it posts a ResolverScriptRunner. No runner is posted while this
     * flag or stateRef is true.
     */
    public final BooleanRef pendingStateRef;
    /**
     * This field and retryStateRef are not read here; they are only handed to the
     * ResolverScriptRunner.
     */
    public final AttemptCounter loadingStateRef;
    public final ValueHolder2 retryStateRef;

    public PageWebClient(CookieManager cookieManager,
                         WebView webView,
                         String referer,
                         String fileNameHint,
                         String contentDisposition,
                         CancellableContinuation downloadResultCallback,
                         WebViewCleanup errorCallback,
                         QqFlashResolver activity,
                         BooleanRef stateRef,
                         BooleanRef pendingStateRef,
                         AttemptCounter loadingStateRef,
                         ValueHolder2 retryStateRef
    ) {
        this.activity = activity;
        this.cookieManager = cookieManager;
        this.referer = referer;
        this.fileNameHint = fileNameHint;
        this.contentDisposition = contentDisposition;
        this.stateRef = stateRef;
        this.pendingStateRef = pendingStateRef;
        this.webView = webView;
        this.loadingStateRef = loadingStateRef;
        this.retryStateRef = retryStateRef;
        this.downloadResultCallback = downloadResultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);

        // 页面已经停在最终文件 URL 时直接进入下载阶段。
        if (QqFlashResolver.urlChecker.isDirectDownloadUrl(url)) {
            // The finished URL is passed as the download URL. The last three arguments are null,
            // null and -1L, as in every handleDownload call here.
            QqFlashResolver.handleDownload(
                    stateRef,
                    cookieManager,
                    activity,
                    referer,
                    this.fileNameHint,
                    this.contentDisposition,
                    downloadResultCallback,
                    this.webView,
                    errorCallback,
                    url,
                    null,
                    null,
                    -1L
            );
        } else {
            // 页面加载完成后，交给解析任务从页面中提取目标直链。
            if (!stateRef.element && !pendingStateRef.element) {
                // The flag is set before posting, so a second onPageFinished that arrives before
                // the runner executes sees it and skips. The zero delay still puts the runner on
                // the view's message queue to run after this callback returns.
                pendingStateRef.element = true;
                webView.postDelayed(
                        new ResolverScriptRunner(
                                cookieManager,
                                webView,
                                this.fileNameHint,
                                referer,
                                this.contentDisposition,
                                this.downloadResultCallback,
                                this.errorCallback,
                                activity,
                                this.pendingStateRef,
                                this.stateRef,
                                loadingStateRef,
                                retryStateRef
                        ),
                        0L
                );
            }

        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);

        // Catching the URL at load start lets the download begin before the page finishes. The
        // same URL may reach handleDownload again from onPageFinished, and both calls pass the
        // same stateRef.
        if (QqFlashResolver.urlChecker.isDirectDownloadUrl(url)) {
            QqFlashResolver.handleDownload(this.stateRef,
                    cookieManager, activity,
                    this.referer,
                    this.fileNameHint,
                    this.contentDisposition,
                    this.downloadResultCallback,
                    this.webView,
                    this.errorCallback,
                    url,  // 传递页面加载阶段捕获的 URL
                    null,
                    null,
                    -1L
            );
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        super.onReceivedError(view, request, error);

        // 仅处理主文档错误，子资源失败不一定影响解析。
        if (!request.isForMainFrame() || stateRef.element) {
            return;
        }

        ErrorState errorState = new ErrorState("QQ 闪传页面加载失败：" + error.getDescription());
        QqFlashResolver.finish(stateRef, downloadResultCallback, webView, errorCallback, errorState);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "response");
        super.onReceivedHttpError(view, request, errorResponse);

        // Statuses under 400, such as 302 or 304, are ignored, as are subresource failures. A
        // main-frame 404 reaches finish with an ErrorState built from the code 404.
        if (!request.isForMainFrame() || errorResponse.getStatusCode() < 400 || stateRef.element) {
            return;
        }

        int statusCode = errorResponse.getStatusCode();
        ErrorState errorState = new ErrorState(TextConcat.withNumber(statusCode, "QQ 闪传页面请求失败：HTTP "));
        QqFlashResolver.finish(stateRef, downloadResultCallback, webView, errorCallback, errorState);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        
        // 处理非 HTTP/HTTPS 协议（如 about:blank、data: 等）
        if (!StringChecker.isSame(request.getUrl().getScheme(), "http") && !StringChecker.isSame(request.getUrl().getScheme(), "https")) {
            request.getUrl().getScheme();
            
            // Returning true cancels the WebView's own navigation, so schemes such as about:blank
            // or data: never load.
            return true;
        }
        
        if (QqFlashResolver.urlChecker.isDirectDownloadUrl(url)) {
            QqFlashResolver.handleDownload(this.stateRef,
                    this.cookieManager, activity,
                    this.referer,
                    this.fileNameHint,
                    this.contentDisposition,
                    this.downloadResultCallback,
                    this.webView,
                    this.errorCallback,
                    url,  // 传递拦截到的下载 URL
                    null,
                    null,
                    -1L
            );
            // Returning true stops the WebView from navigating to the file itself; the download
            // continues only through handleDownload.
            return true;
        }
        // Returning false lets the WebView load ordinary http and https pages, which then come
        // back through onPageStarted and onPageFinished.
        return false;
    }
}
