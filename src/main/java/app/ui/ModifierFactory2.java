/*
 * Builds an optional modifier chain that may add default spacing and then content, using a shared
 * InsetSpec.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ModifierFactory2 {
    public static final InsetSpec defaultSpacing;

    static {
        defaultSpacing = new InsetSpec(10, 40, 10, 40, true);
    }

    public static final Combinable conditionalSpacing(boolean apply, boolean all, Function0 content) {
        Combinable result = Combinable.EMPTY;
        // When either apply or the global flag is false, the result is EMPTY. With both true and
        // all=false, the result is just EMPTY followed by the content modifier.
        if (apply && FeatureFlags.enabled) {
            if (all) {
                result = new SpacingModifier(defaultSpacing);
            }
            return result.then(new ContentModifier(content));
        }
        return result;
    }
}
