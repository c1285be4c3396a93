/*
 * Fluent engine builder. Its setters record the HTTP/2, Brotli and QUIC switches, the user agent
 * and the storage path in inherited fields and return the builder itself; build() then produces a
 * CronetUrlRequestContext. A default storage path is looked up from the context only when none was
 * set. getStartTime latches one start time for the whole process.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.impl.CronetUrlRequestContext;

public final class CronetEngineBuilderImpl extends EngineBuilderBase {
    public static final AtomicLong startTimeHolder = new AtomicLong(0L);
    public static final int loaderMode;

    static {
        ClassLoader current = EngineBuilderBase.class.getClassLoader();
        // Computed once when the class loads: 2 when ConnectionFactory and EngineBuilderBase share
        // a class loader, 3 otherwise.
        loaderMode = !ConnectionFactory.class.getClassLoader().equals(current) ? 3 : 2;
    }

    public CronetEngineBuilderImpl(Context context, int config) {
        super(context, config);
    }

    @Override
    public final ModifierResolver enableHttp2() {
        this.http2Enabled = true;
        return this;
    }

    @Override
    public final ModifierResolver enableBrotli() {
        this.brotliEnabled = true;
        return this;
    }

    @Override
    public final ModifierResolver enableQuic() {
        this.quicEnabled = true;
        return this;
    }

    @Override
    public final long getStartTime() {
        long now = this.clock.now();
        AtomicLong holder = startTimeHolder;
        // compareAndSet succeeds only while the holder is still 0, so the first caller's clock
        // reading wins and every later call returns that same value.
        holder.compareAndSet(0L, now);
        return holder.get();
    }

    @Override
    public final ModifierResolver setUserAgent(String value) {
        this.userAgent = value;
        return this;
    }

    @Override
    public final ModifierResolver setStoragePath(String value) {
        this.storagePath = value;
        return this;
    }

    @Override
    public final ConnectionFactory build() {
        // Uptime is read before the default path lookup and handed to the new context.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.storagePath == null) {
            this.storagePath = BuilderDefaults.defaultValue(this.context);
        }
        return new CronetUrlRequestContext(this, uptimeMillis);
    }
}
