package app.ui;

import java.util.List;

/** Argument count checks of the script runtime's built-in functions. */
public final class ScriptArgumentChecks {
    private ScriptArgumentChecks() {
    }

    /** Throws unless the function got at least min arguments. */
    public static void requireAtLeast(List args, String name, int min) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " arguments, got " + args.size());
        }
    }

    /** Throws if the function got more than max arguments. */
    public static void requireAtMost(String name, int max, List args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(name + " takes at most " + max + " arguments, got " + args.size());
        }
    }
}
