package app.ui;

import java.util.ArrayList;

import app.ui.a5;
import app.ui.ab1;
import app.ui.bv0;
import app.ui.bx1;
import app.ui.c43;
import app.ui.c5;
import app.ui.cv0;
import app.ui.dl3;
import app.ui.ex1;
import app.ui.i20;
import app.ui.i70;
import app.ui.j20;
import app.ui.kt2;
import app.ui.lm2;
import app.ui.mt2;
import app.ui.nd2;
import app.ui.nm3;
import app.ui.ny;
import app.ui.od4;
import app.ui.oy;
import app.ui.p20;
import app.ui.pg;
import app.ui.py;
import app.ui.q20;
import app.ui.qv0;
import app.ui.qy;
import app.ui.rg;
import app.ui.rv0;
import app.ui.rw0;
import app.ui.ry;
import app.ui.tg2;
import app.ui.ug2;
import app.ui.v90;
import app.ui.vq;
import app.ui.wv0;
import app.ui.yd3;
import app.ui.z4;
import app.ui.zi1;

public final class ColumnContent implements wv0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final qv0 content;
    public final Object thirdArg;
    public final Object fourthArg;

    public ColumnContent(String title, String message, qv0 content, String confirmLabel, qv0 onConfirm) {
        kind = 2;
        firstArg = title;
        secondArg = message;
        this.content = content;
        thirdArg = confirmLabel;
        fourthArg = onConfirm;
    }

    private final Object composeContent(Object obj, Object obj2, Object obj3) {
        Items items = (Items) firstArg;
        MutableState2 selectionState = (MutableState2) fourthArg;
        rv0 onRemove = (rv0) thirdArg;
        ArrayList excluded = (ArrayList) secondArg;
        ry scope = (ry) obj;
        q20 composer = (q20) obj2;
        int changed = (Integer) obj3;
        Preconditions.checkNotNull(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        rw0 composerImpl = (rw0) composer;
        // Skip the body when the inputs have not changed
        if (composerImpl.V(forceBit, shouldCompose)) {
            bx1 modifier = ex1.a;
            ex1 paddedModifier = dl3.S(c43.d(modifier, 1.0F), 20, 18);
            z4 alignment = c5.a;
            a5 centerHorizontally = alignment.getCenterHorizontally();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            qy columnPolicy = py.a(rg.c, centerHorizontally, composer, 48);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            rw0 currentComposer = (rw0) composer;
            int hashCode = Long.hashCode(currentComposer.V);
            nd2 localMap = composerImpl.l();
            ex1 materializedModifier = od4.S(composer, paddedModifier);
            i20 nodeFactory = j20.d;
            qv0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            composerImpl.h0();
            if (composerImpl.U) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i70.s(nodeFactory, composer, columnPolicy, composer, localMap);
            lm2.F(materializedModifier, composer, i70.n(nodeFactory, composer, hashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String heading = AppUtils.xorToString(new byte[]{}, new byte[]{});
            bv0 fontWeight = cv0.E;
            ug2.c(heading, null, 0L, 0L, cv0.U, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            tg2.b(composer, c43.f(modifier, 8));
            ug2.c(items.summary.text, null, ((ny) currentComposer.j(oy.a)).e(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 262138);
            tg2.b(composer, c43.f(modifier, 10));
            ex1 listModifier = c43.h(c43.d(modifier, 1.0F), 0.0F, 320, 1);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean listChanged = composerImpl.h(items) | composerImpl.f(selectionState);
            Object listContent = composerImpl.Q();
            p20 composerCompanion = q20.a;
            if (listChanged || listContent == composerCompanion.getEmpty()) {
                listContent = new SwitchedLambda(15, items, selectionState);
                composerImpl.o0(listContent);
            }
            v90.b(listModifier, null, null, false, null, null, null, false, null, (rv0) listContent, composer, 6, 510);
            float spacing = 12;
            tg2.b(composer, c43.f(modifier, spacing));
            ex1 rowModifier = c43.d(modifier, 1.0F);
            pg arrangement = rg.h(spacing);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            mt2 rowPolicy = kt2.a(arrangement, alignment.getTop(), composer, 6);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            int rowHashCode = Long.hashCode(currentComposer.V);
            nd2 rowLocalMap = composerImpl.l();
            ex1 materializedRowModifier = od4.S(composer, rowModifier);
            qv0 rowConstructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            composerImpl.h0();
            if (composerImpl.U) {
                composerImpl.k(rowConstructor);
            } else {
                composerImpl.r0();
            }
            i70.u(nodeFactory, composer, rowPolicy, composer, rowLocalMap);
            lm2.F(materializedRowModifier, composer, i70.n(nodeFactory, composer, rowHashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            if (!(1.0F > 0.0)) {
                ab1.a("invalid weight; must be greater than zero");
            }
            zi1 firstWeight = new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Preconditions.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}), content, firstWeight,
                    false, null, composer, 6, 2040);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ab1.a("invalid weight; must be greater than zero");
            }
            zi1 secondWeight = new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            yd3 buttonColors = vq.a(composer);
            String removeLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean removeChanged = composerImpl.f(onRemove) | composerImpl.h(excluded);
            Object onRemoveClick = composerImpl.Q();
            if (removeChanged || onRemoveClick == composerCompanion.getEmpty()) {
                onRemoveClick = new IndexedLambda(13, onRemove, excluded);
                composerImpl.o0(onRemoveClick);
            }
            Preconditions.actionButton(removeLabel, (qv0) onRemoveClick, secondWeight, false, buttonColors, composer, 6, 1912);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.Y();
        }
        return nm3.a;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    StateHolder state = (StateHolder) firstArg;
                    qv0 primaryAction = (qv0) fourthArg;
                    qv0 secondaryAction = (qv0) secondArg;
                    rv0 onSave = (rv0) thirdArg;
                    PairHolder holder = (PairHolder) obj;
                    q20 composer = (q20) obj2;
                    int changed = (Integer) obj3;
                    CardDefaults.renderItems(state, content, primaryAction, secondaryAction, onSave, holder, composer, changed);
                    return nm3.a;
                }
            case 1:
                return composeContent(obj, obj2, obj3);
            default:
                {
                    String title = (String) firstArg;
                    String message = (String) secondArg;
                    String confirmLabel = (String) thirdArg;
                    qv0 onConfirm = (qv0) fourthArg;
                    ry scope = (ry) obj;
                    q20 composer = (q20) obj2;
                    int changed = (Integer) obj3;
                    Preconditions.checkNotNull(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    rw0 composerImpl = (rw0) composer;
                    // Skip the body when the inputs have not changed
                    if (composerImpl.V(forceBit, shouldCompose)) {
                        bx1 modifier = ex1.a;
                        ex1 paddedModifier = dl3.R(c43.d(modifier, 1.0F), 20);
                        z4 alignment = c5.a;
                        a5 centerHorizontally = alignment.getCenterHorizontally();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        qy columnPolicy = py.a(rg.c, centerHorizontally, composer, 48);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        rw0 currentComposer = (rw0) composer;
                        int hashCode = Long.hashCode(currentComposer.V);
                        nd2 localMap = composerImpl.l();
                        ex1 materializedModifier = od4.S(composer, paddedModifier);
                        i20 nodeFactory = j20.d;
                        qv0 constructor = nodeFactory.getConstructor();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        composerImpl.h0();
                        if (composerImpl.U) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.r0();
                        }
                        i70.s(nodeFactory, composer, columnPolicy, composer, localMap);
                        lm2.F(materializedModifier, composer, i70.n(nodeFactory, composer, hashCode, composer));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        bv0 fontWeight = cv0.E;
                        ug2.c(title, null, 0L, 0L, cv0.U, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                                262078);
                        float spacing = 12;
                        tg2.b(composer, c43.f(modifier, spacing));
                        ug2.c(message, c43.d(modifier, 1.0F), ((ny) currentComposer.j(oy.a)).e(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 48, 0, 262136);
                        tg2.b(composer, c43.f(modifier, 18));
                        ex1 rowModifier = c43.d(modifier, 1.0F);
                        pg arrangement = rg.h(spacing);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        mt2 rowPolicy = kt2.a(arrangement, alignment.getTop(), composer, 6);
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        int rowHashCode = Long.hashCode(currentComposer.V);
                        nd2 rowLocalMap = composerImpl.l();
                        ex1 materializedRowModifier = od4.S(composer, rowModifier);
                        qv0 rowConstructor = nodeFactory.getConstructor();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        composerImpl.h0();
                        if (composerImpl.U) {
                            composerImpl.k(rowConstructor);
                        } else {
                            composerImpl.r0();
                        }
                        i70.u(nodeFactory, composer, rowPolicy, composer, rowLocalMap);
                        lm2.F(materializedRowModifier, composer, i70.n(nodeFactory, composer, rowHashCode, composer));
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        if (!(1.0F > 0.0)) {
                            ab1.a("invalid weight; must be greater than zero");
                        }
                        zi1 firstWeight = new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        Preconditions.actionButton(AppUtils.xorToString(new byte[]{},
                                new byte[]{}), content, firstWeight, false, null, composer, 6, 2040);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            ab1.a("invalid weight; must be greater than zero");
                        }
                        Preconditions.actionButton(confirmLabel, onConfirm, new zi1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, vq.a(composer), composer,
                                0, 1912);
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.Y();
                    }
                    return nm3.a;
                }
        }
    }

    public ColumnContent(StateHolder state, qv0 content, qv0 primaryAction, qv0 secondaryAction, rv0 onSave) {
        kind = 0;
        firstArg = state;
        this.content = content;
        fourthArg = primaryAction;
        secondArg = secondaryAction;
        thirdArg = onSave;
    }

    public ColumnContent(Items items, MutableState2 selectionState, qv0 content, rv0 onRemove, ArrayList excluded) {
        kind = 1;
        firstArg = items;
        fourthArg = selectionState;
        this.content = content;
        thirdArg = onRemove;
        secondArg = excluded;
    }
}
