/*
 * Passes its two-argument function unchanged to DelegatingModifier.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ModifierWrapper extends DelegatingModifier {
    public ModifierWrapper(Function2 function2) {
        super(function2);
    }
}
