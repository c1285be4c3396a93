/*
 * Draws a toggle switch as a pill-shaped track surface with a white circular thumb inside it, and
 * can put a label before it in a row. Switch reads the colour scheme from
 * AppColorsKt.LocalAppColors and picks the track colour from the enabled and checked state. The
 * thumb sits at the start or the end of the track according to checked, and a tap reports the
 * inverted state. labeledSwitch lays out a full-width row in which a weighted label box takes up
 * the remaining width.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** A switch: a rounded track, primary when checked, with its thumb at the end that shows the state; a tap toggles it. */
public final class Switches {
    /**
     * TrackHeight / 2 = 16 is the corner radius, which rounds the 52 by 32 track into a pill.
     */
    public static final float TrackWidth = 52;
    public static final float TrackHeight = 32;
    /**
     * ThumbSize / 2 = 12 is the thumb's corner radius, so the 24-wide thumb is drawn as a circle.
     */
    public static final float ThumbSize = 24;

    private Switches() {
    }

    /** onCheckedChange gets the new state; bit 3 of defaults leaves enabled at true. */
    public static void Switch(boolean checked, Function1 onCheckedChange, Combinable modifier, boolean enabled, TaskProvider composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // This opens a group, and c.end(false) at the end of the method closes it; keep the two
        // calls paired.
        c.startReplaceGroup(-1397453286);
        // For example, defaults 8 with enabled false gives active true, while defaults 0 with
        // enabled false gives false.
        boolean active = (defaults & 8) != 0 || enabled;
        ColorScheme scheme = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
        // Disabled takes priority over checked: a disabled switch uses the disabled colour even
        // when it is checked.
        long track = !active ? ((ColorDefaults) scheme.disabledColor.getValue()).value : checked ? scheme.primary() : scheme.outline();
        // Padding 4 is applied before the width and height, so the 52 by 32 track is inset by 4
        // within the caller's modifier; a null modifier falls back to Combinable.EMPTY.
        Combinable sized = SizeModifiers.height(SizeModifiers.width(BoxModifiers.padding(modifier != null ? modifier : Combinable.EMPTY, 4), TrackWidth), TrackHeight);
        Alignment2 side = checked ? Alignment2.Companion.getCenterEnd() : Alignment2.Companion.getCenterStart();
        // The click inverts the checked value captured in this composition, so tapping a checked
        // switch calls onCheckedChange(false); when there is no callback the surface gets null as
        // its click.
        Surface.surface(sized, RoundedCornerShape.of(TrackHeight / 2), track, active, onCheckedChange != null ? () -> onCheckedChange.invoke(!checked) : null, side, (tc, tch) -> {
            Combinable thumb = SizeModifiers.size(BoxModifiers.padding(Combinable.EMPTY, 4), ThumbSize);
            Surface.surface(thumb, RoundedCornerShape.of(ThumbSize / 2), ColorDefaults.WHITE, true, null, Alignment2.Companion.getCenter(), null, (TaskProvider) tc);
            return UnitValue.INSTANCE;
        }, composer);
        c.end(false);
    }

    /** The label (composer, changed) beside a switch; onCheckedChange gets the new state. */
    public static void labeledSwitch(Boolean checked, Boolean enabled, Function2 label, Function1 onCheckedChange, TaskProvider composer, int changed) {
        Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), composer, 0), (rc, rch) -> {
            TaskProvider row = (TaskProvider) rc;
            // Weight 1 gives the label box all of the row width that the switch does not take,
            // which places the switch at the end of the row.
            Surface.layout(ComposeScope.weight(ComposeScope.INSTANCE, Combinable.EMPTY, 1f), BoxLayout.boxMeasurePolicy(Alignment2.Companion.getCenterStart(), false), label, row);
            // Passing defaults 0 means enabled is used exactly as given; both Boolean arguments
            // are unboxed here, so a null for either throws a NullPointerException.
            Switch(checked, onCheckedChange, Combinable.EMPTY, enabled, row, 0, 0);
            return UnitValue.INSTANCE;
        }, composer);
    }
}
