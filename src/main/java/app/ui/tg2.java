package app.ui;

import java.util.List;

/** Argument count checks of the script runtime's built-in functions. */
public final class tg2 {
    private tg2() {
    }

    /** Throws unless the function got at least min arguments. */
    public static void C(List args, String name, int min) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " arguments, got " + args.size());
        }
    }

    /** Throws if the function got more than max arguments. */
    public static void E(String name, int max, List args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(name + " takes at most " + max + " arguments, got " + args.size());
        }
    }
}
