package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements ComposableFunction7 {
    @Override
    public final Object invoke(Object obj, Boolean p1, Object p2, Object p3, Object p4, Object p5, Integer p6) {
        int changed = p6.intValue();

        ModifierCompanion modifier = Combinable.EMPTY;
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
            ChipDefaults.TextChip(
                    text, enabled, (ChipStyle) p2, modifier,
                    (Function3) p3, (Function0) p4, (TaskProvider) p5,
                    ((i >> 3) & 1022) | ((i << 9) & 7168) | (i & 57344) | (i & 458752)
            );
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
