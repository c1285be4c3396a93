/*
 * Stand-in for the native Cronet library: one UrlRequest over HttpURLConnection. Network work runs on the
 * request's own thread; redirects wait for followRedirect, each read fills the caller's buffer, and every
 * outcome reaches the callback on the caller's executor (HTTP error codes are responses, as in Cronet).
 */
package org.chromium.net.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

final class HttpUrlRequest extends ExperimentalUrlRequest {
    private final HttpEngine engine;
    private final UrlRequest.Callback callback;
    private final Executor executor;
    private final String method;
    private final List<String[]> headers;
    private final List<String> urlChain = new ArrayList<>();
    private final ExecutorService network = Executors.newSingleThreadExecutor();
    private volatile boolean done;
    private String pendingRedirect;
    private HttpURLConnection connection;
    private InputStream body;
    private Info info;
    private long received;

    HttpUrlRequest(Builder builder) {
        this.engine = builder.engine;
        this.callback = builder.callback;
        this.executor = builder.executor;
        this.method = builder.method;
        this.headers = new ArrayList<>(builder.headers);
        this.urlChain.add(builder.url);
    }

    /**
     * A second start is not rejected here, whereas Cronet throws IllegalStateException.
     */
    @Override
    public void start() {
        this.network.execute(this::connect);
    }

    /**
     * Does not check that a redirect is pending; Cronet throws IllegalStateException when none is.
     */
    @Override
    public void followRedirect() {
        this.network.execute(() -> {
            this.urlChain.add(this.pendingRedirect);
            connect();
        });
    }

    /**
     * The buffer is checked neither for being direct nor for having room, both of which Cronet
     * requires; a full buffer here yields an onReadCompleted with zero bytes read.
     */
    @Override
    public void read(ByteBuffer buffer) {
        this.network.execute(() -> {
            try {
                byte[] chunk = new byte[buffer.remaining()];
                int n = this.body == null ? -1 : this.body.read(chunk);
                if (n < 0) {
                    finish();
                    deliver(() -> this.callback.onSucceeded(this, this.info));
                } else {
                    buffer.put(chunk, 0, n);
                    this.received += n;
                    this.info.received = this.received;
                    deliver(() -> this.callback.onReadCompleted(this, this.info, buffer));
                }
            } catch (IOException e) {
                fail(e);
            }
        });
    }

    @Override
    public void cancel() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.network.execute(() -> {
            closeConnection();
            this.network.shutdown();
            this.executor.execute(() -> this.callback.onCanceled(this, this.info));
        });
    }

    @Override
    public boolean isDone() {
        return this.done;
    }

    /**
     * Reports only -1 or 0 (Cronet's INVALID and IDLE), never the connecting, waiting or reading
     * states that Cronet reports.
     */
    @Override
    public void getStatus(UrlRequest.StatusListener listener) {
        this.executor.execute(() -> listener.onStatus(this.done ? -1 : 0));
    }

    private void connect() {
        String url = this.urlChain.get(this.urlChain.size() - 1);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            this.connection = c;
            c.setInstanceFollowRedirects(false);
            c.setConnectTimeout(30000);
            c.setReadTimeout(60000);
            c.setRequestMethod(this.method);
            boolean agentSet = false;
            for (String[] header : this.headers) {
                c.addRequestProperty(header[0], header[1]);
                agentSet |= header[0].equalsIgnoreCase("User-Agent");
            }
            if (!agentSet) {
                c.setRequestProperty("User-Agent", this.engine.userAgent);
            }
            int code = c.getResponseCode();
            this.info = new Info(new ArrayList<>(this.urlChain), code, c.getResponseMessage(), c.getHeaderFields());
            String location = c.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null) {
                this.pendingRedirect = new URL(new URL(url), location).toString();
                closeConnection();
                deliver(() -> this.callback.onRedirectReceived(this, this.info, this.pendingRedirect));
                return;
            }
            this.body = code >= 400 ? c.getErrorStream() : c.getInputStream();
            deliver(() -> this.callback.onResponseStarted(this, this.info));
        } catch (IOException e) {
            fail(e);
        }
    }

    private interface Step {
        void run() throws Exception;
    }

    // Runs a callback on the caller's executor unless the request has ended; a throwing callback fails it.
    private void deliver(Step step) {
        this.executor.execute(() -> {
            if (this.done && !(this.info != null && this.info.finished)) {
                return;
            }
            try {
                step.run();
            } catch (Exception e) {
                fail(e);
            }
        });
    }

    private void fail(Exception cause) {
        if (this.done) {
            return;
        }
        this.done = true;
        closeConnection();
        this.network.shutdown();
        CronetException error = new CronetException(String.valueOf(cause.getMessage()), cause) {
        };
        this.executor.execute(() -> this.callback.onFailed(this, this.info, error));
    }

    private void finish() {
        this.done = true;
        this.info.finished = true;
        closeConnection();
        this.network.shutdown();
    }

    private void closeConnection() {
        try {
            if (this.body != null) {
                this.body.close();
            }
        } catch (IOException ignored) {
        }
        if (this.connection != null) {
            this.connection.disconnect();
        }
        this.body = null;
        this.connection = null;
    }

    static final class Builder extends ExperimentalUrlRequest.Builder {
        final HttpEngine engine;
        final String url;
        final UrlRequest.Callback callback;
        final Executor executor;
        final List<String[]> headers = new ArrayList<>();
        String method = "GET";

        /**
         * Url, callback and executor are not checked for null, unlike Cronet's builder, which
         * throws NullPointerException.
         */
        Builder(HttpEngine engine, String url, UrlRequest.Callback callback, Executor executor) {
            this.engine = engine;
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public Builder setHttpMethod(String method) {
            this.method = method;
            return this;
        }

        @Override
        public Builder addHeader(String name, String value) {
            this.headers.add(new String[]{name, value});
            return this;
        }

        @Override
        public Builder disableCache() {
            return this;
        }

        @Override
        public Builder setPriority(int priority) {
            return this;
        }

        @Override
        public Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
            throw new UnsupportedOperationException("Uploads are not used by this app");
        }

        @Override
        public Builder allowDirectExecutor() {
            return this;
        }

        @Override
        public ExperimentalUrlRequest build() {
            return new HttpUrlRequest(this);
        }
    }

    static final class Info extends UrlResponseInfo {
        private final List<String> urlChain;
        private final int code;
        private final String text;
        private final List<Map.Entry<String, String>> headerList = new ArrayList<>();
        private final Map<String, List<String>> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        volatile long received;
        volatile boolean finished;

        Info(List<String> urlChain, int code, String text, Map<String, List<String>> fields) {
            this.urlChain = urlChain;
            this.code = code;
            this.text = text == null ? "" : text;
            for (Map.Entry<String, List<String>> field : fields.entrySet()) {
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    this.headerList.add(new AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                }
                this.headerMap.put(field.getKey(), field.getValue());
            }
        }

        @Override
        public String getUrl() {
            return this.urlChain.get(this.urlChain.size() - 1);
        }

        @Override
        public List<String> getUrlChain() {
            return Collections.unmodifiableList(this.urlChain);
        }

        @Override
        public int getHttpStatusCode() {
            return this.code;
        }

        @Override
        public String getHttpStatusText() {
            return this.text;
        }

        @Override
        public List<Map.Entry<String, String>> getAllHeadersAsList() {
            return Collections.unmodifiableList(this.headerList);
        }

        @Override
        public Map<String, List<String>> getAllHeaders() {
            return Collections.unmodifiableMap(this.headerMap);
        }

        @Override
        public boolean wasCached() {
            return false;
        }

        /**
         * Fixed, whereas Cronet reports the protocol actually negotiated, such as h2 or quic.
         */
        @Override
        public String getNegotiatedProtocol() {
            return "http/1.1";
        }

        @Override
        public String getProxyServer() {
            return "";
        }

        /**
         * Counts only the body bytes read, after HttpURLConnection's decompression, whereas Cronet
         * counts bytes before decompression, including headers and every redirect.
         */
        @Override
        public long getReceivedByteCount() {
            return this.received;
        }
    }
}
