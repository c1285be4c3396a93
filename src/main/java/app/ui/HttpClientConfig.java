/*
 * Holds an HTTP client configuration whose no-argument constructor fills in defaults: empty
 * interceptor lists, retries and redirects enabled, default components for authentication,
 * cookies, proxy, pinning and DNS, and three equal timeouts.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;

public final class HttpClientConfig {
    public final EvalContext dispatcher;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final ConnectionPoolConfig connectionPool;
    public final boolean retryOnConnectionFailure;
    public final ClientComponent authenticator;
    public final boolean followRedirects;
    /**
     * followSslRedirects, the two cache fields, cleartextEnabled and the timeouts stay mutable;
     * every other field is fixed at construction.
     */
    public boolean followSslRedirects;
    /**
     * Left null by the constructor, as is cache.
     */
    public DiskCache internalCache;
    public Canvas2 cache;
    public final MultiPolicy cookieJar;
    public final ClientComponent proxy;
    public final ClientComponent proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final PinningPolicy certificatePinner;
    public final ShapeSource dns;
    public boolean cleartextEnabled;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClientConfig() {
        this.dispatcher = new EvalContext(4);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        TimeZone timeZone = ClientUtils.TIME_ZONE;
        this.connectionPool = new ConnectionPoolConfig(4);
        this.retryOnConnectionFailure = true;
        this.followRedirects = true;
        this.authenticator = ClientComponent.DEFAULT_AUTHENTICATOR;
        this.followSslRedirects = true;
        this.cleartextEnabled = true;
        this.cookieJar = MultiPolicy.DEFAULT;
        this.proxy = ClientComponent.DEFAULT_PROXY;
        // Reads authenticator, so it must stay after that field is assigned; both then refer to
        // DEFAULT_AUTHENTICATOR.
        this.proxyAuthenticator = this.authenticator;
        SocketFactory socketFactory = SocketFactory.getDefault();
        // Fails at once with a message naming getDefault(...) if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(socketFactory, "getDefault(...)");
        this.socketFactory = socketFactory;
        this.connectionSpecs = ClientDefaults.CONNECTION_SPECS;
        this.protocols = ClientDefaults.PROTOCOLS;
        this.certificatePinner = PinningPolicy.DEFAULT;
        this.dns = ShapeSource.DEFAULT;
        // All three timeouts start at 10000 and can be changed afterwards.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
