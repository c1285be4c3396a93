/*
 * Download listener for a WebView that gathers the URL, cookies, a readable size, a file name and
 * a user agent into a PageFound record. It then hands that record, the shared handled flag, the
 * callback, the WebView and the session to PageFetcher.closePage. It does nothing once the shared
 * handled flag is set or when the URL is null or blank. A size already held in sizeHolder wins;
 * otherwise the size is built from the content length by dividing by 1024 up to three times.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import java.util.Arrays;

public final class DownloadStartListener implements DownloadListener {
    public final Ref.BooleanRef handled;
    public final CookieManager cookieManager;
    public final ValueHolder2 sizeHolder;
    public final ValueHolder2 nameHolder;
    public final String defaultUserAgent;
    public final ResultCallback callback;
    public final WebView webView;
    public final PageSession client;

    public DownloadStartListener(Ref.BooleanRef booleanRef, CookieManager cookieManager, ValueHolder2 downloadData, ValueHolder2 downloadData2, String str, ResultCallback downloadSuccessCallback, WebView webView, PageSession kodeinTrigger) {
        this.handled = booleanRef;
        this.cookieManager = cookieManager;
        this.sizeHolder = downloadData;
        this.nameHolder = downloadData2;
        this.defaultUserAgent = str;
        this.callback = downloadSuccessCallback;
        this.webView = webView;
        this.client = kodeinTrigger;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        Ref.BooleanRef errorHandler = this.handled;
        // The flag is shared by reference and passed on to closePage, so a download already marked
        // as handled ends here before any cookie or size work is done.
        if (errorHandler.element || url == null || StringUtils.isBlank(url)) {
            return;
        }
        CookieManager manager = this.cookieManager;
        // Flushing first makes cookies the page has just written visible to the getCookie read
        // below.
        manager.flush();
        String cookie = manager.getCookie(url);
        String sizeText = "";
        // A URL with no cookies yields an empty string rather than null, which keeps the PageFound
        // record free of nulls.
        if (cookie == null) {
            cookie = "";
        }
        CharSequence sizeLabel = (CharSequence) this.sizeHolder.value;
        // A non-blank label already stored in sizeHolder is used as it is, and the content length
        // is ignored.
        if (StringUtils.isBlank(sizeLabel)) {
            // A zero or negative length, meaning unknown, leaves sizeText empty, so the record
            // gets an empty size.
            if (contentLength > 0L) {
                PageFetcher.INSTANCE.getClass();
                // Lengths below 1024 are written as the plain byte count, so 512 becomes "512".
                if (contentLength < 1024L) {
                    sizeText = contentLength + "";
                } else {
                    // Each step divides by 1024 again until the value drops below 1024. For
                    // 5242880 bytes, d is 5120, which is not below 1024, so d2 becomes 5.0 and
                    // that value is formatted.
                    double d = contentLength / 1024.0d;
                    if (d < 1024.0d) {
                        sizeText = String.format(AppUtils.xorToString(new byte[]{},
                                new byte[]{}),
                                Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                    } else {
                        double d2 = d / 1024.0d;
                        if (d2 < 1024.0d) {
                            sizeText = String.format(AppUtils.xorToString(new byte[]{},
                                    new byte[]{}),
                                    Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                        } else {
                            // Anything 1024 or more after two divisions is divided a third time,
                            // and there are no further steps, so very large files can still format
                            // above 1024.
                            sizeText = String.format(AppUtils.xorToString(new byte[]{},
                                    new byte[]{}),
                                    Arrays.copyOf(new Object[]{Double.valueOf(d2 / 1024.0d)}, 1));
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                        }
                    }
                }
            }
            // The computed text replaces the blank label; a non-blank label skips this block and
            // is cast to String below.
            sizeLabel = sizeText;
        }
        String fileSize = (String) sizeLabel;
        String name = (String) this.nameHolder.value;
        // A null or blank user agent from the page falls back to the default given at
        // construction.
        if (userAgent != null) {
            if (StringUtils.isBlank(userAgent)) {
                userAgent = null;
            }
            if (userAgent == null) {
                userAgent = this.defaultUserAgent;
            }
        } else {
            userAgent = this.defaultUserAgent;
        }
        // Throws when neither the page nor the constructor supplied a user agent.
        Intrinsics.checkNotNull(userAgent);
        PageFound info = new PageFound(name, fileSize, url, userAgent, cookie);
        // The same handled flag travels with the record, so closePage can see or change it.
        PageFetcher.closePage(errorHandler, this.callback, this.webView, this.client, info);
    }
}
