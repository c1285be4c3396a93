/*
 * Placeholders: the constructor and invoke both throw IllegalStateException whenever they are
 * reached directly.
 */
package app.ui;

public class ReflectionStubs {
    private ReflectionStubs(Object... args) {
        throw new IllegalStateException("Failed to new a instance");
    }

    private static Object invoke(Object... args) {
        throw new IllegalStateException("Failed to invoke the method");
    }
}
