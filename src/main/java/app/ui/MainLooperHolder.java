/*
 * Keeps one shared instance, main, pairing a MultiPolicy built with 23 and the main thread's
 * Looper; both are fixed at class load.
 */
package app.ui;

import android.os.Looper;

public final class MainLooperHolder {

    public static final MainLooperHolder main;
    public final MultiPolicy executor;
    public final Looper looper;

    public MainLooperHolder(MultiPolicy executor, Looper looper) {
        this.executor = executor;
        this.looper = looper;
    }

    static {
        MultiPolicy multiPolicy = new MultiPolicy(23);
        Looper mainLooper = Looper.getMainLooper();
        main = new MainLooperHolder(multiPolicy, mainLooper);
    }
}
