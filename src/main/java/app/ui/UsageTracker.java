package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Counts the days the app was used: set-valued preferences hold day keys; COUNT_KEY the number of kept entries. */
public final class UsageTracker {
    public static final String COUNT_KEY = "usage_count";

    /** The key of the local calendar day that the time falls on. */
    public String dayKey(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
