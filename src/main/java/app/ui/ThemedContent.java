/*
 * A two-mode content function, with the mode fixed by the constructor used. When the composer
 * decides the group must run, mode 0 emits a Box 360 wide and between 0 and 560 high. Its content
 * is a remembered lambda built from the content function, theme, context, settings and three
 * states. Mode 1 remembers a ThemedBlock built from the theme and six states and hands it to an
 * action button as its action. Otherwise both modes skip to the group end, and both return
 * UnitValue.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class ThemedContent implements Function2 {
    public final Object content;
    public final Object context;
    public final Object config;
    public final ThemeScope theme;
    public final MutableState2 firstState;
    public final MutableState2 secondState;
    public final MutableState2 thirdState;
    public final int mode;

    /**
     * Mode 0 uses the generic fields content, context and config for a content function, an
     * Android context and a settings function.
     */
    public ThemedContent(ValueFunction content, ThemeScope themeHolder, Context context, Function0 settings, MutableState2 first, MutableState2 second, MutableState2 third) {
        this.mode = 0;
        this.content = content;
        this.theme = themeHolder;
        this.context = context;
        this.config = settings;
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
    }

    /**
     * Mode 1 reuses those same three fields for the fourth, fifth and sixth states, so invoke must
     * cast them according to the mode.
     */
    public ThemedContent(ThemeScope themeHolder, MutableState2 first, MutableState2 second, MutableState2 third, MutableState2 fourth, MutableState2 fifth, MutableState2 sixth) {
        this.mode = 1;
        this.theme = themeHolder;
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
        this.content = fourth;
        this.context = fifth;
        this.config = sixth;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.mode) {
            case 0: {
                ValueFunction wrappedContent = (ValueFunction) this.content;
                Context ctx = (Context) this.context;
                Function0 settings = (Function0) this.config;
                TaskProvider innerScope = (TaskProvider) scope;
                int flags = (Integer) value;
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                // changed is false only when the two low bits of flags equal 2. For example, flags
                // 2 gives changed false and lowBit 0, while flags 3 gives true and 1.
                // shouldExecute decides from these whether to emit.
                boolean changed = (flags & 3) != 2;
                int lowBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) innerScope;
                if (composer.shouldExecute(lowBit, changed)) {
                    // The fixed key passed with the lambda lets the composer reuse the same lambda
                    // across recompositions.
                    UnitMath.Box(SizeModifiers.heightIn(SizeModifiers.width(Combinable.EMPTY, 360), 0.0f, 560, 1),
                            ComposableLambdas.rememberComposableLambda(1403662728,
                                    new LambdaFunction(wrappedContent, this.theme, ctx, settings, this.firstState, this.secondState, this.thirdState),
                                    innerScope),
                            innerScope, 24582);
                } else {
                    // Skips this group's content when the composer reports no work to do.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Covers every mode other than 0; only mode 1 is ever set.
            default: {
                MutableState2 fourth = (MutableState2) this.content;
                MutableState2 fifth = (MutableState2) this.context;
                MutableState2 sixth = (MutableState2) this.config;
                TaskProvider innerScope2 = (TaskProvider) scope;
                int flags2 = (Integer) value;
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean changed2 = (flags2 & 3) != 2;
                int lowBit2 = flags2 & 1;
                ComposerImpl composer2 = (ComposerImpl) innerScope2;
                if (composer2.shouldExecute(lowBit2, changed2)) {
                    String statsTitle = AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    ThemeScope themeHolder = this.theme;
                    boolean inserted = composer2.changed(themeHolder);
                    Object stamp = composer2.rememberedValue();
                    // The block is rebuilt only when the theme changed or nothing is remembered
                    // yet. The states are final fields, so the theme is the only input that can
                    // differ between calls. Otherwise the stored block is reused and the button's
                    // action keeps its identity.
                    if (inserted || stamp == TaskProvider.Companion.getEmpty()) {
                        ThemedBlock block = new ThemedBlock(themeHolder, this.firstState, this.secondState, this.thirdState, fourth, fifth, sixth);
                        composer2.updateRememberedValue(block);
                        stamp = block;
                    }
                    // The title comes from the xorToString call above, and the remembered block
                    // becomes the button's action.
                    Buttons.actionButton(statsTitle, (Function0) stamp, null, false, null, innerScope2, 6, 2044);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
