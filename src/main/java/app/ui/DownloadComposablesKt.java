package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DownloadComposablesKt {

    public static final void ChoiceDialog(DownloadState downloadState, ComposableFunction composableFunction, ComposableFunction composableFunction2, TaskProvider taskProvider, int i) {
        rw0 r = (rw0) taskProvider;
        r.f0(-1264474319);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        int dirty = (r.f(downloadState) ? 4 : 2) | i | (r.h(composableFunction) ? 32 : 16) | (r.h(composableFunction2) ? 256 : 128);
        if (r.V(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeUiUtils.dialog(composableFunction, null, ComposableLambdas.rememberLambda(-1004981894, new ChoiceDialogBlock(downloadState, composableFunction2, composableFunction), r), r, dirty >> 3 & 0xe | 0x180, 2);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChoiceDialogBlock(downloadState, composableFunction, composableFunction2, i);
        }
    }

    public static final void ShowDownloadList(Combinable combinable, TaskProvider taskProvider, int i) {
        rw0 r = (rw0) taskProvider;
        r.f0(1740932670);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        if (r.V(i & 1, (i & 3) != 2)) {
            InterceptorFactory contextLocal = n7.b;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) r.j(contextLocal);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean changed = r.f(context);
            Object rememberedValue = r.Q();
            if (changed || rememberedValue == TaskProvider.Companion.getEmpty()) {
                DownloadLog.INSTANCE.getClass();
                rememberedValue = DownloadLog.entries(context);
                r.o0(rememberedValue);
            }
            t83 entriesState = StateFactory.collect((u83) rememberedValue, r);
            List list = ((List) entriesState.getValue()).isEmpty()
                    ? ModifierResolver.listOf(AppUtils.xorToString(new byte[]{}, new byte[]{}))
                    : CollectionUtils.ordered((List) entriesState.getValue());
            SelectionModel.container(combinable, ComposableLambdas.rememberLambda(629888495, new ComposableBlocks(12, list, context), r), r, 24582);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DownloadListBlock(combinable, i, 3);
        }
    }

    public static final void DownloadsPanel(List list, Context context, ry scope, TaskProvider taskProvider, int i) {
        Preconditions.checkParameterNotNull(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean changedFlags = (i & 0x11) != 16;
        int skipFlag = i & 1;
        rw0 r = (rw0) taskProvider;
        if (r.V(skipFlag, changedFlags)) {
            ModifierCompanion modifierCompanion = Combinable.EMPTY;
            Combinable columnModifier = ComposableLambdas.padding(SizeModifiers.fillWidth(modifierCompanion), 16, 14);
            float spacing = 8;
            HorizontalArrangement columnArrangement = AlignmentKt.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AlignmentCompanion alignment = Alignment2.Companion;
            AlignedLayout columnPolicy = AlignedLayoutFactory.create(columnArrangement, alignment.getStart(), taskProvider, 6);
            int columnKeyHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, taskProvider);
            CompositionLocals columnLocals = r.A();
            Combinable columnMaterialized = ModifierResolver.materialize(taskProvider, columnModifier);
            NodeFactory nodeFactory = Defaults4.nodeFactory;
            ComposableFunction constructor = nodeFactory.getConstructor();
            if (ComposeNodeKt.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.k(constructor);
            } else {
                r.r0();
            }
            NodeSetter.set(columnPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            NodeSetter.set(columnLocals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            NodeSetter.set(columnMaterialized, taskProvider, ComposeNodeKt.keyHashSetter(nodeFactory, taskProvider, columnKeyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Combinable rowModifier = SizeModifiers.fillWidth(modifierCompanion);
            Marker3 centerVertically = alignment.getCenterVertically();
            HorizontalArrangement rowArrangement = AlignmentKt.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            MeasurePolicyCall rowPolicy = ColumnMeasurePolicy.create(rowArrangement, centerVertically, taskProvider, 54);
            int rowKeyHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, taskProvider);
            CompositionLocals rowLocals = r.A();
            Combinable rowMaterialized = ModifierResolver.materialize(taskProvider, rowModifier);
            ComposableFunction rowConstructor = nodeFactory.getConstructor();
            if (ComposeNodeKt.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.k(rowConstructor);
            } else {
                r.r0();
            }
            NodeSetter.set(rowPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            NodeSetter.set(rowLocals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            NodeSetter.set(rowMaterialized, taskProvider, ComposeNodeKt.keyHashSetter(nodeFactory, taskProvider, rowKeyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            if (!(1.0F > 0.0)) {
                PreconditionChecks.fail("invalid weight; must be greater than zero");
            }
            ModifierElement weight = new ModifierElement(1.0F, true);
            modifierCompanion.getClass();
            InterceptorFactory colorsLocal = DensityLocal.current;
            rw0 composer = (rw0) taskProvider;
            long titleColor = ((ny) composer.j(colorsLocal)).c();
            TableSets.text(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), weight, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, taskProvider, 6, 0, 262136);
            Combinable clipped = Preconditions.clip(SizeModifiers.size(modifierCompanion, 36), h60.b());
            Combinable tinted = ComposeUiUtils.background(ColorDefaults.withAlpha(0.12F, ((ny) composer.j(colorsLocal)).f()), clipped);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean changed = r.h(context);
            Object rememberedValue = r.Q();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (changed || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ContextLambda(context, 2);
                r.o0(rememberedValue);
            }
            Combinable clickable = CapacityCalculator.clickable(tinted, false, null, null, (ComposableFunction) rememberedValue, 15);
            Alignment2 center = alignment.getCenter();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Box boxPolicy = BoxLayout.policy(center, false);
            int boxKeyHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, taskProvider);
            CompositionLocals boxLocals = r.A();
            Combinable boxMaterialized = ModifierResolver.materialize(taskProvider, clickable);
            ComposableFunction boxConstructor = nodeFactory.getConstructor();
            if (ComposeNodeKt.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.k(boxConstructor);
            } else {
                r.r0();
            }
            NodeSetter.set(boxPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            NodeSetter.set(boxLocals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            NodeSetter.set(boxMaterialized, taskProvider, ComposeNodeKt.keyHashSetter(nodeFactory, taskProvider, boxKeyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            IconView.icon(Cursor2.iconImage(),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), null, ((ny) composer.j(colorsLocal)).f(), taskProvider, 48, 4);
            r.s();
            r.s();
            Combinable listModifier = SizeModifiers.heightRange(SizeModifiers.fillWidth(modifierCompanion), 0.0F, 190, 1);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean listChanged = r.h(list);
            Object listContent = r.Q();
            if (listChanged || listContent == composerCompanion.getEmpty()) {
                listContent = new ListLambda(1, list);
                r.o0(listContent);
            }
            LazyListView.lazyColumn(listModifier, null, null, true, null, null, null, false, null, (rv0) listContent, taskProvider, 3078, 502);
            r.s();
            return;
        }
        r.Y();
    }

    public static final void DownloadProgressRow(String str, TaskProvider taskProvider, int i) {
        rw0 r = (rw0) taskProvider;
        r.f0(-155706668);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        int dirty = i | (r.f(str) ? 4 : 2);
        if (r.V(dirty & 1, (dirty & 3) != 2)) {
            Pattern compile = Pattern.compile(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Preconditions.checkExpressionNotNull(compile, "compile(...)");
            Preconditions.checkParameterNotNull(str, "input");
            Matcher matcher = compile.matcher(str);
            Preconditions.checkExpressionNotNull(matcher, "matcher(...)");
            gu1 match = SerialUtils.find(matcher, 0, str);
            ab2 pair;
            if (match == null) {
                pair = null;
            } else {
                // Group 1 holds the name, group 2 the percentage
                String name = (String) CollectionUtils.getOrNull(1, match.a());
                if (name == null) {
                    name = "";
                }
                String percentText = (String) CollectionUtils.getOrNull(2, match.a());
                Integer parsed;
                int percent;
                if (percentText != null && (parsed = StringChecker.toIntOrNull(percentText)) != null) {
                    percent = NodeSetter.clampInt(parsed, 0, 100);
                } else {
                    percent = 0;
                }
                String prefix = StringUtils.substringBefore(StringUtils.substringAfter(str, AppUtils.xorToString(new byte[]{}, new byte[]{})),
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String label = StringUtils.isBlank(prefix) ? ComposeNodeKt.concat("download \"", name, "\"") : "[" + prefix + "] download \"" + name + "\"";
                Float progress = percent / 100.0F;
                pair = new ab2(label, progress);
            }
            FontSpec fontSpec = FontSpecs.standard;
            if (pair != null) {
                r.e0(-92534739);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ModifierCompanion modifierCompanion = Combinable.EMPTY;
                AlignedLayout columnPolicy = AlignedLayoutFactory.create(AlignmentKt.top, Alignment2.Companion.getStart(), r, 0);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int hashCode = Long.hashCode(r.V);
                LocalsMap locals = r.l();
                Combinable materialized = ModifierResolver.materialize(r, modifierCompanion);
                NodeFactory nodeFactory = Defaults4.nodeFactory;
                ComposableFunction constructor = nodeFactory.getConstructor();
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                r.h0();
                if (r.inserting) {
                    r.k(constructor);
                } else {
                    r.r0();
                }
                ComposeNodeKt.applyColumnPolicy(nodeFactory, r, columnPolicy, r, locals);
                NodeSetter.set(materialized, r, ComposeNodeKt.keyHashUpdater(nodeFactory, r, hashCode, r));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                String label = (String) pair.D;
                InterceptorFactory colorsLocal = DensityLocal.current;
                TableSets.text(label, null, ((ny) r.j(colorsLocal)).e(), 0L, null, fontSpec, 0L, null, 0L, 2, false, 1, 0, null, null, r, 0,
                        24960, 241530);
                // Text bar of 16 segments: filled part followed by the remainder
                int filled = NodeSetter.clampInt((int) (NodeSetter.clampFloat(((Number) pair.E).floatValue(), 0.0F, 1.0F) * 16 + 0.5F), 0, 16);
                TableSets.text(ComposeNodeKt.join(StringChecker.repeat(filled, AppUtils.xorToString(new byte[]{}, new byte[]{})),
                        StringChecker.repeat(16 - filled, AppUtils.xorToString(new byte[]{}, new byte[]{}))),
                        null, ((ny) r.j(colorsLocal)).f(), 0L, null, fontSpec, 0L, null, 0L, 2, false, 1, 0, null, null, r, 0,
                        24960, 241530);
                r.q(true);
                r.q(false);
                gn2 endRestartGroup = r.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ProgressBlock(str, i, 4);
                }
                return;
            }
            r.e0(-91980242);
            r.q(false);
            long color;
            if (!StringUtils.contains(str,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    false) && !StringUtils.contains(str,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), false)
                    && !StringUtils.contains(str,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    false)) {
                r.e0(-91810765);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                color = ((ny) r.j(DensityLocal.current)).e();
                r.q(false);
            } else {
                r.e0(-91857947);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                color = ((ColorDefaults) ((ny) r.j(DensityLocal.current)).e.getValue()).value;
                r.q(false);
            }
            TableSets.text(str, null, color, 0L, null, fontSpec, 0L, null, 0L, 2, false, 2, 0, null, null, r, dirty & 0xe, 24960, 241530);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProgressBlock(str, i, 5);
        }
    }

    public static final void BottomActionRow(ComposableFunction composableFunction, ComposableFunction composableFunction2, TaskProvider taskProvider, int i) {
        rw0 r = (rw0) taskProvider;
        r.f0(-662430960);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int dirty = (r.h(composableFunction2) ? 32 : 16) | i;
        if (r.V(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeUiUtils.dialog(composableFunction, null, ComposableLambdas.rememberLambda(2014050663, new ActionRowBlock(composableFunction, composableFunction2), r), r, 390, 2);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionRowBlock(composableFunction, composableFunction2, i);
        }
    }

    public static final void SettingsScreen(SettingsUiState settingsUiState, SettingsScreenActions settingsScreenActions, float f, TaskProvider taskProvider, int i) {
        Preconditions.checkParameterNotNull(settingsUiState, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        rw0 r = (rw0) taskProvider;
        r.f0(-100969865);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        int dirty;
        if ((i & 6) == 0) {
            dirty = (r.f(settingsUiState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= r.f(settingsScreenActions) ? 32 : 16;
        }
        int dirtyAll = (i & 0x180) == 0 ? dirty | (r.c(f) ? 256 : 128) : dirty;
        if (r.V(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            InterceptorFactory contextLocal = n7.b();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) r.j(contextLocal);
            UiScope scope = StateFactory.rememberScope(r);
            InterceptorFactory flagLocal = ThemedStyles.booleanLocal();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean booleanValue = (Boolean) r.j(flagLocal);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue = r.Q();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ColorSchemeHolder();
                r.o0(rememberedValue);
            }
            ColorSchemeHolder colorSchemeHolder = (ColorSchemeHolder) rememberedValue;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue2 = r.Q();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                StorageAccess.INSTANCE.getClass();
                rememberedValue2 = StateFactory.mutableState(StorageAccess.currentValue(context));
                r.o0(rememberedValue2);
            }
            MutableState2 currentState = (MutableState2) rememberedValue2;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue3 = r.Q();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                StorageAccess.INSTANCE.getClass();
                rememberedValue3 = StateFactory.mutableState(StorageAccess.initialValue(context));
                r.o0(rememberedValue3);
            }
            MutableState2 initialState = (MutableState2) rememberedValue3;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue4 = r.Q();
            if (rememberedValue4 == composerCompanion.getEmpty()) {
                rememberedValue4 = StateFactory.mutableState(DownloadProgressKt.load(context));
                r.o0(rememberedValue4);
            }
            MutableState2 progressState = (MutableState2) rememberedValue4;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue5 = r.Q();
            if (rememberedValue5 == composerCompanion.getEmpty()) {
                rememberedValue5 = StateFactory.mutableState(Boolean.FALSE);
                r.o0(rememberedValue5);
            }
            MutableState2 dialogVisible = (MutableState2) rememberedValue5;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue6 = r.Q();
            if (rememberedValue6 == composerCompanion.getEmpty()) {
                rememberedValue6 = StateFactory.mutableState(Boolean.FALSE);
                r.o0(rememberedValue6);
            }
            MutableState2 actionRowVisible = (MutableState2) rememberedValue6;
            ConfigLoaderInstance loader = CachedConfigLoader.INSTANCE;
            t83 downloadState = StateFactory.collect(CachedConfigLoader.state(), r);
            BorderSpec border;
            if (booleanValue) {
                r.e0(-1515254568);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                InterceptorFactory colorsLocal;
                border = new BorderSpec(((ny) r.j(colorsLocal = DensityLocal.current)).h(), new BrushSpec(ColorDefaults.withAlpha(0.8F, ((ny) r.j(colorsLocal)).h())), 0.0F, 28);
                r.t();
            } else {
                r.e0(-1515106202);
                r.t();
                border = BorderSpec.Companion.getUnspecified();
            }
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean changed = r.h(context) | (dirtyAll & 0xe) == 4;
            Object rememberedValue7 = r.Q();
            if (changed || rememberedValue7 == composerCompanion.getEmpty()) {
                rememberedValue7 = new StateLambda(context, settingsUiState, currentState, initialState, progressState);
                r.o0(rememberedValue7);
            }
            tt.f(null, (rv0) rememberedValue7, r, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean contextChanged = r.h(context);
            Object rememberedValue8 = r.Q();
            if (contextChanged || rememberedValue8 == composerCompanion.getEmpty()) {
                rememberedValue8 = new DownloadLambda(context, null, 5);
                r.o0(rememberedValue8);
            }
            EffectBlock loadEffect = (EffectBlock) rememberedValue8;
            Dispatcher2.launchEffect(UnitValue.INSTANCE, r, loadEffect);
            Boolean granted = ((DownloadState) downloadState.getValue()).isGranted();
            Boolean requested = ((DownloadState) downloadState.getValue()).requested;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            int dirtyActions = dirtyAll & 0x70;
            Object rememberedValue9 = r.Q();
            if (dirtyActions == 32 || rememberedValue9 == composerCompanion.getEmpty()) {
                rememberedValue9 = new DownloadLambda(settingsScreenActions, null, 6);
                r.o0(rememberedValue9);
            }
            Dispatcher2.launchEffectKeyed(granted, requested, (EffectBlock) rememberedValue9, r);
            LambdaSlot topBar = ComposableLambdas.rememberLambda(-6810829, new GradientBlock(booleanValue, colorSchemeHolder, border, scope, 3), r);
            LambdaSlot defaultSlot = LazyListView.defaultSlot;
            int windowDefault = WindowDefaults.DEFAULT;
            InsetsValue topInsets = SystemInsets.top(r);
            InsetsValue bottomInsets = SystemInsets.bottom(r);
            ScaffoldView.scaffold(null, topBar, null, null, 0, null, 0, null, defaultSlot, 0L, Cursor2.combine(new PaddingHolder(topInsets, bottomInsets), SerialUtils.sides),
                    ComposableLambdas.rememberLambda(-60227905,
                    new ThemedBackdropContent(scope, settingsUiState, settingsScreenActions, context, f, booleanValue, colorSchemeHolder, dialogVisible, progressState, currentState, initialState, actionRowVisible), r),
                    r, 100663344, 765);
            if (SettingsScreen$lambda$13(dialogVisible)) {
                r.e0(-1502635646);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                DownloadState value = (DownloadState) downloadState.getValue();
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean stateChanged = r.f(downloadState);
                Object rememberedValue10 = r.Q();
                if (stateChanged || rememberedValue10 == composerCompanion.getEmpty()) {
                    rememberedValue10 = new StateListener(27, downloadState, dialogVisible);
                    r.o0(rememberedValue10);
                }
                ComposableFunction onDismiss = (ComposableFunction) rememberedValue10;
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean dialogContextChanged = r.h(context);
                Object rememberedValue11 = r.Q();
                if (dialogContextChanged || rememberedValue11 == composerCompanion.getEmpty()) {
                    rememberedValue11 = new ContextLambda(context, 3);
                    r.o0(rememberedValue11);
                }
                ChoiceDialog(value, onDismiss, (ComposableFunction) rememberedValue11, r, 0);
                r.t();
            } else {
                r.e0(-1502380981);
                r.t();
            }
            if (SettingsScreen$lambda$16(actionRowVisible)) {
                r.e0(-1502332218);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                Object rememberedValue12 = r.Q();
                if (rememberedValue12 == composerCompanion.getEmpty()) {
                    rememberedValue12 = new DismissLambda(2, actionRowVisible);
                    r.o0(rememberedValue12);
                }
                ComposableFunction onDismiss = (ComposableFunction) rememberedValue12;
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean actionChanged = (dirtyActions == 32) | r.h(context);
                Object rememberedValue13 = r.Q();
                if (actionChanged || rememberedValue13 == composerCompanion.getEmpty()) {
                    rememberedValue13 = new TaskRunner(settingsScreenActions, context, actionRowVisible, 13);
                    r.o0(rememberedValue13);
                }
                BottomActionRow(onDismiss, (ComposableFunction) rememberedValue13, r, 6);
                r.t();
            } else {
                r.e0(-1501958389);
                r.t();
            }
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.h(new DispatchLambda(settingsUiState, settingsScreenActions, f, i, 2));
        }
    }

    public static final boolean SettingsScreen$lambda$13(MutableState2 mutableState2) {
        return (Boolean) mutableState2.getValue();
    }

    public static final boolean SettingsScreen$lambda$16(MutableState2 mutableState2) {
        return (Boolean) mutableState2.getValue();
    }

    public static final void InfoSection(SettingsUiState settingsUiState, SettingsScreenActions settingsScreenActions, MutableState2 mutableState2, ry scope, TaskProvider taskProvider, int i) {
        Preconditions.checkParameterNotNull(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean changedFlags = (i & 0x11) != 16;
        int skipFlag = i & 1;
        rw0 r = (rw0) taskProvider;
        if (r.V(skipFlag, changedFlags)) {
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ModifierCompanion modifierCompanion = Combinable.EMPTY;
            AlignedLayout columnPolicy = AlignedLayoutFactory.create(AlignmentKt.top, Alignment2.Companion.getStart(), taskProvider, 0);
            int keyHash = ValueUtils.keyHash(new byte[]{}, new byte[]{}, taskProvider);
            CompositionLocals locals = r.A();
            Combinable materialized = ModifierResolver.materialize(taskProvider, modifierCompanion);
            NodeFactory nodeFactory = Defaults4.nodeFactory;
            ComposableFunction constructor = nodeFactory.getConstructor();
            if (ComposeNodeKt.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.k(constructor);
            } else {
                r.r0();
            }
            NodeSetter.set(columnPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            NodeSetter.set(locals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            NodeSetter.set(materialized, taskProvider, ComposeNodeKt.keyHashSetter(nodeFactory, taskProvider, keyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            String firstTitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String firstSubtitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean enabled = settingsUiState.enabled;
            String quality = settingsUiState.quality;
            SwitchRow(firstTitle, firstSubtitle, enabled, false, settingsScreenActions.onEnabledChange, taskProvider, 54, 8);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.visible, false, settingsScreenActions.onVisibleChange, taskProvider, 54,
                    8);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), settingsUiState.persistent, false, settingsScreenActions.onPersistentChange, taskProvider, 54, 8);
            SwitchRow(AppUtils.xorToString(new byte[]{},
                    new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.silent, false,
                    settingsScreenActions.getOnSilentChange(), taskProvider, 54, 8);
            List allPresets = QualityPresets.ALL;
            QualityPreset selected = QualityPresets.find(quality);
            String selectedLabel = selected != null ? selected.label
                    : AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            List defaultOptions = ModifierResolver.listOf(AppUtils.xorToString(new byte[]{},
                    new byte[]{}));
            Iterable presets = QualityPresets.ALL;
            ArrayList labels = new ArrayList<>(CollectionMapper.sizeOrDefault(presets, 10));
            for (QualityPreset preset : (Iterable<QualityPreset>) presets) {
                labels.add(preset.label);
            }
            ArrayList options = CollectionUtils.concat(defaultOptions, labels);
            Iterator iterator = QualityPresets.ALL.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Preconditions.areEqual(((QualityPreset) iterator.next()).getId(), quality)) {
                    break;
                }
                index++;
            }
            // Position 0 is the default entry, presets follow
            int selectedIndex = index >= 0 ? index + 1 : 0;
            String dropdownTitle = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean actionsChanged = r.f(settingsScreenActions);
            Object rememberedValue = r.Q();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (actionsChanged || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new PresetSelectLambda(settingsScreenActions, 0);
                r.o0(rememberedValue);
            }
            DropdownField.dropdown(options, selectedIndex, dropdownTitle, null, null, selectedLabel, null, null, null, null, false, false, false, (rv0) rememberedValue, taskProvider, 384, 32728);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.isDetailed(), false, settingsScreenActions.getOnDetailedChange(), taskProvider, 54, 8);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.isCompact(),
                    false, settingsScreenActions.getOnCompactChange(), taskProvider, 54, 8);
            String lastTitle = AppUtils.xorToString(new byte[]{}, new byte[]{});
            String lastSubtitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean experimental = settingsUiState.isExperimental();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean changed = r.f(settingsUiState) | r.f(settingsScreenActions);
            Object rememberedValue2 = r.Q();
            if (changed || rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new InfoBlock(settingsUiState, settingsScreenActions, mutableState2, 19);
                r.o0(rememberedValue2);
            }
            SwitchRow(lastTitle, lastSubtitle, experimental, true, (rv0) rememberedValue2, taskProvider, 3126, 0);
            r.s();
            return;
        }
        r.Y();
    }

    public static final void StatusLabel(String text, Combinable combinable, boolean selected, ComposableFunction onClick, TaskProvider taskProvider, int i, int i2) {
        rw0 r = (rw0) taskProvider;
        r.f0(-1180552507);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int dirty = ((i & 6) == 0 ? i | (r.f(text) ? 4 : 2) : i) | (r.f(combinable) ? 32 : 16);
        int defaultSelected = i2 & 4;
        int dirtySelected;
        if (defaultSelected != 0) {
            dirtySelected = dirty | 0x180;
        } else {
            dirtySelected = dirty | (r.g(selected) ? 256 : 128);
        }
        int dirtyAll = dirtySelected | (r.h(onClick) ? 2048 : 1024);
        if (r.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (defaultSelected != 0) {
                selected = true;
            }
            long background;
            if (selected) {
                r.e0(1647687470);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                background = ColorDefaults.withAlpha(0.14F, ((ny) r.j(DensityLocal.current)).f());
                r.q(false);
            } else {
                r.e0(1647772131);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                background = ColorDefaults.withAlpha(0.42F, ((ny) r.j(DensityLocal.current)).g());
                r.q(false);
            }
            Combinable padded = ComposableLambdas.padding(ModifierResolver.then(ComposeUiUtils.backgroundWithShape(combinable, background, h60.b), new ClickHandler(selected, onClick, 2)), 14, 11);
            Alignment2 center = Alignment2.Companion.getCenter();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Box boxPolicy = BoxLayout.policy(center, false);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            int hashCode = Long.hashCode(r.V);
            LocalsMap locals = r.l();
            Combinable materialized = ModifierResolver.materialize(r, padded);
            NodeFactory nodeFactory = Defaults4.nodeFactory;
            ComposableFunction constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            r.h0();
            if (r.inserting) {
                r.k(constructor);
            } else {
                r.r0();
            }
            ComposeNodeKt.applyBoxPolicy(nodeFactory, r, boxPolicy, r, locals);
            NodeSetter.set(materialized, r, ComposeNodeKt.keyHashUpdater(nodeFactory, r, hashCode, r));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            long textColor;
            if (selected) {
                r.e0(1019501574);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                textColor = ((ny) r.j(DensityLocal.current)).f();
            } else {
                r.e0(1019502390);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                textColor = ((ny) r.j(DensityLocal.current)).e();
            }
            r.q(false);
            TableSets.text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, r, dirtyAll & 0xe, 0, 262138);
            r.q(true);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusLabelBlock(text, combinable, selected, onClick, i, i2);
        }
    }

    public static final void LabeledText(String title, String subtitle, ComposableFunction onClick, TaskProvider taskProvider, int i) {
        rw0 r = (rw0) taskProvider;
        r.f0(-1002239684);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        if (r.V(i & 1, (i & 0x93) != 146)) {
            float horizontal = 16;
            float vertical = 14;
            AngleTable.listItem(null, title, null, subtitle, null, null, null, new t92(horizontal, vertical, horizontal, vertical), onClick, false, false, null, r, 905972784, 0,
                    7413);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabeledTextBlock(title, subtitle, onClick, i, 21);
        }
    }

    public static final void LabeledButton(String title, String subtitle, String value, ComposableFunction composableFunction, TaskProvider taskProvider, int i, int i2) {
        rw0 r = (rw0) taskProvider;
        r.f0(1132452396);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        int dirty = ((i & 6) == 0 ? i | (r.f(title) ? 4 : 2) : i) | (r.f(subtitle) ? 32 : 16) | (r.f(value) ? 256 : 128);
        int defaultOnClick = i2 & 8;
        int dirtyAll;
        ComposableFunction onClick;
        if (defaultOnClick != 0) {
            dirtyAll = dirty | 0xc00;
            onClick = composableFunction;
        } else {
            onClick = composableFunction;
            dirtyAll = dirty | (r.h(composableFunction) ? 2048 : 1024);
        }
        if (r.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (defaultOnClick != 0) {
                onClick = null;
            }
            float horizontal = 16;
            float vertical = 14;
            t92 padding = new t92(horizontal, vertical, horizontal, vertical);
            AngleTable.listItem(null, title, null, subtitle, null, null, ComposableLambdas.rememberLambda(523612118, new LabelLambda(2, value), r), padding, onClick, false, false, null, r,
                    dirtyAll << 3 & 0x70 | 0x6180000 | dirtyAll << 6 & 0x1c00 | dirtyAll << 18 & 0x70000000, 0, 7349);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabeledButtonBlock(title, subtitle, value, onClick, i, i2);
        }
    }

    public static final void SwitchRow(String title, String subtitle, boolean checked, boolean clickable, rv0 onCheckedChange, TaskProvider taskProvider, int i, int i2) {
        rw0 r = (rw0) taskProvider;
        r.f0(917123355);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int dirty = ((i & 0x30) == 0 ? (r.f(subtitle) ? 32 : 16) | i : i) | (r.g(checked) ? 256 : 128);
        int defaultClickable = i2 & 8;
        if (defaultClickable != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= r.g(clickable) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (r.h(onCheckedChange) ? 16384 : 8192);
        if (r.V(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (defaultClickable != 0) {
                clickable = true;
            }
            ComposableFunction onClick;
            if (clickable) {
                r.e0(1735158514);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                int changed = ((0xe000 & dirtyAll) == 16384 ? 1 : 0) | ((dirtyAll & 0x380) != 256 ? 0 : 1);
                Object rememberedValue = r.Q();
                if (changed != 0 || rememberedValue == TaskProvider.Companion.getEmpty()) {
                    rememberedValue = new ToggleLambda(onCheckedChange, checked, 0);
                    r.o0(rememberedValue);
                }
                onClick = (ComposableFunction) rememberedValue;
                r.q(false);
            } else {
                r.e0(1735216267);
                r.q(false);
                onClick = null;
            }
            float horizontal = 16;
            float vertical = 14;
            t92 padding = new t92(horizontal, vertical, horizontal, vertical);
            AngleTable.listItem(null, title, null, subtitle, null, null, ComposableLambdas.rememberLambda(-26651215, new ToggleLambdaBlock(onCheckedChange, checked, clickable), r), padding, onClick, false, false, null,
                    r, 0x6180030 | dirtyAll << 6 & 0x1c00, 0, 7349);
        } else {
            r.Y();
        }
        gn2 endRestartGroup = r.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchRowBlock(title, subtitle, checked, clickable, onCheckedChange, i, i2, 2);
        }
    }
}
