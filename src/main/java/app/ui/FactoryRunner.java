/*
 * Calls the factory's run at once, on the calling thread.
 */
package app.ui;

public final class FactoryRunner {
    private FactoryRunner() {
    }

    public static void run(Factory3 factory) {
        factory.run();
    }
}
