/*
 * Stand-in for the native Cronet library's request (org.chromium.net.impl.CronetUrlRequest): only the link
 * to its engine's count of active requests, which a destroyed request lowers.
 */
package org.chromium.net.impl;

import java.util.concurrent.atomic.AtomicInteger;

public final class CronetUrlRequest {
    public final RequestContext requestContext;

    public CronetUrlRequest(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public static final class RequestContext {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }
}
