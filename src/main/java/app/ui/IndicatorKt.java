package app.ui;

import app.ui.a5;
import app.ui.b5;
import app.ui.be1;
import app.ui.bu1;
import app.ui.bx1;
import app.ui.bz1;
import app.ui.c43;
import app.ui.c5;
import app.ui.cd;
import app.ui.dl3;
import app.ui.ev3;
import app.ui.ex1;
import app.ui.f30;
import app.ui.g93;
import app.ui.ge1;
import app.ui.gn2;
import app.ui.gp;
import app.ui.h60;
import app.ui.i20;
import app.ui.i30;
import app.ui.i70;
import app.ui.j20;
import app.ui.jk2;
import app.ui.js2;
import app.ui.kt2;
import app.ui.l10;
import app.ui.lg;
import app.ui.lm2;
import app.ui.mt2;
import app.ui.n80;
import app.ui.nd2;
import app.ui.nh1;
import app.ui.nh3;
import app.ui.ns2;
import app.ui.nt2;
import app.ui.ny;
import app.ui.od4;
import app.ui.oi;
import app.ui.oy;
import app.ui.p20;
import app.ui.pb2;
import app.ui.pg;
import app.ui.py;
import app.ui.q20;
import app.ui.qb2;
import app.ui.qv0;
import app.ui.qy;
import app.ui.rg;
import app.ui.rl4;
import app.ui.rv0;
import app.ui.rw0;
import app.ui.ry;
import app.ui.sy;
import app.ui.t83;
import app.ui.tt;
import app.ui.uh1;
import app.ui.un2;
import app.ui.uu1;
import app.ui.v70;
import app.ui.v90;
import app.ui.vv0;
import app.ui.wv;
import app.ui.ww;
import app.ui.xd0;
import app.ui.xd4;
import app.ui.yn2;
import app.ui.z4;

public abstract class IndicatorKt {

    public static final g93 defaultColorLocal = new g93(new FallbackRemover(18));

    public static final void drawIndicator(ex1 modifier, qv0 selectedIndex, rv0 onIndexChange, oi backdrop, int tabCount, boolean interactive, float barHeight, float thumbHeight, float padding, l10 content, q20 composer, int changed, int defaults) {
        ge1.v(selectedIndex, AppUtils.xorToString(new byte[0], new byte[0]));
        ge1.v(onIndexChange, AppUtils.xorToString(new byte[0], new byte[0]));
        ge1.v(backdrop, AppUtils.xorToString(new byte[0], new byte[0]));
        AppUtils.xorToString(new byte[0], new byte[0]);
        rw0 rw = (rw0) composer;
        rw.f0(663182992);
        AppUtils.xorToString(new byte[0], new byte[0]);
        // Recomposition flags: which arguments changed since the last call
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= rw.f(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= rw.h(selectedIndex) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= rw.h(onIndexChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= rw.h(backdrop) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= rw.d(tabCount) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= rw.g(interactive) ? 131072 : 65536;
        }
        float resolvedHeight = barHeight;
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= rw.c(barHeight) ? 1048576 : 524288;
        }
        float resolvedThumbHeight = thumbHeight;
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirty |= rw.c(thumbHeight) ? 8388608 : 4194304;
        }
        dirty |= 100663296;
        if ((805306368 & changed) == 0) {
            dirty |= rw.h(content) ? 536870912 : 268435456;
        }
        float resolvedPadding;
        if (!rw.V(dirty & 1, (306783379 & dirty) != 306783378)) {
            rw.Y();
            resolvedPadding = padding;
        } else {
            float height = (defaults & 64) != 0 ? 64 : barHeight;
            float thumb = (defaults & 128) != 0 ? 56 : thumbHeight;
            float inset = 4;
            boolean isLight = !nh3.c(rw);
            g93 colorSchemeLocal = oy.a;
            long containerColor = ((ny) rw.j(colorSchemeLocal)).f();
            long contentColor;
            if (interactive) {
                rw.e0(35430288);
                AppUtils.xorToString(new byte[0], new byte[0]);
                contentColor = ww.b(0.4f, ((ny) rw.j(colorSchemeLocal)).i());
                rw.t();
            } else {
                rw.e0(35501371);
                AppUtils.xorToString(new byte[0], new byte[0]);
                contentColor = ((ny) rw.j(colorSchemeLocal)).i();
                rw.t();
            }
            nh1 layerBackdrop = ge1.Z(null, rw, 3);
            g93 densityLocal = i30.h;
            AppUtils.xorToString(new byte[0], new byte[0]);
            xd0 density = (xd0) rw.j(densityLocal);
            g93 layoutDirectionLocal = i30.c();
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean isLtr = rw.j(layoutDirectionLocal) == uh1.Ltr;
            AppUtils.xorToString(new byte[0], new byte[0]);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object scopeSlot = rw.Q();
            p20 companion = q20.a;
            if (scopeSlot == companion.getEmpty()) {
                scopeSlot = n80.x(rw);
                rw.o0(scopeSlot);
            }
            v70 coroutineScope = (v70) scopeSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object tabWidthSlot = rw.Q();
            if (tabWidthSlot == companion.getEmpty()) {
                tabWidthSlot = new pb2(0.0f);
                rw.o0(tabWidthSlot);
            }
            pb2 tabWidthState = (pb2) tabWidthSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object trackWidthSlot = rw.Q();
            if (trackWidthSlot == companion.getEmpty()) {
                trackWidthSlot = new pb2(0.0f);
                rw.o0(trackWidthSlot);
            }
            pb2 trackWidthState = (pb2) trackWidthSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object offsetSlot = rw.Q();
            if (offsetSlot == companion.getEmpty()) {
                offsetSlot = tt.b(0.0f);
                rw.o0(offsetSlot);
            }
            cd offsetAnimatable = (cd) offsetSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean densityChanged = rw.f(density);
            Object derivedSlot = rw.Q();
            if (densityChanged || derivedSlot == companion.getEmpty()) {
                derivedSlot = yn2.h(new TaskRunner(offsetAnimatable, density, trackWidthState, 5));
                rw.o0(derivedSlot);
            }
            t83 offsetState = (t83) derivedSlot;
            int index = ((Number) selectedIndex.a()).intValue();
            int lastIndex = tabCount - 1;
            if (index < 0) {
                index = 0;
            }
            if (index > lastIndex) {
                index = lastIndex;
            }
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object indexSlot = rw.Q();
            if (indexSlot == companion.getEmpty()) {
                indexSlot = un2.i(index);
                rw.o0(indexSlot);
            }
            qb2 indexState = (qb2) indexSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object holderSlot = rw.Q();
            if (holderSlot == companion.getEmpty()) {
                holderSlot = new IndicatorStateHolder();
                rw.o0(holderSlot);
            }
            IndicatorStateHolder stateHolder = (IndicatorStateHolder) holderSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean scopeKeyChanged = rw.f(coroutineScope);
            int countBits = dirty & 57344;
            boolean stateInputsChanged = scopeKeyChanged | countBits == 16384 | rw.f(density) | rw.g(isLtr);
            Object stateSlot = rw.Q();
            if (stateInputsChanged || stateSlot == companion.getEmpty()) {
                IndicatorState created = new IndicatorState(coroutineScope, ((Number) selectedIndex.a()).intValue(), new wv(0.0f, lastIndex), new IndicatorDragStartLambda(0, stateHolder, density, tabWidthState, trackWidthState, isLtr), new ScopeUpdateBlock(6), new IndicatorDragStopLambda(tabCount, coroutineScope, indexState, offsetAnimatable), new BlockLambda(isLtr, tabCount, coroutineScope, tabWidthState, offsetAnimatable));
                stateHolder.set(created);
                rw.o0(created);
                stateSlot = created;
            }
            IndicatorState indicatorState = (IndicatorState) stateSlot;
            Integer indexKey = Integer.valueOf(index);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean indexChanged = rw.d(index);
            Object syncSlot = rw.Q();
            if (indexChanged || syncSlot == companion.getEmpty()) {
                syncSlot = new CoroutineLambda(index, 4, indexState, null);
                rw.o0(syncSlot);
            }
            n80.i(indexKey, rw, (vv0) syncSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean notifyInputsChanged = rw.h(indicatorState) | (dirty & 896) == 256;
            Object notifySlot = rw.Q();
            if (notifyInputsChanged || notifySlot == companion.getEmpty()) {
                notifySlot = new HdPackCoroutine(indexState, indicatorState, onIndexChange, null, 13);
                rw.o0(notifySlot);
            }
            n80.i(indicatorState, rw, (vv0) notifySlot);
            float tabWidth = tabWidthState.g();
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean scopeChanged = rw.f(coroutineScope);
            boolean highlightInputsChanged = rw.c(tabWidth) | scopeChanged;
            Object highlightSlot = rw.Q();
            if (highlightInputsChanged || highlightSlot == companion.getEmpty()) {
                highlightSlot = new SliderAnimationState(coroutineScope, new ComposeLambdaHolder(isLtr, indicatorState, tabWidthState, offsetState));
                rw.o0(highlightSlot);
            }
            SliderAnimationState highlight = (SliderAnimationState) highlightSlot;
            ex1 rowModifier = n80.V(modifier, be1.Min);
            z4 alignments = c5.a;
            c5 centerStart = alignments.getCenterStart();
            AppUtils.xorToString(new byte[0], new byte[0]);
            uu1 boxPolicy = gp.d(centerStart, false);
            AppUtils.xorToString(new byte[0], new byte[0]);
            int hashCode = Long.hashCode(ev3.M(rw));
            f30 locals = rw.A();
            ex1 boxModifier = od4.S(rw, rowModifier);
            i20 nodeFactory = j20.d;
            qv0 constructor = nodeFactory.getConstructor();
            if (i70.y(new byte[0], new byte[0], rw)) {
                rw.k(constructor);
            } else {
                rw.r0();
            }
            lm2.F(boxPolicy, rw, nodeFactory.getSetMeasurePolicy());
            lm2.F(locals, rw, nodeFactory.getSetResolvedCompositionLocals());
            lm2.F(boxModifier, rw, i70.o(nodeFactory, rw, hashCode, rw));
            AppUtils.xorToString(new byte[0], new byte[0]);
            AppUtils.xorToString(new byte[0], new byte[0]);
            bx1 emptyModifier = ex1.a;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean measureDensityChanged = rw.f(density);
            int paddingBits = dirty & 234881024;
            boolean measureInputsChanged = measureDensityChanged | paddingBits == 67108864 | countBits == 16384;
            Object measureSlot = rw.Q();
            if (measureInputsChanged || measureSlot == companion.getEmpty()) {
                PressRunner measure = new PressRunner(density, tabCount, trackWidthState, inset, tabWidthState);
                rw.o0(measure);
                measureSlot = measure;
            }
            ex1 measuredModifier = ge1.S(emptyModifier, (rv0) measureSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean offsetChanged = rw.f(offsetState);
            Object offsetLayerSlot = rw.Q();
            if (offsetChanged || offsetLayerSlot == companion.getEmpty()) {
                offsetLayerSlot = new FieldCallback(offsetState, 3);
                rw.o0(offsetLayerSlot);
            }
            ex1 offsetModifier = dl3.K(measuredModifier, (rv0) offsetLayerSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object sourceSlot = rw.Q();
            bz1 interactionSource = (bz1) (sourceSlot == companion.getEmpty() ? i70.p(rw) : sourceSlot);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object clickSlot = rw.Q();
            if (clickSlot == companion.getEmpty()) {
                clickSlot = new FallbackRemover(20);
                rw.o0(clickSlot);
            }
            ex1 clickableModifier = bu1.f(offsetModifier, interactionSource, null, false, null, (qv0) clickSlot, 28);
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object shapeSlot = rw.Q();
            if (shapeSlot == companion.getEmpty()) {
                shapeSlot = new FallbackRemover(21);
                rw.o0(shapeSlot);
            }
            qv0 shapeProvider = (qv0) shapeSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            int interactiveBits = dirty & 458752;
            boolean interactiveChanged = interactiveBits == 131072;
            Object effectsSlot = rw.Q();
            if (interactiveChanged || effectsSlot == companion.getEmpty()) {
                effectsSlot = new BackdropEffectsLambda(0, interactive);
                rw.o0(effectsSlot);
            }
            rv0 effectsBlock = (rv0) effectsSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            Object highlightProviderSlot = rw.Q();
            if (interactiveBits == 131072 || highlightProviderSlot == companion.getEmpty()) {
                highlightProviderSlot = new BackdropFlagLambda(0, interactive);
                rw.o0(highlightProviderSlot);
            }
            qv0 highlightProvider = (qv0) highlightProviderSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean lightChanged = rw.g(isLight);
            Object shadowSlot = rw.Q();
            if (lightChanged || shadowSlot == companion.getEmpty()) {
                shadowSlot = new BackdropFlagLambda(1, isLight);
                rw.o0(shadowSlot);
            }
            qv0 shadowProvider = (qv0) shadowSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean layerInputsChanged = interactiveBits == 131072 | rw.h(indicatorState);
            Object layerSlot = rw.Q();
            if (layerInputsChanged || layerSlot == companion.getEmpty()) {
                layerSlot = new IndicatorStateCallback(interactive, indicatorState, 0);
                rw.o0(layerSlot);
            }
            rv0 layerBlock = (rv0) layerSlot;
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean colorChanged = rw.e(contentColor);
            Object surfaceSlot = rw.Q();
            if (colorChanged || surfaceSlot == companion.getEmpty()) {
                surfaceSlot = new ShowcaseStateLambda(contentColor, 4);
                rw.o0(surfaceSlot);
            }
            rv0 surfaceBlock = (rv0) surfaceSlot;
            ex1 trackModifier = xd4.x(clickableModifier, backdrop, shapeProvider, effectsBlock, highlightProvider, shadowProvider, null, layerBlock, surfaceBlock, 2976).then(interactive ? highlight.modifier : emptyModifier);
            ex1 rowLayoutModifier = dl3.R(c43.f(trackModifier, height), inset);
            b5 centerVertically = alignments.getCenterVertically();
            int contentFlags = dirty >> 18 & 7168 | 384;
            AppUtils.xorToString(new byte[0], new byte[0]);
            mt2 rowPolicy = kt2.a(rg.a, centerVertically, rw, 48);
            AppUtils.xorToString(new byte[0], new byte[0]);
            int rowHashCode = Long.hashCode(ev3.M(rw));
            f30 rowLocals = rw.A();
            ex1 rowNodeModifier = od4.S(rw, rowLayoutModifier);
            qv0 rowConstructor = nodeFactory.getConstructor();
            if (i70.y(new byte[0], new byte[0], rw)) {
                rw.k(rowConstructor);
            } else {
                rw.r0();
            }
            lm2.F(rowPolicy, rw, nodeFactory.getSetMeasurePolicy());
            lm2.F(rowLocals, rw, nodeFactory.getSetResolvedCompositionLocals());
            lm2.F(rowNodeModifier, rw, i70.o(nodeFactory, rw, rowHashCode, rw));
            AppUtils.xorToString(new byte[0], new byte[0]);
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.e(nt2.a, rw, contentChanged);
            rw.s();
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean providerInputsChanged = interactiveBits == 131072 | rw.h(indicatorState);
            Object providerSlot = rw.Q();
            if (providerInputsChanged || providerSlot == companion.getEmpty()) {
                providerSlot = new IndicatorStateSupplier(interactive, indicatorState, 0);
                rw.o0(providerSlot);
            }
            qv0 scaleProvider = (qv0) providerSlot;
            jk2 providedScale = IndicatorKt.defaultColorLocal.c(scaleProvider);
            IndicatorContentLambda indicatorContent = new IndicatorContentLambda(layerBackdrop, offsetState, backdrop, interactive, indicatorState, contentColor, highlight, thumb, inset, containerColor, content);
            rl4.i(providedScale, dl3.W(1958478346, indicatorContent, rw), rw, 56);
            // The thumb is only drawn once the tab width has been measured
            if (tabWidthState.g() > 0.0f) {
                rw.e0(1210269692);
                AppUtils.xorToString(new byte[0], new byte[0]);
                ex1 thumbPadding = dl3.T(emptyModifier, inset, 0.0f, 2);
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbInputsChanged = paddingBits == 67108864 | rw.f(density) | countBits == 16384 | rw.h(indicatorState);
                boolean thumbLayoutChanged = thumbInputsChanged | rw.g(isLtr) | rw.f(offsetState);
                Object thumbLayoutSlot = rw.Q();
                if (thumbLayoutChanged || thumbLayoutSlot == companion.getEmpty()) {
                    IndicatorThumbLayoutLambda thumbLayout = new IndicatorThumbLayoutLambda(density, tabCount, indicatorState, isLtr, trackWidthState, inset, offsetState);
                    rw.o0(thumbLayout);
                    thumbLayoutSlot = thumbLayout;
                }
                ex1 thumbModifier = dl3.K(thumbPadding, (rv0) thumbLayoutSlot).then(interactive ? highlight.interactionModifier() : emptyModifier).then(indicatorState.dragModifier());
                sy combinedBackdrop = v90.E(backdrop, layerBackdrop, rw, dirty >> 9 & 14);
                AppUtils.xorToString(new byte[0], new byte[0]);
                Object thumbShapeSlot = rw.Q();
                if (thumbShapeSlot == companion.getEmpty()) {
                    thumbShapeSlot = new FallbackRemover(19);
                    rw.o0(thumbShapeSlot);
                }
                qv0 thumbShape = (qv0) thumbShapeSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbEffectsChanged = interactiveBits == 131072 | rw.h(indicatorState);
                Object thumbEffectsSlot = rw.Q();
                if (thumbEffectsChanged || thumbEffectsSlot == companion.getEmpty()) {
                    thumbEffectsSlot = new IndicatorStateCallback(interactive, indicatorState, 1);
                    rw.o0(thumbEffectsSlot);
                }
                rv0 thumbEffects = (rv0) thumbEffectsSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbHighlightChanged = interactiveBits == 131072 | rw.h(indicatorState);
                Object thumbHighlightSlot = rw.Q();
                if (thumbHighlightChanged || thumbHighlightSlot == companion.getEmpty()) {
                    thumbHighlightSlot = new IndicatorStateSupplier(interactive, indicatorState, 1);
                    rw.o0(thumbHighlightSlot);
                }
                qv0 thumbHighlight = (qv0) thumbHighlightSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbShadowChanged = interactiveBits == 131072 | rw.h(indicatorState);
                Object thumbShadowSlot = rw.Q();
                if (thumbShadowChanged || thumbShadowSlot == companion.getEmpty()) {
                    thumbShadowSlot = new IndicatorStateSupplier(interactive, indicatorState, 2);
                    rw.o0(thumbShadowSlot);
                }
                qv0 thumbShadow = (qv0) thumbShadowSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbInnerShadowChanged = rw.h(indicatorState) | interactiveBits == 131072;
                Object thumbInnerShadowSlot = rw.Q();
                if (thumbInnerShadowChanged || thumbInnerShadowSlot == companion.getEmpty()) {
                    thumbInnerShadowSlot = new IndicatorStateSupplier(indicatorState, interactive);
                    rw.o0(thumbInnerShadowSlot);
                }
                qv0 thumbInnerShadow = (qv0) thumbInnerShadowSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean thumbLayerChanged = interactiveBits == 131072 | rw.h(indicatorState);
                Object thumbLayerSlot = rw.Q();
                if (thumbLayerChanged || thumbLayerSlot == companion.getEmpty()) {
                    thumbLayerSlot = new IndicatorStateCallback(interactive, indicatorState, 2);
                    rw.o0(thumbLayerSlot);
                }
                rv0 thumbLayer = (rv0) thumbLayerSlot;
                AppUtils.xorToString(new byte[0], new byte[0]);
                boolean interactiveFlagChanged = interactiveBits == 131072;
                boolean surfaceInputsChanged = rw.h(indicatorState) | interactiveFlagChanged;
                boolean thumbSurfaceChanged = surfaceInputsChanged | rw.g(isLight);
                Object thumbSurfaceSlot = rw.Q();
                if (thumbSurfaceChanged || thumbSurfaceSlot == companion.getEmpty()) {
                    thumbSurfaceSlot = new IndicatorLayerLambda(interactive, indicatorState, isLight);
                    rw.o0(thumbSurfaceSlot);
                }
                gp.a(c43.l(c43.f(xd4.x(thumbModifier, combinedBackdrop, thumbShape, thumbEffects, thumbHighlight, thumbShadow, thumbInnerShadow, thumbLayer, (rv0) thumbSurfaceSlot, 2944), thumb),
                        density.c1((getFraction(trackWidthState) - density.V(inset) * 2.0f) / tabCount)), rw, 0);
                rw.t();
            } else {
                rw.e0(1213494808);
                rw.t();
            }
            rw.s();
            resolvedPadding = inset;
            resolvedHeight = height;
            resolvedThumbHeight = thumb;
        }
        gn2 recomposeScope = rw.u();
        if (recomposeScope != null) {
            recomposeScope.h(new RecomposeBlock(modifier, selectedIndex, onIndexChange, backdrop, tabCount, interactive, resolvedHeight, resolvedThumbHeight, resolvedPadding, content, changed, defaults));
        }
    }

    public static final void drawIndicatorTrack(nt2 scope, qv0 onClick, ex1 modifier, l10 content, q20 composer, int changed) {
        ge1.v(scope, AppUtils.xorToString(new byte[0], new byte[0]));
        ge1.v(onClick, AppUtils.xorToString(new byte[0], new byte[0]));
        AppUtils.xorToString(new byte[0], new byte[0]);
        rw0 rw = (rw0) composer;
        rw.f0(1158990937);
        AppUtils.xorToString(new byte[0], new byte[0]);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= rw.f(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= rw.h(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= rw.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= rw.h(content) ? 2048 : 1024;
        }
        if (!rw.V(dirty & 1, (dirty & 1171) != 1170)) {
            rw.Y();
        } else {
            AppUtils.xorToString(new byte[0], new byte[0]);
            qv0 scaleProvider = (qv0) rw.j(defaultColorLocal);
            ex1 tabModifier = nt2.b(scope, bu1.f(ge1.x(modifier, h60.b), null, null, false, new js2(4), onClick, 12).then(c43.b), 1.0f);
            AppUtils.xorToString(new byte[0], new byte[0]);
            boolean scaleChanged = rw.f(scaleProvider);
            Object scaleSlot = rw.Q();
            if (scaleChanged || scaleSlot == q20.a.getEmpty()) {
                scaleSlot = new TabScaleLayerLambda(scaleProvider, 0);
                rw.o0(scaleSlot);
            }
            ex1 scaledModifier = dl3.K(tabModifier, (rv0) scaleSlot);
            ns2 arrangement = rg.a;
            z4 alignments = c5.a;
            b5 centerVertically = alignments.getCenterVertically();
            pg verticalArrangement = new pg(1, false, new lg(centerVertically, 0));
            a5 centerHorizontally = alignments.getCenterHorizontally();
            int contentFlags = dirty & 7168 | 432;
            AppUtils.xorToString(new byte[0], new byte[0]);
            qy columnPolicy = py.a(verticalArrangement, centerHorizontally, rw, 54);
            AppUtils.xorToString(new byte[0], new byte[0]);
            int hashCode = Long.hashCode(rw.V);
            nd2 context = rw.l();
            ex1 nodeModifier = od4.S(rw, scaledModifier);
            i20 nodeFactory = j20.d;
            qv0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[0], new byte[0]);
            rw.h0();
            if (rw.U) {
                rw.k(constructor);
            } else {
                rw.r0();
            }
            i70.v(nodeFactory, rw, columnPolicy, rw, context);
            lm2.F(nodeModifier, rw, i70.o(nodeFactory, rw, hashCode, rw));
            AppUtils.xorToString(new byte[0], new byte[0]);
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.e(ry.a, rw, contentChanged);
            rw.q(true);
        }
        gn2 recomposeScope = rw.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ThemedCardRetainLambda(scope, onClick, modifier, content, changed);
        }
    }

    public static final float getFraction(pb2 pb) {
        return pb.g();
    }

    public static final float toFloat(t83 t) {
        return ((Number) t.getValue()).floatValue();
    }
}
