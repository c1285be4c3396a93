package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui.at2;
import app.ui.bt2;
import app.ui.bv0;
import app.ui.bx1;
import app.ui.c43;
import app.ui.c5;
import app.ui.cv0;
import app.ui.dl3;
import app.ui.ev3;
import app.ui.ex1;
import app.ui.fk1;
import app.ui.g93;
import app.ui.ge1;
import app.ui.gp;
import app.ui.i20;
import app.ui.i70;
import app.ui.j20;
import app.ui.jt3;
import app.ui.k3;
import app.ui.l3;
import app.ui.lm2;
import app.ui.me2;
import app.ui.mu1;
import app.ui.n40;
import app.ui.nd2;
import app.ui.ng;
import app.ui.nm3;
import app.ui.nt2;
import app.ui.ny;
import app.ui.o40;
import app.ui.od4;
import app.ui.of;
import app.ui.oy;
import app.ui.pu1;
import app.ui.py;
import app.ui.q20;
import app.ui.q50;
import app.ui.qv0;
import app.ui.qy;
import app.ui.rd3;
import app.ui.rg;
import app.ui.rl0;
import app.ui.rp0;
import app.ui.rv0;
import app.ui.rw0;
import app.ui.ry;
import app.ui.t50;
import app.ui.tg2;
import app.ui.tt;
import app.ui.ub3;
import app.ui.ug2;
import app.ui.vs1;
import app.ui.vv0;
import app.ui.wu1;
import app.ui.wv0;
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
public final class ContentLambda4 implements wv0 {

    public final int sel;

    public ContentLambda4(int sel) {
        this.sel = sel;
    }

    private final Object invokeCase14(Object first, Object second, Object third) {
        fk1 scope = (fk1) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope,
                ByteUtils.xorToString(new byte[]{},
                new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            xi0.a(tt.n, composer, 6);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase16(Object first, Object second, Object third) {
        fk1 scope = (fk1) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope,
                ByteUtils.xorToString(new byte[]{},
                new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            tg2.b(composer, c43.f(ex1.a, 12));
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase17(Object first, Object second, Object third) {
        fk1 scope = (fk1) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope,
                ByteUtils.xorToString(new byte[]{},
                new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            ug2.c(ByteUtils.xorToString(new byte[]{},
                    new byte[]{}), null, ((ny) composerImpl.j(oy.a)).e(), zi2.g(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24582, 0, 262122);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase18(Object first, Object second, Object third) {
        at2 scope = (at2) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope, ByteUtils.xorToString(new byte[]{}, new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase19(Object first, Object second, Object third) {
        zs2 scope = (zs2) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope, ByteUtils.xorToString(new byte[]{}, new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase20(Object first, Object second, Object third) {
        xs2 scope = (xs2) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope, ByteUtils.xorToString(new byte[]{}, new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase21(Object first, Object second, Object third) {
        ys2 scope = (ys2) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope, ByteUtils.xorToString(new byte[]{}, new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase22(Object first, Object second, Object third) {
        bt2 scope = (bt2) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(scope, ByteUtils.xorToString(new byte[]{}, new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            vs1.a(composer, 0);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    private final Object invokeCase23(Object first, Object second, Object third) {
        vv0 content = (vv0) first;
        q20 composer = (q20) second;
        int changed = (Integer) third;
        ge1.v(content, "content");
        // record whether the content lambda itself changed
        if ((changed & 6) == 0) {
            changed |= ((rw0) composer).h(content) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        rw0 composerImpl = (rw0) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            content.f(composer, changed & 0xe);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        int selector = sel;
        int changedFlag = 4;
        nm3 unit = nm3.a;
        boolean trueValue = true;
        boolean falseValue = false;
        switch (selector) {
            case 0:
                {
                    ry scope = (ry) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    ge1.v(scope,
                            ByteUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    ByteUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        bx1 modifierCompanion = ex1.a;
                        rp0 fillModifier = c43.c;
                        modifierCompanion.then(fillModifier);
                        ex1 paddedModifier = dl3.T(fillModifier, 10, 0.0F, 2);
                        ng arrangement = rg.e;
                        ByteUtils.xorToString(new byte[]{}, new byte[]{});
                        qy measurePolicy = py.a(arrangement, c5.a.getStart(), composer, 6);
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        rw0 currentComposer = (rw0) composer;
                        int hashCode = Long.hashCode(currentComposer.V);
                        nd2 localMap = composerImpl.l();
                        ex1 resolvedModifier = od4.S(composer, paddedModifier);
                        i20 nodeCompanion = j20.d;
                        qv0 constructor = nodeCompanion.getConstructor();
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        composerImpl.h0();
                        // create the layout node while inserting, reuse it otherwise
                        if (composerImpl.U) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.r0();
                        }
                        i70.s(nodeCompanion, composer, measurePolicy, composer, localMap);
                        lm2.F(resolvedModifier, composer, i70.n(nodeCompanion, composer, hashCode, composer));
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        String title = ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        g93 colorsLocal = oy.a;
                        ug2.c(title, null, ((ny) currentComposer.j(colorsLocal)).e(), zi2.g(10), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                null, composer, 24582, 24576, 245738);
                        long bodyColor = ((ny) currentComposer.j(colorsLocal)).c();
                        long fontSize = zi2.g(13);
                        bv0 fontWeightCompanion = cv0.E;
                        cv0 fontWeight = cv0.T;
                        ug2.c(ByteUtils.xorToString(new byte[]{},
                                new byte[]{}), null, bodyColor, fontSize, fontWeight, null, 0L, null, 0L, 2,
                                false, 1, 0, null, null, composer, 1597446, 24960, 241578);
                        composerImpl.q(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    zd visibilityScope = (zd) first;
                    q20 composer = (q20) second;
                    ge1.v(visibilityScope, "$this$AnimatedVisibility");
                    bx1 modifierCompanion = ex1.a;
                    rp0 fillModifier = c43.c;
                    modifierCompanion.then(fillModifier);
                    rw0 composerImpl = (rw0) composer;
                    Object handler = composerImpl.Q();
                    if (handler == q20.a.getEmpty()) {
                        handler = PointerHandlers.d;
                        composerImpl.o0(handler);
                    }
                    gp.a(ub3.a(fillModifier, unit, (PointerInputEventHandler) handler), composer, 0);
                    return unit;
                }
            case 2:
                {
                    zd visibilityScope = (zd) first;
                    q20 composer = (q20) second;
                    ge1.v(visibilityScope, "$this$AnimatedVisibility");
                    bx1 modifierCompanion = ex1.a;
                    rp0 fillModifier = c43.c;
                    modifierCompanion.then(fillModifier);
                    rw0 composerImpl = (rw0) composer;
                    Object handler = composerImpl.Q();
                    if (handler == q20.a.getEmpty()) {
                        handler = PointerHandlers.c;
                        composerImpl.o0(handler);
                    }
                    gp.a(ev3.F(ub3.a(fillModifier, unit, (PointerInputEventHandler) handler), ((ny) composerImpl.j(oy.a)).j(), mu1.g), composerImpl, 0);
                    return unit;
                }
            case 3:
                {
                    zd visibilityScope = (zd) first;
                    q20 composer = (q20) second;
                    ge1.v(visibilityScope, "$this$AnimatedVisibility");
                    bx1 modifierCompanion = ex1.a;
                    rp0 fillModifier = c43.c;
                    modifierCompanion.then(fillModifier);
                    rw0 composerImpl = (rw0) composer;
                    Object handler = composerImpl.Q();
                    if (handler == q20.a.getEmpty()) {
                        handler = PointerHandlers.b;
                        composerImpl.o0(handler);
                    }
                    gp.a(ub3.a(fillModifier, unit, (PointerInputEventHandler) handler), composer, 0);
                    return unit;
                }
            case 4:
                {
                    wu1 measureScope = (wu1) first;
                    pu1 measurable = (pu1) second;
                    n40 constraints = (n40) third;
                    int inset = measureScope.p0(l3.a);
                    long constraintsValue = constraints.a;
                    int totalInset = inset * 2;
                    me2 placeable = measurable.o(o40.i(totalInset, constraintsValue, 0));
                    int height = placeable.E;
                    int width = placeable.D - totalInset;
                    k3 placement = new k3(inset, 0, placeable);
                    return measureScope.u0(width, height, rl0.D, placement);
                }
            case 5:
                {
                    wu1 measureScope = (wu1) first;
                    pu1 measurable = (pu1) second;
                    n40 constraints = (n40) third;
                    int inset = measureScope.p0(l3.b);
                    long constraintsValue = constraints.a;
                    int totalInset = inset * 2;
                    me2 placeable = measurable.o(o40.i(0, constraintsValue, totalInset));
                    int height = placeable.E - totalInset;
                    int width = placeable.D;
                    k3 placement = new k3(inset, 1, placeable);
                    return measureScope.u0(width, height, rl0.D, placement);
                }
            case 6:
                {
                    ex1 modifier = (ex1) first;
                    q20 composer = (q20) second;
                    rw0 composerImpl = (rw0) composer;
                    composerImpl.e0(-2126899193);
                    long color = ((yg3) composerImpl.j(zg3.a)).a;
                    bx1 modifierCompanion = ex1.a;
                    boolean colorChanged = composerImpl.e(color);
                    Object drawBlock = composerImpl.Q();
                    if (colorChanged || drawBlock == q20.a.getEmpty()) {
                        drawBlock = new x7(color, 0);
                        composerImpl.o0(drawBlock);
                    }
                    ex1 result = modifier.then(bu1.l(modifierCompanion, (rv0) drawBlock));
                    composerImpl.q(false);
                    return result;
                }
            case 7:
                {
                    wu1 measureScope = (wu1) first;
                    me2 placeable = ((pu1) second).o(((n40) third).a);
                    float heightValue = placeable.E + 0.0F;
                    float clampedHeight = !(heightValue < 0.0F) ? heightValue : 0.0F;
                    int width = placeable.D;
                    int height = mu1.F(clampedHeight);
                    of placement = new of(placeable, 0);
                    return measureScope.u0(width, height, rl0.D, placement);
                }
            case 8:
                {
                    wu1 measureScope = (wu1) first;
                    me2 placeable = ((pu1) second).o(((n40) third).a);
                    int width = placeable.D;
                    int height = placeable.E;
                    jt3 layerBlock = new jt3(4);
                    of placement = new of(placeable, 1);
                    return measureScope.Q0(width, height, rl0.D, layerBlock, placement);
                }
            case 9:
                {
                    vv0 content = (vv0) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !((rw0) composer).h(content) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        content.f(composer, changed & 0xe);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 10:
                {
                    fk1 scope = (fk1) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    ge1.v(scope,
                            ByteUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    ByteUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        ex1 modifier = dl3.T(c43.d(ex1.a, 1.0F), 0.0F, 20, 1);
                        long color = ((ny) composerImpl.j(oy.a)).e();
                        long fontSize = zi2.g(13);
                        ug2.c(ByteUtils.xorToString(new byte[]{},
                                new byte[]{}), modifier, color, fontSize, null, null, 0L,
                                new rd3(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24630, 0, 261096);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 11:
                {
                    vv0 content = (vv0) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    ge1.v(content, ByteUtils.xorToString(new byte[]{}, new byte[]{}));
                    ByteUtils.xorToString(new byte[]{}, new byte[]{});
                    if ((changed & 6) == 0) {
                        changed |= !((rw0) composer).h(content) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        content.f(composer, changed & 0xe);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 12:
                {
                    fk1 scope = (fk1) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    ge1.v(scope,
                            ByteUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    ByteUtils.xorToString(new byte[]{},
                            new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        tg2.b(composer, c43.f(ex1.a, 12));
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 13:
                {
                    fk1 scope = (fk1) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    ge1.v(scope,
                            ByteUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    ByteUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        xi0.a(tt.l, composer, 6);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 14:
                return invokeCase14(first, second, third);
            case 15:
                {
                    q50 item = (q50) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !((rw0) composer).f(item) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (composerImpl.V(forceFlag, shouldRun)) {
                        gp.a(ev3.F(c43.f(c43.d(dl3.T(ex1.a, 0.0F, t50.l, 1), 1.0F), t50.k), item.c, mu1.g), composer, 0);
                    } else {
                        composerImpl.Y();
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
                    nt2 scope = (nt2) first;
                    q20 composer = (q20) second;
                    int changed = (Integer) third;
                    ge1.v(scope, "<this>");
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseValue;
                    int forceFlag = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    if (!composerImpl.V(forceFlag, shouldRun)) {
                        composerImpl.Y();
                    }
                    return unit;
                }
        }
    }
}
