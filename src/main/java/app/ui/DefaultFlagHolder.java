/*
 * Holds one static AtomicBoolean, starting false, that every caller shares.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DefaultFlagHolder {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
