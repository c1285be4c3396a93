/*
 * Counts consecutive failed responses and records the time before which no new request should be
 * sent. Success codes, 401 and 404 clear the count. 429 and 5xx codes wait a short, growing,
 * randomised delay, and every other code waits a full day.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public final RetryPolicy policy;
    public int failureCount;
    public long retryAfter;

    public RetryBackoff() {
        PakUtil pak;
        // The clock helper and RetryPolicy are each made on the first construction and shared by
        // every later instance.
        if (PakUtil.current == null) {
            // Reading the pattern makes sure RetryPolicy is initialised first.
            Pattern unused = RetryPolicy.PATTERN;
            PakUtil.current = new PakUtil(18);
        }
        pak = PakUtil.current;
        if (RetryPolicy.instance == null) {
            RetryPolicy.instance = new RetryPolicy(pak);
        }
        this.policy = RetryPolicy.instance;
    }

    public final synchronized boolean canRequest() {
        boolean z;
        z = true;
        // With no recorded failures a request is always allowed. Otherwise it is allowed only once
        // the clock is past retryAfter.
        if (this.failureCount != 0) {
            if (System.currentTimeMillis() <= this.retryAfter) {
                z = false;
            }
        }
        return z;
    }

    public final void onResponseCode(int code) {
        long delay;
        synchronized (this) {
            if (code >= 200 && code < 300 || code == 401 || code == 404) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            synchronized (this) {
                if (code == 429 || (500 <= code && code < 600)) {
                    // The delay in milliseconds is 2 to the power of the failure count plus a
                    // random 0 to 999, capped at 30 minutes. Three failures give 8 to 1007, and
                    // the cap first applies at 21 failures.
                    delay = (long) Math.min(Math.pow(2.0d, (double) this.failureCount) + ((long) (Math.random() * 1000.0d)), HALF_HOUR_MILLIS);
                } else {
                    delay = DAY_MILLIS;
                }
            }
            this.retryAfter = System.currentTimeMillis() + delay;
        }
    }

    /** The shared helper that the backoff holds: made once, over the clock it is given; PATTERN is an API key's form. */
    static final class RetryPolicy {
        static final Pattern PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
        static RetryPolicy instance;
        final PakUtil clock;

        RetryPolicy(PakUtil clock) {
            this.clock = clock;
        }
    }
}
