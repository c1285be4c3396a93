/*
 * Fetches a share page and downloads the file it points to. fetchPage is a hand-written coroutine
 * state machine: it normalizes the address, runs a FetchBlock under a 45-second timeout, and turns
 * a timeout into an ErrorMessage. closePage tears down a WebView session behind a shared flag, so
 * teardown and delivery happen at most once. download packs a found page into a ResolvedDownload
 * and hands it to an EngineHolder, and findEntryValue reads one header from a Cronet response.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

public final class PageFetcher {

    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile CronetEngine sharedScope;

    public static final String schemeText = AppUtils.xorToString(new byte[] {}, new byte[] {});

    public static final PageFetcher INSTANCE = new PageFetcher();

    /**
     * Holds two worker threads; tasks submitted while both are busy wait in the queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static final String tagText = AppUtils.xorToString(new byte[] {}, new byte[] {});

    // Returns the value of the first entry whose key matches the given key, or null.
    public static final String findEntryValue(PageFetcher fetcher, org.chromium.net.UrlResponseInfo source, String key) {
        // Headers are scanned in list order, so if a key appears more than once, the first value
        // is returned.
        Iterable entries = source.getAllHeadersAsList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (StringChecker.equalsText((String) entry.getKey(), key)) {
                return (String) entry.getValue();
            }
        }
        return null;
    }

    // Tears the WebView down once and delivers the result if the caller is still waiting.
    public static final void closePage(Ref.BooleanRef flag, ResultCallback callback, WebView view,
                                       PageSession session, PageFetchResult result) {
        // The shared flag makes later calls no-ops, so the view is destroyed at most once and the
        // callback is resumed at most once.
        if (!flag.element) {
            flag.element = true;
            view.stopLoading();
            // A plain client is swapped in before destroy so the session's own client gets no
            // further page callbacks.
            view.setWebViewClient(new WebViewClient());
            session.job.cancel(null);
            view.destroy();
            // The result is delivered only while the callback still reports itself active.
            if (callback.isActive()) {
                callback.resume(result);
            }
        }
    }

    // Downloads the file a share page found (with the page's cookies and user agent) into file; a partial file
    // resumes. onProgress runs after each reported step.
    public final Object download(Context context, PageFound page, java.io.File file, kotlin.jvm.functions.Function0 onProgress,
            kotlin.coroutines.Continuation continuation) {
        // -1L passes an unknown size, and the page's user agent and cookie travel with the
        // request.
        ResolvedDownload download = new ResolvedDownload(page.url, page.name, -1L, page.userAgent, page.cookie, page.url);
        // Drops the done, total and step values and only signals that progress happened.
        kotlin.jvm.functions.Function3 progress = (done, total, step) -> onProgress.invoke();
        return new EngineHolder(context).downloadFile(download, file, progress, continuation);
    }

    /** The extra request headers a plain download sends: none. */
    public static java.util.Map<String, String> defaultOptions() {
        // Collections.emptyMap is immutable, so callers cannot add headers to it.
        return java.util.Collections.emptyMap();
    }

    public static String getTiText() {
        return AppUtils.xorToString(new byte[] {}, new byte[] {});
    }

    public final Object fetchPage(Context context, String rawUrl, kotlin.coroutines.Continuation continuation) {
        FetchContinuation2 fh;

        // Reuse the continuation when resuming after a suspension
        if ((continuation instanceof FetchContinuation2)) {
            fh = (FetchContinuation2) continuation;
            if ((fh.label & Integer.MIN_VALUE) != 0) {
                fh.label -= Integer.MIN_VALUE;
            } else {
                fh = new FetchContinuation2(this, continuation);
            }
        } else {
            fh = new FetchContinuation2(this, continuation);
        }

        Object result = fh.result;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (fh.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String cleanedUrl = rawUrl;

                String schemeHttp = AppUtils.xorToString(new byte[] {}, new byte[] {});

                // Trimming first keeps leading spaces from defeating the prefix checks.
                String cleanedUrlStr = StringUtils.trim(cleanedUrl).toString();
                if (!StringChecker.startsWith(cleanedUrlStr, schemeHttp, false)) {
                    String schemeHttps = AppUtils.xorToString(new byte[] {}, new byte[] {});

                    if (StringChecker.startsWith(cleanedUrlStr, schemeHttps, false)) {
                        String schemeHttpToReplaceData = AppUtils.xorToString(new byte[] {}, new byte[] {});
                        String schemeHttpToReplaceKey = AppUtils.xorToString(new byte[] {}, new byte[] {});
                        cleanedUrlStr = StringChecker.replace(cleanedUrlStr, schemeHttpToReplaceData, schemeHttpToReplaceKey);
                    } else {
                        // Add a scheme prefix depending on what the address contains
                        if (StringUtils.contains(cleanedUrlStr, AppUtils.xorToString(new byte[] {}, new byte[] {}), false) ||
                                StringUtils.contains(cleanedUrlStr, AppUtils.xorToString(new byte[] {}, new byte[] {}), false) ||
                                StringUtils.contains(cleanedUrlStr, AppUtils.xorToString(new byte[] {}, new byte[] {}), false)) {
                            cleanedUrlStr = "https://".concat(cleanedUrlStr);
                        } else {
                            cleanedUrlStr = "".concat(cleanedUrlStr);
                        }
                    }
                }
                FetchBlock h = new FetchBlock(1, context, cleanedUrlStr, null);

                // The label is set before the call so that a resumption lands in case 1.
                fh.label = 1;
                long timeoutMs = 45000L;
                // Yields null once 45000 ms (45 s) pass instead of throwing, or
                // COROUTINE_SUSPENDED if the block suspends.
                result = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeoutMs, h, fh);
                if (result == coroutineState) {
                    return coroutineState;
                }
                break;
            case 1:
                // On resumption, a stored failure is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // No state other than 0 or 1 exists.
                throw new IllegalStateException(AppUtils.xorToString(new byte[] {}, new byte[] {}));
        }

        PageFetchResult pageResult = (PageFetchResult) result;
        // A null result, meaning the timeout expired, becomes an ErrorMessage, so the caller never
        // receives null.
        PageFetchResult fallbackResult = pageResult != null ? pageResult
                : new ErrorMessage(AppUtils.xorToString(new byte[] {}, new byte[] {}));

        ClassReflector.getKotlinClass(fallbackResult.getClass()).getSimpleName();

        return fallbackResult;
    }
}
