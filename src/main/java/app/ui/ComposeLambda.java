/*
 * Packs one of two composable bodies into a single Function2 that takes a composer and a
 * changed-flags integer, and picks between them by the variant set in the constructor. The first
 * constructor stores a selection, content, four callbacks and two mutable states and sets variant
 * 1. The second constructor stores layout and fling pieces and sets variant 0. Both constructors
 * put their arguments into the same generic slots, so invoke must cast each slot back to the type
 * its variant stored there. Variant 0 forwards everything to ContentRenderer.render, while variant
 * 1 renders either a caption or a list and caches its lambdas in the composer between calls.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the render-forwarding case, and any other value,
     * including the 1 set by the first constructor, takes the default branch.
     */
    public final int variant;
    /**
     * The slots first through seventh hold different types per variant, so the cast order in
     * invoke must match the store order of the matching constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final Object seventh;
    public final Function1 callback;

    /**
     * Sets variant 1, puts the first callback in callback, the next three callbacks in the third
     * to fifth slots, and the two states in the sixth and seventh slots.
     */
    public ComposeLambda(boolean z, Function1 function1, Selection selection, Function0 content, Function1 function12, Function1 function13, Function1 function14, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.variant = 1;
        this.flag = z;
        this.callback = function1;
        this.first = selection;
        this.second = content;
        this.third = function12;
        this.fourth = function13;
        this.fifth = function14;
        this.sixth = mutableState2;
        this.seventh = mutableState22;
    }

    /**
     * Sets variant 0 and fills the slots in the order in which invoke hands them to render.
     */
    public ComposeLambda(Combinable combinable, ActionScope actionScope, Direction direction, ComposeContent composeContent, Marker3 marker, FloatSuspendAction suspendAction, boolean z, FlingConfig flingConfig, Function1 function1, int i) {
        this.variant = 0;
        this.first = combinable;
        this.second = actionScope;
        this.third = direction;
        this.fourth = composeContent;
        this.fifth = marker;
        this.sixth = suspendAction;
        this.flag = z;
        this.seventh = flingConfig;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Combinable combinable = (Combinable) this.first;
                ActionScope actionScope = (ActionScope) this.second;
                Direction direction = (Direction) this.third;
                ComposeContent composeContent = (ComposeContent) this.fourth;
                Marker3 marker = (Marker3) this.fifth;
                FloatSuspendAction suspendAction = (FloatSuspendAction) this.sixth;
                FlingConfig flingConfig = (FlingConfig) this.seventh;
                // The first argument is the composer, which render receives along with the flags
                // computed on the next line.
                TaskProvider taskProvider = (TaskProvider) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Bitmask.updateChangedFlags(24961);
                // Passes the stored values in constructor order, with the flag and the callback
                // kept outside the slots inserted before the composer.
                ContentRenderer.render(combinable, actionScope, direction, composeContent, marker, suspendAction, this.flag, flingConfig, this.callback, taskProvider, changedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Selection selection = (Selection) this.first;
                Function0 content = (Function0) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                MutableState2 mutableState2 = (MutableState2) this.sixth;
                MutableState2 mutableState22 = (MutableState2) this.seventh;
                TaskProvider taskProvider = (TaskProvider) obj;
                int intValue = ((Integer) obj2).intValue();
                AndroidUtilities2.resolve(new byte[0], new byte[0]);
                // changed is false only when the low two bits equal 2. For example, 6 (binary 110)
                // gives false, while 7 (binary 111) gives true. Together with skipFlag, this tells
                // the composer whether it may skip the body.
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) taskProvider;
                // The body emits content only when the composer asks for execution; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(skipFlag, changed)) {
                    boolean showCaption = this.flag;
                    Function1 function14 = this.callback;
                    Helpers4 helpers4 = TaskProvider.Companion;
                    // flag chooses the caption path over the list path. Each path opens its own
                    // replace group with a distinct key, so switching paths replaces the emitted
                    // content instead of reusing it.
                    if (showCaption) {
                        composer.startReplaceGroup(-1351436434);
                        AndroidUtilities2.resolve(new byte[0], new byte[0]);
                        AndroidUtilities2.resolve(new byte[0], new byte[0]);
                        boolean f = composer.changed(function14);
                        Object q = composer.rememberedValue();
                        // A new BooleanUpdate is built only when callback changed since the last
                        // composition or nothing was remembered yet, so recompositions reuse the
                        // same lambda instance.
                        if (f || q == helpers4.getEmpty()) {
                            q = new BooleanUpdate(function14, 4);
                            composer.updateRememberedValue(q);
                        }
                        DownloadProgressKt.renderCaption((Function0) q, taskProvider, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1351319905);
                        AndroidUtilities2.resolve(new byte[0], new byte[0]);
                        // The selection index is read on every execution and becomes the first
                        // argument to renderList.
                        int count = selection.getIndex();
                        AndroidUtilities2.resolve(new byte[0], new byte[0]);
                        boolean f = composer.changed(selection);
                        Object q = composer.rememberedValue();
                        if (f || q == helpers4.getEmpty()) {
                            // Rebuilt only when the selection changes; it captures the first
                            // mutable state and the selection.
                            q = new SwitchedLambda(24, mutableState2, selection);
                            composer.updateRememberedValue(q);
                        }
                        Function1 function15 = (Function1) q;
                        AndroidUtilities2.resolve(new byte[0], new byte[0]);
                        boolean f2 = composer.changed(function14);
                        Object q2 = composer.rememberedValue();
                        // Wraps the same callback as the caption path, but with the int 5 instead
                        // of 4.
                        if (f2 || q2 == helpers4.getEmpty()) {
                            q2 = new BooleanUpdate(function14, 5);
                            composer.updateRememberedValue(q2);
                        }
                        Function0 content2 = (Function0) q2;
                        AndroidUtilities2.resolve(new byte[0], new byte[0]);
                        boolean f3 = composer.changed(function1);
                        Object q3 = composer.rememberedValue();
                        // Rebuilt only when the third-slot callback changes; it also captures both
                        // mutable states given to the constructor.
                        if (f3 || q3 == helpers4.getEmpty()) {
                            q3 = new SwitchLambda(function1, mutableState2, mutableState22, 16);
                            composer.updateRememberedValue(q3);
                        }
                        DownloadProgressKt.renderList(count, function15, content2, content, (Function2) q3, function12, function13, taskProvider, 0);
                        // end(false) closes the replace group opened at the start of this branch,
                        // so every start is matched before returning.
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
