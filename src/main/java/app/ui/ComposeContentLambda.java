/*
 * Draws a text chip as a composable. For each of six argument slots it records whether the
 * argument changed, then either draws the chip through ChipDefaults.TextChip or skips the group.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

/** A menu item's chip as a composable lambda of five parameters (ComposableBlock runs it as a Function7). */
public final class ComposeContentLambda implements Function7 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p0, (Boolean) p1, p2, p3, p4, p5, (Integer) p6);
    }

    public final Object invoke(Object obj, Boolean p1, Object p2, Object p3, Object p4, Object p5, Integer p6) {
        int changed = p6.intValue();

        ModifierCompanion modifier = Combinable.EMPTY;
        // Each argument owns a three-bit slot in changed. When the caller left a slot's bits at
        // zero, the composer is asked, giving 4 for changed and 2 for unchanged. The modifier is
        // always Combinable.EMPTY and uses slot 0.
        int i = (changed & 6) == 0 ? changed | (((ComposerImpl) p5).changed(modifier) ? 4 : 2) : changed;

        if ((changed & 48) == 0) {
            i |= ((ComposerImpl) p5).changed(obj) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            i |= ((ComposerImpl) p5).changed(p1) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            i |= ((ComposerImpl) p5).changed(p2) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            i |= ((ComposerImpl) p5).changedInstance(p3) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            i |= ((ComposerImpl) p5).changedInstance(p4) ? 131072 : 65536;
        }

        boolean needsUpdate = ((599187 & i) != 599186);
        int condition = i & 1;
        ComposerImpl composer = (ComposerImpl) p5;

        if (composer.shouldExecute(condition, needsUpdate)) {
            String text = (String) obj;
            boolean enabled = p1;
            // The flags are repacked into TextChip's argument order. (i >> 3) & 1022 moves text,
            // enabled and colors down one slot, (i << 9) & 7168 moves the modifier from slot 0 to
            // slot 3, and slots 4 and 5 stay where they are.
            ChipDefaults.TextChip(
                    text, enabled, (ChipColors) p2, modifier,
                    (Function3) p3, (Function0) p4, (TaskProvider) p5,
                    ((i >> 3) & 1022) | ((i << 9) & 7168) | (i & 57344) | (i & 458752)
            );
        } else {
            // Runs when shouldExecute returns false.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
