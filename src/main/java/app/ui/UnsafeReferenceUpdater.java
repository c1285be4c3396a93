/*
 * Carries out AtomicUpdaterBase's field writes and compare-and-swap operations on ListNode and
 * Expected objects through sun.misc.Unsafe. It uses field offsets resolved once in the static
 * initializer. The exchange methods build on the CAS methods to install a TOMBSTONE marker and
 * return what was there before.
 */
package app.ui;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeReferenceUpdater extends AtomicUpdaterBase {
    public static final long headOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        // Unsafe.getUnsafe throws SecurityException for callers outside the boot class loader, so
        // a privileged UnsafeLookupAction is tried next. If that also fails, class initialization
        // fails with its cause.
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e1) {
                throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
            }
        }
        try {
            headOffset = unsafe.objectFieldOffset(ListNode.class.getDeclaredField(""));
            listenersOffset = unsafe.objectFieldOffset(ListNode.class.getDeclaredField(""));
            valueOffset = unsafe.objectFieldOffset(ListNode.class.getDeclaredField(""));
            threadOffset = unsafe.objectFieldOffset(Expected.class.getDeclaredField(""));
            nextOffset = unsafe.objectFieldOffset(Expected.class.getDeclaredField(""));
            UNSAFE = unsafe;
        } catch (Exception ex) {
            Object ignored = ExceptionHolder.DEFAULT;
            if (!(ex instanceof RuntimeException)) {
                throw new RuntimeException(ex);
            }
            throw (RuntimeException) ex;
        }
    }

    @Override
    public final void setNext(Expected waiter, Expected next) {
        // Does a plain, non-volatile store through the precomputed offset, with no CAS.
        UNSAFE.putObject(waiter, nextOffset, next);
    }

    @Override
    public final void setThread(Expected waiter, Thread thread) {
        UNSAFE.putObject(waiter, threadOffset, thread);
    }

    @Override
    public final boolean casListeners(ListNode node, ListenerState expect, ListenerState update) {
        return UnsafeCas.compareAndSwap(UNSAFE, node, listenersOffset, expect, update);
    }

    @Override
    public final boolean casValue(ListNode node, Object expect, Object update) {
        return ValueCas.compareAndSetValue(UNSAFE, node, valueOffset, expect, update);
    }

    @Override
    public final boolean casHead(ListNode node, Expected expect, Expected update) {
        return CasHelper.compareAndSetField(UNSAFE, node, headOffset, expect, update);
    }

    @Override
    public final ListenerState exchangeListeners(ListNode node) {
        // Spins until the listeners are already TOMBSTONE or the CAS installs it, then returns the
        // replaced value. A returned TOMBSTONE means the marker was already in place.
        ListenerState l = ListenerState.TOMBSTONE;
        ListenerState prev;
        do {
            prev = node.listeners;
        } while (l != prev && !casListeners(node, prev, l));
        return prev;
    }

    @Override
    public final Expected exchangeHead(ListNode node) {
        // Runs the same spin as exchangeListeners, on the waiters list.
        Expected h = Expected.TOMBSTONE;
        Expected prev;
        do {
            prev = node.waiters;
        } while (h != prev && !casHead(node, prev, h));
        return prev;
    }
}
