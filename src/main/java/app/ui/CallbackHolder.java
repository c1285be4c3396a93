/*
 * Mutable slot for one Function0 callback, null until one is assigned.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {
    public Function0 callback;
}
