/*
 * Implements a single Function3 whose behaviour is fixed by an integer chosen at construction.
 * invoke switches on that integer and does one of three things: runs a composable body against a
 * ComposerImpl, builds a measure result from a measurable and its constraints, or extends a
 * modifier. Most composable branches cast the second argument to ComposerImpl and the third to a
 * change mask, then gate their work through shouldExecute and fall back to skipToGroupEnd.
 * Branches 1 to 3 compose unconditionally instead. Branches 14 and 16 to 23 delegate to private
 * helpers with the same shape; the rest are inline in the switch.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.at2;
import app.ui.bt2;
import app.ui.bv0;
import app.ui.ModifierCompanion;
import app.ui.c43;
import app.ui.c5;
import app.ui.cv0;
import app.ui.dl3;
import app.ui.ev3;
import app.ui.Combinable;
import app.ui.fk1;
import app.ui.CompositionLocal;
import app.ui.gp;
import app.ui.i20;
import app.ui.i70;
import app.ui.j20;
import app.ui.EmptyLayerBlock;
import app.ui.k3;
import app.ui.l3;
import app.ui.lm2;
import app.ui.me2;
import app.ui.mu1;
import app.ui.n40;
import app.ui.CompositeEffect;
import app.ui.ng;
import app.ui.nt2;
import app.ui.ColorScheme;
import app.ui.o40;
import app.ui.od4;
import app.ui.of;
import app.ui.AppColorsKt;
import app.ui.pu1;
import app.ui.py;
import app.ui.TaskProvider;
import app.ui.q50;
import app.ui.qy;
import app.ui.rd3;
import app.ui.rg;
import app.ui.rl0;
import app.ui.rp0;
import app.ui.ComposerImpl;
import app.ui.ry;
import app.ui.t50;
import app.ui.tg2;
import app.ui.tt;
import app.ui.ub3;
import app.ui.ug2;
import app.ui.vs1;
import app.ui.wu1;
import app.ui.x7;
import app.ui.xi0;
import app.ui.xs2;
import app.ui.ys2;
import app.ui.yg3;
import app.ui.zd;
import app.ui.zg3;
import app.ui.zi2;
import app.ui.zs2;

/**
 * Three-argument lambdas (composable content and layout measure blocks) selected by {@link #sel}.
 * The composable blocks only run their body when the change mask asks for it or the composer
 * cannot skip; otherwise they skip to the end of the group.
 */
public final class ContentLambda4 implements Function3 {

    /**
     * Fixed at construction and read by invoke on every call to pick a branch. Any value outside 0
     * to 23, including negatives, falls to the default branch, which does no work beyond the skip
     * check.
     */
    public final int sel;

    /**
     * Any int is accepted here. A mismatch between sel and the argument types only shows up at
     * invoke time, as a ClassCastException from the branch's casts.
     */
    public ContentLambda4(int sel) {
        this.sel = sel;
    }

    /**
     * Body for sel 14. The scope is only null-checked and never read. xi0.a is called with tt.n
     * and the constant 6 when shouldExecute agrees; otherwise the group is skipped.
     */
    private final Object invokeCase14(Object first, Object second, Object third) {
        fk1 scope = (fk1) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // shouldRun is false only when bit 4 is set and bit 0 is clear. For example, changed 16
        // gives 16 & 0x11 = 16, so false. Changed 17 gives 17 and changed 0 gives 0, and both of
        // those are true.
        boolean shouldRun = (changed & 0x11) != 16;
        // Bit 0 is passed to shouldExecute separately, so the composer receives the force bit
        // alongside the computed shouldRun.
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            xi0.a(tt.n, composer, 6);
        } else {
            // skipToGroupEnd moves past this group's contents without calling the body, so nothing
            // inside the if branch runs on this pass.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for sel 16, the same as inline branch 12. It calls tg2.b with the composer and c43.f
     * applied to Combinable.EMPTY and 12.
     */
    private final Object invokeCase16(Object first, Object second, Object third) {
        fk1 scope = (fk1) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            tg2.b(composer, c43.f(Combinable.EMPTY, 12));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for sel 17. It reads the ColorScheme through consume of LocalAppColors, so the call
     * depends on that composition local. Its contentColor and zi2.g(12) go to ug2.c along with
     * fixed defaults and the mask values 24582, 0 and 262122.
     */
    private final Object invokeCase17(Object first, Object second, Object third) {
        fk1 scope = (fk1) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // consume runs only inside the executing branch, so a skipped pass does not read
            // LocalAppColors at all.
            ug2.c(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), null, ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).contentColor(), zi2.g(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Sel 18 to 22 share this body and differ only in the type the first argument is cast to: at2
     * here, then zs2, xs2, ys2 and bt2. Each calls vs1.a with the composer and 0.
     */
    private final Object invokeCase18(Object first, Object second, Object third) {
        at2 scope = (at2) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as invokeCase18, except the first argument must be a zs2.
     */
    private final Object invokeCase19(Object first, Object second, Object third) {
        zs2 scope = (zs2) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as invokeCase18, except the first argument must be an xs2.
     */
    private final Object invokeCase20(Object first, Object second, Object third) {
        xs2 scope = (xs2) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as invokeCase18, except the first argument must be a ys2.
     */
    private final Object invokeCase21(Object first, Object second, Object third) {
        ys2 scope = (ys2) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as invokeCase18, except the first argument must be a bt2.
     */
    private final Object invokeCase22(Object first, Object second, Object third) {
        bt2 scope = (bt2) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body for sel 23, matching inline branches 9 and 11. The first argument is a composable
     * content lambda. Its identity is folded into the mask before the skip check, and it then
     * receives the adjusted mask.
     */
    private final Object invokeCase23(Object first, Object second, Object third) {
        Function2 content = (Function2) first;
        TaskProvider composer = (TaskProvider) second;
        int changed = (Integer) third;
        Intrinsics.checkNotNullParameter(content, "content");
        // record whether the content lambda itself changed
        if ((changed & 6) == 0) {
            // Bits 1 and 2 are both clear only when the caller left the parameter's status open.
            // changedInstance then sets 4 for a different instance or 2 for the same one. For
            // example, changed 16 with an unchanged lambda becomes 18.
            changed |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and skipping is allowed only for exactly 18: unchanged
        // content, bit 4 set, no force bit. A mask of 18 gives false. A mask of 20 (content
        // changed) gives 20 & 0x13 = 16, so true. A mask of 19 gives 19, so true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // changed & 0xe keeps bits 1 to 3, the parameter status, and drops the force and skip
            // bits. From a mask of 20 the lambda gets 4; from 19 it gets 2.
            content.invoke(composer, changed & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on sel. changedFlag, trueValue and falseValue are constants shared by the inline
     * branches; changedFlag is the value 4 written into a mask when a parameter instance differs.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int selector = sel;
        int changedFlag = 4;
        UnitValue unit = UnitValue.INSTANCE;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (selector) {
            case 0:
                {
                    // Builds a column node holding two ug2.c calls. The scope is null-checked but
                    // not otherwise used.
                    ry scope = (ry) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        ModifierCompanion modifierCompanion = Combinable.EMPTY;
                        rp0 fillModifier = c43.c;
                        modifierCompanion.then(fillModifier);
                        // dl3.T is applied to fillModifier directly, with 10, 0.0F and the flag 2.
                        // The node uses paddedModifier, not modifierCompanion.
                        Combinable paddedModifier = dl3.T(fillModifier, 10, 0.0F, 2);
                        ng arrangement = rg.e;
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // The measure policy comes from arrangement rg.e and start alignment, with
                        // 6 passed as the changed bits.
                        ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, Alignment2.Companion.getStart(), composer, 6);
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        ComposerImpl currentComposer = (ComposerImpl) composer;
                        // The compound key hash is read before the node is opened and is later
                        // stored on it through setCompositeKeyHash.
                        int hashCode = Long.hashCode(currentComposer.compoundKeyHash);
                        // The current composition local map is captured here and handed to
                        // initNode together with the measure policy.
                        CompositeEffect localMap = composerImpl.getCurrentCompositionLocalMap();
                        // materialize resolves the padded modifier against this composer before it
                        // is set on the node.
                        Combinable resolvedModifier = ModifierResolver.materialize(composer, paddedModifier);
                        LayoutNodeCompanion nodeCompanion = LayoutNodeCompanion.instance;
                        Function0 constructor = nodeCompanion.getConstructor();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        // startReusableNode opens the node that end(true) closes below. The two
                        // ug2.c calls between them are emitted inside it, so the start and end
                        // must stay paired on every path that reaches here.
                        composerImpl.startReusableNode();
                        // create the layout node while inserting, reuse it otherwise
                        if (composerImpl.inserting) {
                            // The constructor fetched above is only used here, when inserting; the
                            // useNode path never calls it.
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // initNode receives the measure policy and local map. The result of
                        // setCompositeKeyHash is passed as the last argument of
                        // ComposerSetters.set, together with the resolved modifier.
                        ComposeNodeKt.initNode(nodeCompanion, composer, measurePolicy, composer, localMap);
                        ComposerSetters.set(resolvedModifier, composer, ComposeNodeKt.setCompositeKeyHash(nodeCompanion, composer, hashCode, composer));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        String title = AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        CompositionLocal colorsLocal = AppColorsKt.LocalAppColors;
                        // The first call uses contentColor from LocalAppColors and zi2.g(10), with
                        // the fixed value 1 among its arguments and the masks 24582, 24576 and
                        // 245738.
                        ug2.c(title, null, ((ColorScheme) currentComposer.consume(colorsLocal)).contentColor(), zi2.g(10), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                null, composer, 24582, 24576, 245738);
                        // The same local is consumed again for mutedText; the ColorScheme is
                        // looked up per use rather than kept from the first consume.
                        long bodyColor = ((ColorScheme) currentComposer.consume(colorsLocal)).mutedText();
                        long fontSize = zi2.g(13);
                        bv0 fontWeightCompanion = cv0.E;
                        cv0 fontWeight = cv0.T;
                        // The second call passes bodyColor, zi2.g(13) and cv0.T, with 2 and 1
                        // among its fixed arguments and its own masks 1597446, 24960 and 241578.
                        ug2.c(AppUtils.xorToString(new byte[]{},
                                new byte[]{}), null, bodyColor, fontSize, fontWeight, null, 0L, null, 0L, 2,
                                false, 1, 0, null, null, composer, 1597446, 24960, 241578);
                        // Closes the node opened by startReusableNode. It sits inside the
                        // executing branch only, as the start does.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Sel 1 to 3 ignore the third argument and never consult shouldExecute, so
                    // their body runs on every invocation. They differ only in which
                    // PointerHandlers field is stored (d, c or b) and in branch 2's extra ev3.F.
                    zd visibilityScope = (zd) first;
                    TaskProvider composer = (TaskProvider) second;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ModifierCompanion modifierCompanion = Combinable.EMPTY;
                    rp0 fillModifier = c43.c;
                    modifierCompanion.then(fillModifier);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The handler is chosen and stored only when rememberedValue equals the Empty
                    // sentinel. Otherwise the stored object is reused and cast, so ub3.a keeps
                    // receiving the same instance.
                    Object handler = composerImpl.rememberedValue();
                    if (handler == TaskProvider.Companion.getEmpty()) {
                        handler = PointerHandlers.d;
                        composerImpl.updateRememberedValue(handler);
                    }
                    // unit serves as the fixed key argument to ub3.a next to fillModifier and the
                    // handler, and gp.a is given mask 0.
                    gp.a(ub3.a(fillModifier, unit, (PointerInputEventHandler) handler), composer, 0);
                    return unit;
                }
            case 2:
                {
                    zd visibilityScope = (zd) first;
                    TaskProvider composer = (TaskProvider) second;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ModifierCompanion modifierCompanion = Combinable.EMPTY;
                    rp0 fillModifier = c43.c;
                    modifierCompanion.then(fillModifier);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Object handler = composerImpl.rememberedValue();
                    if (handler == TaskProvider.Companion.getEmpty()) {
                        handler = PointerHandlers.c;
                        composerImpl.updateRememberedValue(handler);
                    }
                    // Sel 2 additionally wraps the pointer modifier with ev3.F, using scrimColor
                    // from LocalAppColors and mu1.g. It passes composerImpl where sel 1 and 3 pass
                    // composer; both refer to the same object.
                    gp.a(ev3.F(ub3.a(fillModifier, unit, (PointerInputEventHandler) handler), ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).scrimColor(), mu1.g), composerImpl, 0);
                    return unit;
                }
            case 3:
                {
                    zd visibilityScope = (zd) first;
                    TaskProvider composer = (TaskProvider) second;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    ModifierCompanion modifierCompanion = Combinable.EMPTY;
                    rp0 fillModifier = c43.c;
                    modifierCompanion.then(fillModifier);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Object handler = composerImpl.rememberedValue();
                    if (handler == TaskProvider.Companion.getEmpty()) {
                        handler = PointerHandlers.b;
                        composerImpl.updateRememberedValue(handler);
                    }
                    gp.a(ub3.a(fillModifier, unit, (PointerInputEventHandler) handler), composer, 0);
                    return unit;
                }
            case 4:
                {
                    // Measure block that reserves inset pixels on both ends of one axis. inset is
                    // p0 of l3.a, doubled into totalInset and passed as the first o40.i argument
                    // with the constraint value and 0.
                    wu1 measureScope = (wu1) first;
                    pu1 measurable = (pu1) second;
                    n40 constraints = (n40) third;
                    int inset = measureScope.p0(l3.a);
                    long constraintsValue = constraints.a;
                    int totalInset = inset * 2;
                    me2 placeable = measurable.o(o40.i(totalInset, constraintsValue, 0));
                    int height = placeable.E;
                    // Example: inset 8 gives totalInset 16. A placeable.D of 100 then gives a
                    // reported width of 84, while height stays placeable.E.
                    int width = placeable.D - totalInset;
                    // k3 receives inset and the flag 0; sel 5 passes 1 in the same position.
                    k3 placement = new k3(inset, 0, placeable);
                    // u0 builds the result from width, height, rl0.D and the placement block.
                    return measureScope.u0(width, height, rl0.D, placement);
                }
            case 5:
                {
                    // Mirror of sel 4. The inset comes from l3.b, totalInset goes to the third
                    // o40.i argument instead of the first, and it is subtracted from placeable.E
                    // instead of placeable.D.
                    wu1 measureScope = (wu1) first;
                    pu1 measurable = (pu1) second;
                    n40 constraints = (n40) third;
                    int inset = measureScope.p0(l3.b);
                    long constraintsValue = constraints.a;
                    int totalInset = inset * 2;
                    me2 placeable = measurable.o(o40.i(0, constraintsValue, totalInset));
                    // Example: inset 6 gives totalInset 12, so a placeable.E of 50 gives height
                    // 38, while width is placeable.D unchanged.
                    int height = placeable.E - totalInset;
                    int width = placeable.D;
                    k3 placement = new k3(inset, 1, placeable);
                    return measureScope.u0(width, height, rl0.D, placement);
                }
            case 6:
                {
                    // Modifier branch. It returns the incoming modifier extended with a draw
                    // block, rather than unit.
                    Combinable modifier = (Combinable) first;
                    TaskProvider composer = (TaskProvider) second;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group opened here is closed by end(false) just before returning,
                    // so the consume and remember calls between them are keyed under -2126899193.
                    composerImpl.startReplaceGroup(-2126899193);
                    // Reads the long field a of the yg3 consumed from zg3.a.
                    long color = ((yg3) composerImpl.consume(zg3.a)).a;
                    ModifierCompanion modifierCompanion = Combinable.EMPTY;
                    boolean colorChanged = composerImpl.changed(color);
                    Object drawBlock = composerImpl.rememberedValue();
                    // x7 is rebuilt when color differs from the remembered comparison or nothing
                    // is stored yet. Otherwise the stored instance is reused, so bu1.l sees the
                    // same Function1 while the color holds.
                    if (colorChanged || drawBlock == TaskProvider.Companion.getEmpty()) {
                        drawBlock = new x7(color, 0);
                        composerImpl.updateRememberedValue(drawBlock);
                    }
                    // bu1.l is applied to the empty modifier and the result appended after the
                    // caller's modifier, so the caller's elements come first.
                    Combinable result = modifier.then(bu1.l(modifierCompanion, (Function1) drawBlock));
                    composerImpl.end(false);
                    return result;
                }
            case 7:
                {
                    wu1 measureScope = (wu1) first;
                    // The placeable is measured with the incoming constraint value unchanged.
                    me2 placeable = ((pu1) second).o(((n40) third).a);
                    float heightValue = placeable.E + 0.0F;
                    // Adding 0.0F turns the int into a float, and negatives are clamped to 0.0F.
                    // For example, -3 becomes 0.0 and 40 stays 40.0. mu1.F then turns the float
                    // back into the int height.
                    float clampedHeight = !(heightValue < 0.0F) ? heightValue : 0.0F;
                    int width = placeable.D;
                    int height = mu1.F(clampedHeight);
                    // of with flag 0 supplies the placement; sel 8 passes flag 1.
                    of placement = new of(placeable, 0);
                    return measureScope.u0(width, height, rl0.D, placement);
                }
            case 8:
                {
                    wu1 measureScope = (wu1) first;
                    // Reports the placeable's own size. Unlike sel 7, it goes through Q0 with an
                    // EmptyLayerBlock(4) between rl0.D and the placement.
                    me2 placeable = ((pu1) second).o(((n40) third).a);
                    int width = placeable.D;
                    int height = placeable.E;
                    EmptyLayerBlock layerBlock = new EmptyLayerBlock(4);
                    of placement = new of(placeable, 1);
                    return measureScope.Q0(width, height, rl0.D, layerBlock, placement);
                }
            case 9:
                {
                    // Same as invokeCase23 and sel 11, except that content is not null-checked
                    // here.
                    Function2 content = (Function2) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // changedFlag holds 4, so the mask gets 2 for the same instance and 4 for
                        // a different one, as in invokeCase23.
                        changed |= !((ComposerImpl) composer).changedInstance(content) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        content.invoke(composer, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Composes one ug2.c call when shouldExecute agrees; the scope is only
                    // null-checked.
                    fk1 scope = (fk1) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // c43.d is applied to the empty modifier with 1.0F, then dl3.T with 0.0F,
                        // 20 and the flag 1.
                        Combinable modifier = dl3.T(c43.d(Combinable.EMPTY, 1.0F), 0.0F, 20, 1);
                        long color = ((ColorScheme) composerImpl.consume(AppColorsKt.LocalAppColors)).contentColor();
                        long fontSize = zi2.g(13);
                        // ug2.c receives that modifier, contentColor, zi2.g(13) and rd3(3), with
                        // the masks 24630, 0 and 261096.
                        ug2.c(AppUtils.xorToString(new byte[]{},
                                new byte[]{}), modifier, color, fontSize, null, null, 0L,
                                new rd3(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24630, 0, 261096);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Function2 content = (Function2) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    // Identical to sel 9 apart from this null check, which throws before any mask
                    // work if content is null.
                    Intrinsics.checkNotNullParameter(content, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changedInstance(content) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        content.invoke(composer, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Same body as invokeCase16, kept inline.
                    fk1 scope = (fk1) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        tg2.b(composer, c43.f(Combinable.EMPTY, 12));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Like invokeCase14, but passes tt.l instead of tt.n.
                    fk1 scope = (fk1) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        xi0.a(tt.l, composer, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return invokeCase14(first, second, third);
            case 15:
                {
                    // The first argument is a q50 item. It is tested with composer.changed rather
                    // than changedInstance, and its field c feeds ev3.F.
                    q50 item = (q50) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(item) ? 2 : changedFlag;
                    }
                    // Same 0x13 test as the content branches. With changed 16 and an unchanged
                    // item, the mask becomes 18 and the body is skipped.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // The modifier is built inner to outer: dl3.T on the empty modifier with
                        // t50.l, then c43.d with 1.0F, then c43.f with t50.k, then ev3.F with
                        // item.c and mu1.g. gp.a receives the result with mask 0.
                        gp.a(ev3.F(c43.f(c43.d(dl3.T(Combinable.EMPTY, 0.0F, t50.l, 1), 1.0F), t50.k), item.c, mu1.g), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                return invokeCase16(first, second, third);
            case 17:
                return invokeCase17(first, second, third);
            case 18:
                return invokeCase18(first, second, third);
            case 19:
                return invokeCase19(first, second, third);
            case 20:
                return invokeCase20(first, second, third);
            case 21:
                return invokeCase21(first, second, third);
            case 22:
                return invokeCase22(first, second, third);
            case 23:
                return invokeCase23(first, second, third);
            default:
                {
                    // Any sel other than 0 to 23 lands here. The scope must be a non-null nt2. The
                    // only possible effect is skipToGroupEnd when shouldExecute returns false;
                    // when it returns true, nothing is emitted.
                    nt2 scope = (nt2) first;
                    TaskProvider composer = (TaskProvider) second;
                    int changed = (Integer) third;
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    // Both outcomes return unit; no branch of this default case produces content.
                    return unit;
                }
        }
    }
}
