/*
 * Chooses a single EmptyHolder once at class load and exposes it as flagsService. It takes the
 * first candidate found, or creates a new default when there is none.
 */
package app.ui;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final EmptyHolder flagsService;

    static {
        EmptyHolder service;
        // Disk reads are allowed during the lookup, and the previous policy is restored on both
        // the normal and the failing path.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            Iterator iterator;
            try {
                iterator = Arrays.asList(new EmptyHolder[0]).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            Object obj = iterator.hasNext() ? iterator.next() : null;
            EmptyHolder found = (EmptyHolder) obj;
            service = found == null ? new EmptyHolder() : found;
            // This runs after the first element is taken, so a second candidate makes class
            // loading fail with IllegalArgumentException.
            TableSets.checkArgument("Expected at most one FlagsService", !iterator.hasNext());
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(policy);
            throw th;
        }
        StrictMode.setThreadPolicy(policy);
        flagsService = service;
    }

    /** The argument check that the loader calls, message first. */
    static final class TableSets {
        static void checkArgument(String message, boolean condition) {
            if (!condition) {
                throw new IllegalArgumentException(message);
            }
        }
    }
}
