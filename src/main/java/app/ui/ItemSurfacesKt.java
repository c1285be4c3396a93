/*
 * Builds two UI pieces on a ComposerImpl: AnimatedItem draws a Surface whose missing arguments are
 * filled in from a defaults mask and whose modifier is derived from cursor, and
 * ScrollEffectContainer wraps its content slots in remembered ComposableBlocks and hands them to
 * subcomposeLayout. Both follow the same sequence: start a restart group, fold parameter changes
 * into a flags word, run or skip the body by shouldExecute, remember objects keyed on those flags,
 * then end the group and attach a block that rebuilds the call from its arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ItemSurfacesKt {

    public static final float CornerRadius = 16;

    /**
     * Draws an item surface whose content is built by SurfaceLambda. i3 is the defaults mask: each
     * set bit gives its parameter the default (bit value 4 the alternate default for composableLambda).
     */
    public static final void AnimatedItem(
            Combinable combinable,
            Function2 function2,
            Function2 composableLambda,
            Function2 composableLambda2,
            Function2 composableLambda3,
            int i,
            long j,
            long j2,
            Cursor2 cursor,
            ComposableBlock block,
            TaskProvider composer,
            int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1211482744);
        // Compose change flags for the parameters
        boolean altDefault = (i3 & 4) != 0;
        // i4 starts from the caller's flags i2; composableLambda is only tested with
        // changedInstance when its alternate default is off and none of the 384 bits came in
        // through i2.
        int i4 = i2 | 54;
        if (altDefault) {
            i4 = i2 | 438;
        } else if ((i2 & 384) == 0) {
            i4 |= composerImpl.changedInstance(composableLambda) ? 256 : 128;
        }
        i4 |= 0x24b6c00;
        // The body runs only when shouldExecute agrees; otherwise the else branch just skips to
        // the group end.
        if (composerImpl.shouldExecute(i4 & 1, (0x12492493 & i4) != 306783378)) {
            composerImpl.startDefaults();
            // With bit 1 of i2 set and defaults still valid, the default block is skipped, so the
            // arguments keep the values they came in with and the mask i3 is not applied.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Each parameter whose bit is set in the defaults mask i3 takes its default; the
                // others keep what the caller passed.
                if ((i3 & 1) != 0) {
                    combinable = Combinable.EMPTY;
                }
                if ((i3 & 2) != 0) {
                    function2 = ScaffoldKt.emptyContent;
                }
                if (altDefault) {
                    composableLambda = ScaffoldKt.emptyContent;
                }
                if ((i3 & 8) != 0) {
                    composableLambda2 = ScaffoldKt.emptyContent;
                }
                if ((i3 & 16) != 0) {
                    composableLambda3 = ScaffoldKt.emptyContent;
                }
                // The colour scheme is read from LocalAppColors on every pass through this branch,
                // even when neither colour bit (64, 128) is set.
                ColorScheme theme = (ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors);
                if ((i3 & 64) != 0) {
                    j = theme.backgroundColor();
                }
                if ((i3 & 128) != 0) {
                    j2 = theme.contentColor();
                }
                int initial = Cursor2.INITIAL;
                // Without a passed cursor, the default combines the top and bottom system insets
                // in a MaxMeasurablePair.
                if ((i3 & 256) != 0) {
                    Cursor2 L = SystemInsets.top(composerImpl);
                    Cursor2 R = SystemInsets.bottom(composerImpl);
                    cursor = new MaxMeasurablePair(L, R);
                }
                if ((i3 & 32) != 0) {
                    i = 2;
                }
            }
            composerImpl.endDefaults();
            // Index is rebuilt only when cursor changed or nothing is stored yet; the modifier
            // lambda below depends on both index and cursor, so a change to either rebuilds it.
            boolean changed = composerImpl.changed(cursor);
            Object rememberedValue = composerImpl.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (changed || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new Index(cursor);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Index index = (Index) rememberedValue;
            boolean changed2 = composerImpl.changed(index) | composerImpl.changed(cursor);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new IndexLambda(14, index, cursor);
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            // The content lambda receives i, the remaining slots and the remembered index, so the
            // same index object is shared by the modifier and the content.
            Surface.draw(
                    ModifierUtils.modifierWith(combinable, (Function1) rememberedValue2),
                    null,
                    j,
                    j2,
                    0.0f,
                    ComposableLambdas.rememberComposableLambda(848889571, new ComposableLambda(i, function2, block,
                            composableLambda2, composableLambda3, index, composableLambda), composerImpl),
                    composerImpl, 12582912, 114
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the arguments after defaults were applied, together with
            // the original i2 and i3.
            endRestartGroup.block = new AnimatedItemRestart(
                    combinable, function2, composableLambda, composableLambda2,
                    composableLambda3, i, j, j2, cursor, block, i2, i3);
        }
    }

    public static final void ScrollEffectContainer(
            int i, Function2 function2, ComposableBlock block,
            Function2 composableLambda, Function2 composableLambda2,
            Cursor2 cursor, Function2 composableLambda3,
            TaskProvider composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-280287501);
        // Each argument gets a 3-bit slot in i3: the lower value when the composer reports it
        // unchanged and the higher when changed, so function2 adds 32 when changed and 16
        // otherwise.
        int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changedInstance(function2) ? 32 : 16) | (composerImpl.changedInstance(block) ? 256 : 128) | (composerImpl.changedInstance(composableLambda) ? 2048 : 1024) | (composerImpl.changedInstance(composableLambda2) ? 16384 : 8192) | (composerImpl.changed(cursor) ? 131072 : 65536) | (composerImpl.changedInstance(composableLambda3) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(i3 & 1, (0x92493 & i3) != 599186)) {
            Object rememberedValue = composerImpl.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            // ItemState is created only when nothing is stored yet, so it does not depend on any
            // argument.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ItemState();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ItemState itemState = (ItemState) rememberedValue;
            // (i3 & 112) == 32 means the function2 slot was flagged changed, so its wrapping
            // ComposableBlock is rebuilt; the blocks below test their own slots the same way with
            // 7168, 57344, 896 and 3670016.
            boolean changed = (i3 & 112) == 32;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new ComposableBlock(605195056, true, new ContentLambda(2, function2));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function2 composableLambda4 = (Function2) rememberedValue2;
            boolean changed2 = (i3 & 7168) == 2048;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = new ComposableBlock(418899191, true, new ContentLambda(4, composableLambda));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function2 composableLambda5 = (Function2) rememberedValue3;
            boolean changed3 = (57344 & i3) == 16384;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue4 == composerCompanion.getEmpty()) {
                rememberedValue4 = new ComposableBlock(338600263, true, new ContentLambda(6, composableLambda2));
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function2 composableLambda6 = (Function2) rememberedValue4;
            boolean changed4 = (i3 & 896) == 256;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue5 == composerCompanion.getEmpty()) {
                // The wrapper for block also captures itemState, tying that slot to the same
                // remembered state.
                rememberedValue5 = new ComposableBlock(-1776388365, true,
                        new ComposableLambda4(28, block, itemState));
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function2 composableLambda7 = (Function2) rememberedValue5;
            boolean changed5 = (3670016 & i3) == 1048576;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue6 == composerCompanion.getEmpty()) {
                rememberedValue6 = new ComposableBlock(-1731662488, true, new ContentLambda(9, composableLambda3));
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            Function2 composableLambda8 = (Function2) rememberedValue6;
            // ItemContent is rebuilt when cursor or i is flagged changed in its slot, or when any
            // of the five wrappers is a different object, which happens whenever one of them was
            // rebuilt above.
            boolean changed6 = ((458752 & i3) == 131072) |
                    composerImpl.changed(composableLambda4) | composerImpl.changed(composableLambda5) |
                    composerImpl.changed(composableLambda6) |
                    ((i3 & 14) == 4) | composerImpl.changed(composableLambda8) |
                    composerImpl.changed(composableLambda7);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue7 == composerCompanion.getEmpty()) {
                rememberedValue7 = new ItemContent(
                        cursor, composableLambda4, composableLambda5, composableLambda6,
                        i, composableLambda8, itemState, composableLambda7);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // ItemContent serves as the measuring function of the subcompose layout, which always
            // gets Combinable.EMPTY as its modifier.
            SubcomposeLayouts.subcomposeLayout(Combinable.EMPTY, (Function2) rememberedValue7, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Unlike AnimatedItem, the restart block here receives the original flags i2, not the
            // computed i3.
            endRestartGroup.block = new ComposableLambda(
                    i, function2, block, composableLambda, composableLambda2, cursor, composableLambda3, i2);
        }
    }
}
