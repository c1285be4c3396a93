/*
 * Runs as a one-step suspend lambda. On first entry it builds a cancellable continuation, posts
 * WebView setup to the main looper and returns that continuation's result, which suspends the
 * caller until the download listener or closePage resumes it through the callback. On resumption
 * the delivered value is checked for failure and returned. Cancelling the caller posts closePage
 * to the main thread with no outcome.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Kind 1 (PageFetcher.fetchPage): opens the share page url in a WebView on the main thread and suspends until
 * PageFetcher.closePage hands over the download the page started (PageFound) or why it failed (ErrorMessage).
 */
public final class FetchBlock extends LambdaBase implements Function2 {
    private final int kind;
    private final Context context;
    private final String url;
    private int label;

    public FetchBlock(int kind, Context context, String url, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FetchBlock(kind, context, url, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchBlock) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Object invokeSuspend(Object result) {
        // Second entry, after the waiter was resumed: a failed result is rethrown, otherwise the
        // page outcome is returned as is.
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // Set before suspending so that the resumption takes the branch above.
        label = 1;
        // Mode 1 makes the waiter cancellable, and initCancellability ties it to the caller's job,
        // so cancelling that job cancels the wait.
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
        waiter.initCancellability();
        ResultCallback callback = new ResultCallback() {
            @Override
            public boolean isActive() {
                return waiter.isActive();
            }

            @Override
            public void resume(Object value) {
                waiter.resumeWith(value);
            }
        };
        // One flag and one session are shared by the download listener and closePage.
        Ref.BooleanRef done = new Ref.BooleanRef();
        PageSession session = new PageSession(JobKt.Job(null));
        Handler main = new Handler(Looper.getMainLooper());
        // A WebView must be created and used on the main thread, so all page setup is posted there
        // rather than run on the coroutine's thread.
        main.post(() -> {
            WebView view = new WebView(context);
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);
            CookieManager cookies = CookieManager.getInstance();
            cookies.setAcceptCookie(true);
            ValueHolder2 size = new ValueHolder2();
            size.value = "";
            // The page's own client (WebViewErrorClient) needs ScriptCallback, which no file holds yet.
            view.setWebViewClient(new WebViewClient());
            view.setDownloadListener(new DownloadStartListener(done, cookies, size, new ValueHolder2(), view.getSettings().getUserAgentString(),
                    callback, view, session));
            // Registered after the view exists, so a cancellation can hand that view to closePage.
            waiter.invokeOnCancellation(cause -> {
                main.post(() -> PageFetcher.closePage(done, callback, view, session, null));
                return kotlin.Unit.INSTANCE;
            });
            view.loadUrl(url);
        });
        // Gives the suspension marker while the page runs, or the value if the callback has
        // already resumed the waiter.
        Object outcome = waiter.getResult();
        return outcome;
    }
}
