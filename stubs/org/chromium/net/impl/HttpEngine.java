/*
 * Stand-in for the native Cronet library: an engine whose requests run over HttpURLConnection, each on its
 * own network thread, with the callbacks delivered on the caller's executor as the native engine does.
 */
package org.chromium.net.impl;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.util.concurrent.Executor;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

public final class HttpEngine extends ExperimentalCronetEngine {
    final String userAgent;

    HttpEngine(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new HttpUrlRequest.Builder(this, url, callback, executor);
    }

    @Override
    public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url, BidirectionalStream.Callback callback,
            Executor executor) {
        // Throws, whereas Cronet's engine returns a builder for bidirectional streams.
        throw new UnsupportedOperationException("Bidirectional streams need the native network stack");
    }

    @Override
    public String getVersionString() {
        return "Cronet/113.5672.61@HttpURLConnection";
    }

    /**
     * Does nothing, whereas Cronet's shutdown stops the engine and throws while requests are still
     * running.
     */
    @Override
    public void shutdown() {
    }

    /**
     * Writes no net log file, unlike Cronet.
     */
    @Override
    public void startNetLogToFile(String fileName, boolean logAll) {
    }

    @Override
    public void stopNetLog() {
    }

    @Override
    public byte[] getGlobalMetricsDeltas() {
        return new byte[0];
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    @Override
    public URLStreamHandlerFactory createURLStreamHandlerFactory() {
        throw new UnsupportedOperationException("Stream handlers need the native network stack");
    }
}
