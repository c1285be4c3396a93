package app.ui;

/** Where a failed fetch may retry: the fallback uri. */
public final class RetryPolicy {
    public final Object fallbackUri;

    public RetryPolicy(Object fallbackUri) {
        this.fallbackUri = fallbackUri;
    }
}
