/*
 * Each factory saves the current thread or VM StrictMode policy, installs the matching LAX policy
 * and returns a scope holding only the saved one. close puts that policy back. Used with
 * try-with-resources, the relaxed policy lasts only for the block. A thread policy belongs to one
 * thread, so close has to run on the thread that opened the scope.
 */
package app.ui;

import android.os.StrictMode;
import java.io.Closeable;

/** Relaxes the thread or VM StrictMode policy until closed, then puts the old one back. */
public final class StrictModeScope implements Closeable {
    private final StrictMode.ThreadPolicy threadPolicy;
    private final StrictMode.VmPolicy vmPolicy;

    private StrictModeScope(StrictMode.ThreadPolicy threadPolicy, StrictMode.VmPolicy vmPolicy) {
        this.threadPolicy = threadPolicy;
        this.vmPolicy = vmPolicy;
    }

    public static StrictModeScope allowThreadPolicies() {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        return new StrictModeScope(old, null);
    }

    public static StrictModeScope allowVmPolicies() {
        StrictMode.VmPolicy old = StrictMode.getVmPolicy();
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        return new StrictModeScope(null, old);
    }

    @Override
    public void close() {
        // Only the field set by its factory is non-null, so close restores one policy. A second
        // close sets the same saved policy again.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        if (vmPolicy != null) {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
