/*
 * Renders one of three column layouts as a composable body that receives a scope, a composer and a
 * change mask. The constructor chosen fixes kind, and invoke branches on it: kind 0 hands the
 * stored arguments to CardDefaults.renderItems, kind 1 builds a column with a heading, a summary
 * text, a lazy list and a row of two buttons, and kind 2 builds a column with a title, a message
 * and a row of two buttons. The four generic argument fields hold different types depending on
 * kind, so every read casts to the type its own constructor stored. Every branch returns
 * UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.a5;
import app.ui.ab1;
import app.ui.bv0;
import app.ui.ModifierCompanion;
import app.ui.c43;
import app.ui.c5;
import app.ui.cv0;
import app.ui.dl3;
import app.ui.Combinable;
import app.ui.i20;
import app.ui.i70;
import app.ui.j20;
import app.ui.kt2;
import app.ui.lm2;
import app.ui.mt2;
import app.ui.CompositeEffect;
import app.ui.ColorScheme;
import app.ui.od4;
import app.ui.AppColorsKt;
import app.ui.ComposerCompanion;
import app.ui.pg;
import app.ui.py;
import app.ui.TaskProvider;
import app.ui.qy;
import app.ui.rg;
import app.ui.ComposerImpl;
import app.ui.ry;
import app.ui.tg2;
import app.ui.ug2;
import app.ui.ListLayouts;
import app.ui.ChipDefaults2;
import app.ui.ButtonColors;
import app.ui.z4;
import app.ui.zi1;

/**
 * Implements Function3 so one object can serve as a three-argument composable body; all fields are
 * final, so an instance never changes branch or arguments after construction.
 */
public final class ColumnContent implements Function3 {
    /**
     * Branch selector for invoke; only the three constructors set it, to 0, 1 or 2.
     */
    public final int kind;
    /**
     * Holds the StateHolder for kind 0, the Items for kind 1 and the title String for kind 2;
     * casting it to another kind's type would throw ClassCastException.
     */
    public final Object firstArg;
    /**
     * Holds the secondary action for kind 0, the excluded ArrayList for kind 1 and the message
     * String for kind 2.
     */
    public final Object secondArg;
    /**
     * Click action of the first button in kinds 1 and 2; kind 0 forwards it to
     * CardDefaults.renderItems instead.
     */
    public final Function0 content;
    /**
     * Holds the onSave callback for kind 0, the onRemove callback for kind 1 and the confirm label
     * for kind 2.
     */
    public final Object thirdArg;
    /**
     * Holds the primary action for kind 0, the selection state for kind 1 and the onConfirm
     * callback for kind 2.
     */
    public final Object fourthArg;

    /**
     * Builds the kind 2 variant; the labels and callbacks stored here are read back only by the
     * default branch of invoke.
     */
    public ColumnContent(String title, String message, Function0 content, String confirmLabel, Function0 onConfirm) {
        kind = 2;
        firstArg = title;
        secondArg = message;
        this.content = content;
        thirdArg = confirmLabel;
        fourthArg = onConfirm;
    }

    /**
     * Body for kind 1: it emits a column holding a heading, the summary text of items, a lazy list
     * and a row of two weighted buttons, and reuses remembered lambdas so the list content and the
     * remove action are rebuilt only when their inputs change.
     */
    private final Object composeContent(Object obj, Object obj2, Object obj3) {
        Items items = (Items) firstArg;
        MutableState2 selectionState = (MutableState2) fourthArg;
        Function1 onRemove = (Function1) thirdArg;
        ArrayList excluded = (ArrayList) secondArg;
        ry scope = (ry) obj;
        TaskProvider composer = (TaskProvider) obj2;
        // Bit mask from the caller; bit 0 forces execution, and bits 0 and 4 together decide
        // whether the body may be skipped.
        int changed = (Integer) obj3;
        Intrinsics.checkNotNull(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Example: changed = 16 gives 16 & 0x11 = 16, so shouldCompose is false; changed = 17
        // gives 17, so shouldCompose is true and bit 0 is also set.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip the body when the inputs have not changed
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            ModifierCompanion modifier = Combinable.EMPTY;
            Combinable paddedModifier = dl3.S(c43.d(modifier, 1.0F), 20, 18);
            z4 alignment = Alignment2.Companion;
            a5 centerHorizontally = alignment.getCenterHorizontally();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // Measure policy for the vertical container, built from rg.c and horizontal centring;
            // 48 is the flag value handed to py.a with it.
            qy columnPolicy = py.a(rg.c, centerHorizontally, composer, 48);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            ComposerImpl currentComposer = (ComposerImpl) composer;
            // The composer's long compound key is folded to an int so it can be stored on the new
            // node below.
            int hashCode = Long.hashCode(currentComposer.compoundKeyHash);
            CompositeEffect localMap = composerImpl.getCurrentCompositionLocalMap();
            Combinable materializedModifier = ModifierResolver.materialize(composer, paddedModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Opens a reusable node group: on first composition (inserting) a fresh node is made
            // from the factory constructor, otherwise the existing node is reused; this pairs with
            // one of the end(true) calls at the bottom.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The policy and composition locals must be applied before the modifier and key hash
            // are set on the same node, so the order of these two statements matters.
            ComposeNodeKt.initNode(nodeFactory, composer, columnPolicy, composer, localMap);
            ComposerSetters.set(materializedModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String heading = AppUtils.xorToString(new byte[]{}, new byte[]{});
            bv0 fontWeight = cv0.E;
            // Heading text in the cv0.U style with default color and sizing arguments; the
            // trailing integers are the flag masks expected by ug2.c.
            ug2.c(heading, null, 0L, 0L, cv0.U, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            tg2.b(composer, c43.f(modifier, 8));
            // Summary text takes its color from the contentColor of the ColorScheme provided
            // through LocalAppColors, so it follows the current app colors.
            ug2.c(items.summary.text, null, ((ColorScheme) currentComposer.consume(AppColorsKt.LocalAppColors)).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 262138);
            tg2.b(composer, c43.f(modifier, 10));
            Combinable listModifier = c43.h(c43.d(modifier, 1.0F), 0.0F, 320, 1);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The list builder is recreated only when items or selectionState differs from the
            // previous composition, or when nothing has been remembered yet (the slot holds the
            // empty marker).
            boolean listChanged = composerImpl.changedInstance(items) | composerImpl.changed(selectionState);
            Object listContent = composerImpl.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (listChanged || listContent == composerCompanion.getEmpty()) {
                // SwitchedLambda captures items and selectionState; the remembered instance is
                // stored so later recompositions reuse it.
                listContent = new SwitchedLambda(15, items, selectionState);
                composerImpl.updateRememberedValue(listContent);
            }
            // Lazy list laid out with listModifier (derived via c43.d and c43.h) and filled by the
            // remembered builder; most optional arguments are left null or false, as marked by the
            // 510 mask.
            ListLayouts.lazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
            float spacing = 12;
            tg2.b(composer, c43.f(modifier, spacing));
            Combinable rowModifier = c43.d(modifier, 1.0F);
            pg arrangement = rg.h(spacing);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Horizontal container policy: children spaced by the same 12 used for the gap above,
            // and aligned to the top.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 6);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            int rowHashCode = Long.hashCode(currentComposer.compoundKeyHash);
            CompositeEffect rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Combinable materializedRowModifier = ModifierResolver.materialize(composer, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(rowConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.initNode(nodeFactory, composer, rowPolicy, composer, rowLocalMap);
            ComposerSetters.set(materializedRowModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, rowHashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Guards the button weight: a value not greater than zero is reported through ab1.a
            // with the message shown.
            if (!(1.0F > 0.0)) {
                ab1.a("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE before it is wrapped; the true flag goes to
            // zi1 together with it, and both buttons use weight 1.0, so they share the row width
            // equally.
            zi1 firstWeight = new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // First button runs content when clicked.
            Buttons.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}), content, firstWeight,
                    false, null, composer, 6, 2040);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ab1.a("invalid weight; must be greater than zero");
            }
            zi1 secondWeight = new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Remembered button colors for the remove button only; the first button keeps its
            // default colors (null).
            ButtonColors buttonColors = ChipDefaults2.rememberButtonColors(composer);
            String removeLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // Same remember pattern as the list: the click lambda is rebuilt only when onRemove or
            // excluded changes, so an unchanged pair keeps the same lambda instance.
            boolean removeChanged = composerImpl.changed(onRemove) | composerImpl.changedInstance(excluded);
            Object onRemoveClick = composerImpl.rememberedValue();
            if (removeChanged || onRemoveClick == composerCompanion.getEmpty()) {
                onRemoveClick = new IndexedLambda(13, onRemove, excluded);
                composerImpl.updateRememberedValue(onRemoveClick);
            }
            // Remove button; clicking it runs the IndexedLambda that captures onRemove and the
            // excluded list.
            Buttons.actionButton(removeLabel, (Function0) onRemoveClick, secondWeight, false, buttonColors, composer, 6, 1912);
            // Two ends close the row node and then the column node, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When no inputs changed and execution is not forced, the whole group is skipped and
            // the previously emitted UI stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Dispatches on kind; any value other than 0 or 1 takes the default branch, which in
        // practice is kind 2.
        switch (kind) {
            case 0:
                {
                    StateHolder state = (StateHolder) firstArg;
                    Function0 primaryAction = (Function0) fourthArg;
                    Function0 secondaryAction = (Function0) secondArg;
                    Function1 onSave = (Function1) thirdArg;
                    PairHolder holder = (PairHolder) obj;
                    TaskProvider composer = (TaskProvider) obj2;
                    int changed = (Integer) obj3;
                    // Kind 0 emits nothing here itself; it passes all stored arguments plus the
                    // holder, composer and mask to CardDefaults.renderItems.
                    CardDefaults.renderItems(state, content, primaryAction, secondaryAction, onSave, holder, composer, changed);
                    return UnitValue.INSTANCE;
                }
            case 1:
                return composeContent(obj, obj2, obj3);
            default:
                {
                    String title = (String) firstArg;
                    String message = (String) secondArg;
                    String confirmLabel = (String) thirdArg;
                    Function0 onConfirm = (Function0) fourthArg;
                    ry scope = (ry) obj;
                    TaskProvider composer = (TaskProvider) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNull(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // Same skip test as in composeContent: bit 0 forces composition, and a mask
                    // with bit 4 set and bit 0 clear allows skipping.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skip the body when the inputs have not changed
                    if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
                        ModifierCompanion modifier = Combinable.EMPTY;
                        // Unlike kind 1, this modifier goes through dl3.R with a single value, 20.
                        Combinable paddedModifier = dl3.R(c43.d(modifier, 1.0F), 20);
                        z4 alignment = Alignment2.Companion;
                        a5 centerHorizontally = alignment.getCenterHorizontally();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        qy columnPolicy = py.a(rg.c, centerHorizontally, composer, 48);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        int hashCode = Long.hashCode(currentComposer.compoundKeyHash);
                        CompositeEffect localMap = composerImpl.getCurrentCompositionLocalMap();
                        Combinable materializedModifier = ModifierResolver.materialize(composer, paddedModifier);
                        LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
                        Function0 constructor = nodeFactory.getConstructor();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeKt.initNode(nodeFactory, composer, columnPolicy, composer, localMap);
                        ComposerSetters.set(materializedModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, hashCode, composer));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        bv0 fontWeight = cv0.E;
                        // Title in the cv0.U style; the 1572864 mask differs from the heading call
                        // in kind 1, whose mask is 1572870.
                        ug2.c(title, null, 0L, 0L, cv0.U, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                                262078);
                        float spacing = 12;
                        tg2.b(composer, c43.f(modifier, spacing));
                        // Message fills the width and uses the current content color, so long text
                        // wraps within the column.
                        ug2.c(message, c43.d(modifier, 1.0F), ((ColorScheme) currentComposer.consume(AppColorsKt.LocalAppColors)).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 48, 0, 262136);
                        // Larger gap (18) separates the message from the button row than the 12
                        // used between title and message.
                        tg2.b(composer, c43.f(modifier, 18));
                        Combinable rowModifier = c43.d(modifier, 1.0F);
                        pg arrangement = rg.h(spacing);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 6);
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        int rowHashCode = Long.hashCode(currentComposer.compoundKeyHash);
                        CompositeEffect rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Combinable materializedRowModifier = ModifierResolver.materialize(composer, rowModifier);
                        Function0 rowConstructor = nodeFactory.getConstructor();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeKt.initNode(nodeFactory, composer, rowPolicy, composer, rowLocalMap);
                        ComposerSetters.set(materializedRowModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeFactory, composer, rowHashCode, composer));
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        if (!(1.0F > 0.0)) {
                            ab1.a("invalid weight; must be greater than zero");
                        }
                        zi1 firstWeight = new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // First button again runs content, the same role it has in kind 1.
                        Buttons.actionButton(AppUtils.xorToString(new byte[]{},
                                new byte[]{}), content, firstWeight, false, null, composer, 6, 2040);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            ab1.a("invalid weight; must be greater than zero");
                        }
                        // Confirm button shows confirmLabel, runs onConfirm and uses the
                        // remembered button colors; its weight is capped and wrapped the same way
                        // as the first button's.
                        Buttons.actionButton(confirmLabel, onConfirm, new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, ChipDefaults2.rememberButtonColors(composer), composer,
                                0, 1912);
                        // Closes the row node, then the column node, in reverse of how they were
                        // opened.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        // Skips the group when the mask shows nothing changed.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 0 variant; note that primaryAction goes to fourthArg and secondaryAction to
     * secondArg, matching the casts in invoke.
     */
    public ColumnContent(StateHolder state, Function0 content, Function0 primaryAction, Function0 secondaryAction, Function1 onSave) {
        kind = 0;
        firstArg = state;
        this.content = content;
        fourthArg = primaryAction;
        secondArg = secondaryAction;
        thirdArg = onSave;
    }

    /**
     * Builds the kind 1 variant; items, selectionState, onRemove and excluded are read back by
     * composeContent with matching casts.
     */
    public ColumnContent(Items items, MutableState2 selectionState, Function0 content, Function1 onRemove, ArrayList excluded) {
        kind = 1;
        firstArg = items;
        fourthArg = selectionState;
        this.content = content;
        thirdArg = onRemove;
        secondArg = excluded;
    }
}
