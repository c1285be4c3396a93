/*
 * Stand-in for the native Cronet library's JNI entry points (libcronet), which cannot run in this host.
 * Only the entry points that the app calls are here: with no native side there is no command line
 * switch set, no native key store to tell, and no native task to run.
 */
package internal.J;

public final class N {
    private N() {
    }

    /** CommandLine.hasSwitch: the native command line has no switches here. */
    public static boolean MsCvypjU(Object switchName) {
        return false;
    }

    /** X509Util: tells the native side that the key chain changed; there is no native side. */
    public static void M6C2IQIc() {
    }

    /** Runs a native task posted for a task runner; no native tasks exist here. */
    public static void MJcct7gJ(long nativeTaskRunner, long task) {
    }
}
