/*
 * Handles the JSON text from one run of the page script for a resolve and chooses the next step:
 * end with an error, start the download through QqFlashResolver.handleDownload, tap the view, or
 * run the script again. It shares two flags with ResolverScriptRunner. done stops any further
 * handling once the resolve has ended. pending, while true, keeps this callback from posting
 * another rerun.
 */
package app.ui;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CancellableContinuation;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Takes what ResolverScriptRunner's page script reports: an expired or restricted share ends the resolve, a
 * direct link starts the download, a control the script did not click itself is tapped on the view, and
 * while the resolve still waits the script runs again a second later.
 */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final CookieManager cookieManager;
    public final WebView webView;
    public final String expectedText;
    public final String url;
    public final String label;
    public final CancellableContinuation resultChannel;
    public final WebViewCleanup jsBridge;
    public final QqFlashResolver config;
    public final BooleanRef done;
    public final BooleanRef pending;
    public final AttemptCounter attemptCounter;
    public final ValueHolder2 callbackState;

    public ScriptResultCallback(CookieManager cookieManager, WebView webView, String expectedText, String url, String label,
            CancellableContinuation resultChannel, WebViewCleanup jsBridge, QqFlashResolver config, BooleanRef done,
            BooleanRef pending, AttemptCounter attemptCounter, ValueHolder2 callbackState) {
        this.cookieManager = cookieManager;
        this.webView = webView;
        this.expectedText = expectedText;
        this.url = url;
        this.label = label;
        this.resultChannel = resultChannel;
        this.jsBridge = jsBridge;
        this.config = config;
        this.done = done;
        this.pending = pending;
        this.attemptCounter = attemptCounter;
        this.callbackState = callbackState;
    }

    @Override
    public final void onReceiveValue(String value) {
        // A resolve that has already ended ignores results that are still arriving.
        if (done.element) {
            return;
        }
        JSONObject state;
        try {
            // The script's JSON text arrives as a JSON string literal.
            state = new JSONObject((String) new JSONTokener(value).nextValue());
        } catch (Exception e) {
            // Output that is not a JSON string holding an object becomes an empty object, so every
            // check below reads its default and control falls through to the rerun.
            state = new JSONObject();
        }
        // If both flags are set, the expired message wins, and the resolve ends with an ErrorState
        // carrying it.
        if (state.optBoolean("expired") || state.optBoolean("limited")) {
            String message = state.optBoolean("expired") ? "QQ 闪传分享已失效" : "QQ 闪传限制第三方下载";
            QqFlashResolver.finish(done, resultChannel, webView, jsBridge, new ErrorState(message));
            return;
        }
        String directUrl = state.optString("directUrl");
        // optString gives an empty string when the key is missing, and the checker decides that
        // case too. Only an accepted link starts the download.
        if (QqFlashResolver.urlChecker.isDirectDownloadUrl(directUrl)) {
            QqFlashResolver.handleDownload(done, cookieManager, config, url, expectedText, label, resultChannel, webView,
                    jsBridge, directUrl, null, null, -1L);
            return;
        }
        // A click the script reports as synthetic has already happened in the page. Any other
        // reported click is tapped natively. Its coordinates are scaled by pixelRatio (default
        // 1.0): tapX 100 at ratio 2.75 gives x 275.
        if (state.optBoolean("clicked") && !state.optBoolean("syntheticClick")) {
            double ratio = state.optDouble("pixelRatio", 1.0);
            float x = (float) (state.optDouble("tapX") * ratio);
            float y = (float) (state.optDouble("tapY") * ratio);
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            // The up event comes 50 ms after the down event at the same point, which makes a tap.
            // Both events are recycled after dispatch.
            MotionEvent up = MotionEvent.obtain(now, now + 50L, MotionEvent.ACTION_UP, x, y, 0);
            webView.dispatchTouchEvent(down);
            webView.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
        }
        // The script runs again a second later only while the continuation is active and no rerun
        // is queued. pending is set before posting, so a result that arrives meanwhile posts
        // nothing.
        if (resultChannel.isActive() && !pending.element) {
            pending.element = true;
            webView.postDelayed(new ResolverScriptRunner(cookieManager, webView, expectedText, url, label, resultChannel,
                    jsBridge, config, pending, done, attemptCounter, callbackState), 1000L);
        }
    }
}
