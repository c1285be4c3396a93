/*
 * Decides whether an OkHttp response may be stored in a cache, going by its status code, its
 * Cache-Control and Expires headers, and the Cache-Control directives of the request that produced
 * it.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheabilityChecker {
    private CacheabilityChecker() {
    }

    public CacheabilityChecker(DefaultConstructorMarker contextHolder) {
        this();
    }

    public CacheabilityChecker(int i) {
    }

    /**
     * Returns false at the first rule that rejects: a status code not listed, a 302 or 307 with no
     * freshness information, or no-store on either side. A 200 with no directives passes, and a
     * 500 fails at once.
     */
    public final boolean isCacheable(Response response, Request request) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        int code = response.code();
        if (!(code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204)) {
            if (!(code == 302 || code == 307)) {
                if (!(code == 300 || code == 301 || code == 308 || code == 404 || code == 405)) {
                    return false;
                }
            } else {
                // A 302 or 307 is kept only if at least one of these is present: an Expires
                // header, a max-age, no-cache or public. A 302 with max-age=60 therefore goes on
                // to the no-store checks.
                String str = response.headers().get("Expires");
                if (((str == null ? null : str) == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().noCache()) && !response.cacheControl().isPublic()) {
                    return false;
                }
            }
        }
        if (response.cacheControl().noStore()) {
            return false;
        }
        CacheControl requestDirectives = request.cacheControl();
        // When the request gives no directives object, the directives are parsed from its headers,
        // so a request-side no-store still blocks caching.
        if (requestDirectives == null) {
            requestDirectives = CacheControl.parse(request.headers());
        }
        if (requestDirectives.noStore()) {
            return false;
        }
        return true;
    }
}
