/*
 * Hover icon node for pointer types 3 and 4 that hands its icon to the pointer icon service found
 * in composition locals.
 */
package app.ui;

public final class StylusHoverIconModifier extends HoverIconModifierNode {
    @Override
    public final boolean w1(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object G() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final void u1(HoverIcon icon) {
        HoverIconService service = (HoverIconService) CompositionLocalReader.currentValueOf(this, AndroidCompositionLocals.LocalPointerIconService);
        // When no service is provided, the icon is dropped without error.
        if (service != null) {
            ((AndroidHoverIconService) service).a = icon;
        }
    }

    public StylusHoverIconModifier(HoverIcon icon, HoverIconOptions options) {
        super(icon, options);
    }
}
