package app.ui;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that is cancelled from the start: what a sequenced task gives once it was cancelled before it ran. */
public final class CompletedFuture extends AbstractFuture<Object> {
    public static final CompletedFuture SHARED = new CompletedFuture();

    public CompletedFuture() {
        super.cancel(false);
    }
}
