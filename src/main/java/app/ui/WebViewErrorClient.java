/*
 * Watches a WebView's page loads. When a page finishes and neither shared flag is set, it runs the
 * script text from PageFetcher.tagText and hands the result to a ScriptCallback built from the
 * shared state. Main-frame network errors, and main-frame HTTP statuses of 400 or higher, are
 * logged and passed to PageFetcher.closePage as an ErrorMessage. Subresource failures are ignored.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewErrorClient extends WebViewClient {
    public final WebView webView;
    public final ResultCallback resultCallback;
    public final PageSession  errorSink;
    /**
     * These BooleanRef boxes are shared by reference with whoever built this client, so changes
     * made elsewhere are seen here on the next callback.
     */
    public final Ref.BooleanRef fallbackState;
    public final MutableString fallbackConfig;
    public final Ref.BooleanRef primaryState;
    public final MutableString primaryConfig;

    public WebViewErrorClient(Ref.BooleanRef fallbackState, Ref.BooleanRef primaryState, MutableString fallbackConfig, MutableString primaryConfig, ResultCallback  resultCallback, WebView webView, PageSession errorSink) {
        super();
        this.fallbackState = fallbackState;
        this.primaryState = primaryState;
        this.fallbackConfig = fallbackConfig;
        this.primaryConfig = primaryConfig;
        this.resultCallback = resultCallback;
        this.webView = webView;
        this.errorSink = errorSink;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Kotlin's parameter checks throw right away if the WebView passes null.
        Intrinsics.checkNotNullParameter(view, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        super.onPageFinished(view, url);
        AppUtils.xorToString(new byte[]{}, new byte[]{});

        Ref.BooleanRef fallbackState = this.fallbackState;
        Ref.BooleanRef primaryState = this.primaryState;

        boolean fallback = fallbackState.element;

        boolean primary = primaryState.element;

        // Once either flag is set, later page finishes do not run the script again.
        if (fallback || primary) return;

        String text = PageFetcher.tagText;

        ScriptCallback callback;

        // The argument order here differs from this class's constructor: primaryState comes first.
        // Keep the order ScriptCallback expects when editing.
        callback = new ScriptCallback(
                primaryState,
                fallbackState,
                fallbackConfig,
                primaryConfig,
                view,
                resultCallback,
                webView,
                errorSink);

        view.evaluateJavascript(text, callback);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        // Only null checks and the base behaviour are done here; the start of a page changes no
        // state.
        super.onPageStarted(view, url, favicon);

        AppUtils.xorToString(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        String xorToString = AppUtils.xorToString(new byte[] {}, new byte[] {});
        Intrinsics.checkNotNullParameter(view, xorToString);
        String xorToString2 = AppUtils.xorToString(new byte[] {}, new byte[] {});
        Intrinsics.checkNotNullParameter(request, xorToString2);
        String xorToString3 = AppUtils.xorToString(new byte[] {}, new byte[] {});
        Intrinsics.checkNotNullParameter(error, xorToString3);
        super.onReceivedError(view, request, error);
        // Only failures of the top-level document count; errors for images, scripts and other
        // subresources fall through.
        boolean mainFrame = request.isForMainFrame();
        if (mainFrame) {
            String xorToString4 = AppUtils.xorToString(new byte[] {}, new byte[] {});
            int errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();
            StringBuilder sb = new StringBuilder();
            sb.append("WebView error: ");
            sb.append(errorCode);
            sb.append(" ");
            sb.append(description);
            Log.e(xorToString4, sb.toString());
            // Concatenating with "" turns the CharSequence into a String, and a null description
            // becomes the text "null".
            ErrorMessage errorMessage = new ErrorMessage("" + error.getDescription());
            // Only primaryState is passed here; fallbackState is not given to closePage.
            PageFetcher.closePage(primaryState, resultCallback, webView, errorSink, errorMessage);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        String xorToString = AppUtils.xorToString(new byte[] {}, new byte[] {});
        Intrinsics.checkNotNullParameter(view, xorToString);
        String xorToString2 = AppUtils.xorToString(new byte[] {}, new byte[] {});
        Intrinsics.checkNotNullParameter(request, xorToString2);
        String xorToString3 = AppUtils.xorToString(new byte[] {}, new byte[] {});
        Intrinsics.checkNotNullParameter(response, xorToString3);
        super.onReceivedHttpError(view, request, response);
        boolean mainFrame = request.isForMainFrame();
        if (mainFrame) {
            int statusCode = response.getStatusCode();
            // Statuses below 400, such as redirects, are ignored even on the main frame.
            if (statusCode >= 400) {
                String xorToString4 = AppUtils.xorToString(new byte[] {}, new byte[] {});
                int statusCode2 = response.getStatusCode();
                String reasonPhrase = response.getReasonPhrase();
                StringBuilder sb = new StringBuilder();
                sb.append("WebView HTTP error: ");
                sb.append(statusCode2);
                sb.append(" ");
                sb.append(reasonPhrase);
                Log.e(xorToString4, sb.toString());
                int statusCode3 = response.getStatusCode();
                String reasonPhrase2 = response.getReasonPhrase();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("HTTP ");
                sb2.append(statusCode3);
                sb2.append(": ");
                sb2.append(reasonPhrase2);
                ErrorMessage errorMessage = new ErrorMessage(sb2.toString());
                PageFetcher.closePage(primaryState, resultCallback, webView, errorSink, errorMessage);
            }
        }
    }
}
