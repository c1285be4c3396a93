/*
 * A StoreState holding the non-null throwable that ended an operation, built with
 * Integer.MAX_VALUE.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends StoreState {
    public final Throwable exception;

    public FinalFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNull(finalException, "finalException");
        this.exception = finalException;
    }
}
