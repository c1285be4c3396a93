package app.ui;

// The checks that kotlin.jvm.internal.Intrinsics lacks (the rest are called on Intrinsics itself).
// RetainedResult and ConfigState extend it as a plain base.
public class Preconditions {

    /** A value computed on first use by the initializer; every mode is served by the synchronized holder. */
    public static LazyHolder lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(initializer);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    // Android's getsockname failure surfaces as an AssertionError with no cause
    public static boolean isAssertionBug(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() == null && message != null && message.contains("getsockname failed");
    }
}
