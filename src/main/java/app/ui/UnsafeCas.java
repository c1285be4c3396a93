package app.ui;

import sun.misc.Unsafe;

public abstract class UnsafeCas {

    public static boolean compareAndSwap(Unsafe unsafe, ListNode owner, long offset, Node expected, Node update) {
        boolean swapped;
        do {
            swapped = unsafe.compareAndSwapObject(owner, offset, expected, update);
            if (swapped) {
                return true;
            }
        } while (unsafe.getObject(owner, offset) == expected);

        return false;
    }
}
