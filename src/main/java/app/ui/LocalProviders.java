/*
 * Runs content inside a providers group: the values are started before the content runs and ended
 * after it, so the content reads them. provide is the one-value form of provideAll.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Provides composition local values to content. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, TaskProvider composer, int changed) {
        provideAll(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Function2 content, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startProviders(values);
        content.invoke(c, (changed >> 3) & 14);
        c.endProviders();
    }
}
