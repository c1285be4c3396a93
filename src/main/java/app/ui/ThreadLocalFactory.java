/*
 * A ThreadLocal whose per-thread initial value is chosen by the kind given at construction. Each
 * thread builds its value lazily on its first get, so objects that are unsafe to share, such as a
 * date formatter, get one instance per thread. Depending on kind, the value is a frame-callback
 * dispatcher, an HTTP-style date format, a Random, a recursion-depth counter, a zero Long, or a
 * parent node registered for the thread.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import okhttp3.internal.Util;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch(this.kind) {
            case 0: {
                Object companion = FrameCallback.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Kind 0 only works on a thread that has a Looper; on other threads it throws
                // IllegalStateException.
                if(looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = Handler.createAsync(looper);
                FrameCallback dispatcher = new FrameCallback(choreographer, handler);
                return dispatcher.plus(dispatcher.frameClock);
            }
            case 1: {
                // SimpleDateFormat is not thread-safe, hence one per thread. The US locale and UTC
                // keep the output fixed, and non-lenient parsing rejects out-of-range fields.
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss \'GMT\'", Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(Util.UTC);
                return dateFormat;
            }
            case 2: {
                return new Random();
            }
            case 3: {
                RecursionDepth recursionDepth = new RecursionDepth();
                // Each thread's counter starts at depth 0.
                recursionDepth.depth = 0;
                return recursionDepth;
            }
            case 4: {
                // Returns a boxed Long, so a get on this kind yields 0L until a value is set.
                return 0L;
            }
            case 5: {
                Intrinsics.checkNotNull(Thread.currentThread());
                ParentNode node = new ParentNode();
                node.attached = false;
                node.owner = null;
                Thread thread = Thread.currentThread();
                WeakHashMap registry = Registry.registry;
                // The registry is shared across threads, so writes lock on it. Its weak thread
                // keys let an entry go once its thread is collected.
                synchronized(registry) {
                    registry.put(thread, node);
                    return node;
                }
            }
            // Any kind outside 0 to 5 behaves like kind 2.
            default: {
                return new Random();
            }
        }
    }
}
