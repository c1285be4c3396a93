/*
 * Collects ints into a public list capped at 256 entries; tryAdd appends under the instance lock
 * and returns false once full.
 */
package app.ui;

import java.util.ArrayList;

public final class BoundedIntList {
    public final ArrayList values = new ArrayList<>(1);

    public BoundedIntList(int i, String str) {
    }

    public final synchronized boolean tryAdd(int value) {
        boolean success = false;
        if (this.values.size() < 256) {
            this.values.add(Integer.valueOf(value));
            success = true;
        }
        return success;
    }
}
