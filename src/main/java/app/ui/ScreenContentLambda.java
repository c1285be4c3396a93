package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Composable content bodies; the one that runs is picked by kind.
public final class ScreenContentLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private final Object detailsContent(Object scopeArg, Object composerArg, Object changedArg) {
        ItemKey entry = (ItemKey) first;
        Function2 action = (Function2) second;
        // Action row k starts replacing a side of the pair as LoadState k (MutationAction); rows past them do nothing.
        Function1 handler = kind -> (Integer) kind < LoadState.values().length
                ? action.invoke(entry, LoadState.values()[(Integer) kind]) : UnitValue.INSTANCE;
        Function0 onClose = (Function0) third;
        ComposeScope scope = (ComposeScope) scopeArg;
        TaskProvider composer = (TaskProvider) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Skip unless inputs changed (0x11 != 16) or bit 0 forces the update.
        boolean inputsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceBit, inputsChanged)) {
            ModifierCompanion base = Combinable.EMPTY;
            // the card's rows scroll where the screen is shorter than they are
            Combinable padded = ScrollModifiers.verticalScroll(BoxModifiers.padding(base, 12, 10), ScrollModifiers.rememberScrollState(composer), true);
            SpacedArrangement spacing = Arrangements.spacedBy(6);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(spacing, Alignment2.Companion.getStart(), composer, 6);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ComposerImpl localsOwner = (ComposerImpl) composer;
            int hashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositeEffect locals = impl.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(composer, padded);
            LayoutNodeCompanion node = LayoutNodeCompanion.instance;
            Function0 constructor = node.getConstructor();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKt.initNode(node, composer, policy, composer, locals);
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(node, composer, hashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String heading = entry.first.name + "" + entry.second.name;
            float gap = 8;
            Combinable headingModifier = BoxModifiers.padding(base, gap, 4);
            CompositionLocal colorsKey = AppColorsKt.LocalAppColors;
            SetBuilders.Text(heading, headingModifier, ((ColorScheme) localsOwner.consume(colorsKey)).contentColor(), TextUnits.sp(12), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                    24624, 24960, 241640);
            String summary = "".concat(DetailRows.describeSummary(entry));
            Combinable summaryModifier = BoxModifiers.padding(base, gap, 0.0F, 2);
            long summarySize = TextUnits.sp(11);
            SetBuilders.Text(summary, summaryModifier, ((ColorScheme) localsOwner.consume(colorsKey)).contentColor(), summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                    262120);
            String firstLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean firstChanged = impl.changed(handler);
            Object firstAction = impl.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            if (firstChanged || firstAction == composerCompanion.getEmpty()) {
                firstAction = new ActionLambda(0, handler);
                impl.updateRememberedValue(firstAction);
            }
            DetailRows.ActionRow(firstLabel, (Function0) firstAction, composer, 6);
            String secondLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean secondChanged = impl.changed(handler);
            Object secondAction = impl.rememberedValue();
            if (secondChanged || secondAction == composerCompanion.getEmpty()) {
                secondAction = new ActionLambda(1, handler);
                impl.updateRememberedValue(secondAction);
            }
            DetailRows.ActionRow(secondLabel, (Function0) secondAction, composer, 6);
            String thirdLabel = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean thirdChanged = impl.changed(handler);
            Object thirdAction = impl.rememberedValue();
            if (thirdChanged || thirdAction == composerCompanion.getEmpty()) {
                thirdAction = new ActionLambda(2, handler);
                impl.updateRememberedValue(thirdAction);
            }
            DetailRows.ActionRow(thirdLabel, (Function0) thirdAction, composer, 6);
            String details = "".concat(DetailRows.describeDetails(entry));
            Combinable detailsModifier = BoxModifiers.padding(base, gap, 2);
            long detailsSize = TextUnits.sp(11);
            SetBuilders.Text(details, detailsModifier, ((ColorScheme) localsOwner.consume(colorsKey)).contentColor(), detailsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                    262120);
            String fourthLabel = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean fourthChanged = impl.changed(handler);
            Object fourthAction = impl.rememberedValue();
            if (fourthChanged || fourthAction == composerCompanion.getEmpty()) {
                fourthAction = new ActionLambda(3, handler);
                impl.updateRememberedValue(fourthAction);
            }
            DetailRows.ActionRow(fourthLabel, (Function0) fourthAction, composer, 6);
            String fifthLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean fifthChanged = impl.changed(handler);
            Object fifthAction = impl.rememberedValue();
            if (fifthChanged || fifthAction == composerCompanion.getEmpty()) {
                fifthAction = new ActionLambda(4, handler);
                impl.updateRememberedValue(fifthAction);
            }
            DetailRows.ActionRow(fifthLabel, (Function0) fifthAction, composer, 6);
            String sixthLabel = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean sixthChanged = impl.changed(handler);
            Object sixthAction = impl.rememberedValue();
            if (sixthChanged || sixthAction == composerCompanion.getEmpty()) {
                sixthAction = new ActionLambda(5, handler);
                impl.updateRememberedValue(sixthAction);
            }
            DetailRows.ActionRow(sixthLabel, (Function0) sixthAction, composer, 6);
            DetailRows.ActionRow(AppUtils.xorToString(new byte[]{}, new byte[]{}), onClose, composer,
                    6);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object listSectionContent(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList items = (ArrayList) first;
        Function0 onDismiss = (Function0) second;
        MutableState2 source = (MutableState2) third;
        ComposeScope scope = (ComposeScope) scopeArg;
        TaskProvider composer = (TaskProvider) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean inputsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceBit, inputsChanged)) {
            ModifierCompanion base = Combinable.EMPTY;
            Combinable padded = BoxModifiers.padding(base, 18, 16);
            SpacedArrangement spacing = Arrangements.spacedBy(10);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(spacing, Alignment2.Companion.getStart(), composer, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            ComposerImpl localsOwner = (ComposerImpl) composer;
            int hashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositeEffect locals = impl.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(composer, padded);
            LayoutNodeCompanion node = LayoutNodeCompanion.instance;
            Function0 constructor = node.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKt.initNode(node, composer, policy, composer, locals);
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(node, composer, hashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            String heading = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            SetBuilders.Text(heading, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (items.isEmpty()) {
                impl.startReplaceGroup(669494324);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                SetBuilders.Text(AppUtils.xorToString(new byte[]{},
                        new byte[]{}), null, ((ColorScheme) localsOwner.consume(AppColorsKt.LocalAppColors)).contentColor(), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                impl.end(false);
            } else {
                impl.startReplaceGroup(669713990);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                Combinable listModifier = SizeModifiers.heightIn(base, 0.0F, 430, 1);
                SpacedArrangement listSpacing = Arrangements.spacedBy(8);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean itemsChanged = impl.changedInstance(items);
                Object listContent = impl.rememberedValue();
                if (itemsChanged || listContent == TaskProvider.Companion.getEmpty()) {
                    listContent = new InputStreamLen(items, source);
                    impl.updateRememberedValue(listContent);
                }
                ListLayouts.lazyColumn(listModifier, null, null, false, listSpacing, null, null, false, null, (Function1) listContent, composer, 24582, 494);
                impl.end(false);
            }
            Combinable buttonModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Buttons.actionButton(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    onDismiss, buttonModifier, false, null, composer, 390, 2040);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object progressItemContent(Object scopeArg, Object composerArg, Object changedArg) {
        SheetState item = (SheetState) first;
        Function0 onPrimary = (Function0) second;
        Function0 onSecondary = (Function0) third;
        ComposeScope scope = (ComposeScope) scopeArg;
        TaskProvider composer = (TaskProvider) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean inputsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceBit, inputsChanged)) {
            ModifierCompanion base = Combinable.EMPTY;
            Combinable padded = BoxModifiers.padding(base, 18, 16);
            SpacedArrangement spacing = Arrangements.spacedBy(10);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AlignmentCompanion alignment = Alignment2.Companion;
            ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(spacing, alignment.getStart(), composer, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            ComposerImpl localsOwner = (ComposerImpl) composer;
            int hashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositeEffect locals = impl.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(composer, padded);
            LayoutNodeCompanion node = LayoutNodeCompanion.instance;
            Function0 constructor = node.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKt.initNode(node, composer, policy, composer, locals);
            ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(node, composer, hashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String heading = AppUtils.xorToString(new byte[]{}, new byte[]{});
            CompositionLocal colorsKey = AppColorsKt.LocalAppColors;
            SetBuilders.Text(heading, null, ((ColorScheme) localsOwner.consume(colorsKey)).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    262138);
            String title = item.title;
            SourceLink link = item.link;
            boolean busy = item.busy;
            SetBuilders.Text(title, null, ((ColorScheme) localsOwner.consume(colorsKey)).contentColor(), 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, null, composer, 0, 24960,
                    241658);
            Number progress = item.progress;
            float weight;
            if (progress == null) {
                impl.startReplaceGroup(589804170);
                impl.end(false);
                weight = 1.0F;
            } else {
                impl.startReplaceGroup(589804171);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                float progressValue = progress.floatValue();
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean progressChanged = impl.changed(progressValue);
                Object progressLambda = impl.rememberedValue();
                if (progressChanged || progressLambda == TaskProvider.Companion.getEmpty()) {
                    progressLambda = new StateProgressLambda(progressValue, 1);
                    impl.updateRememberedValue(progressLambda);
                }
                Function0 progressProvider = (Function0) progressLambda;
                Combinable barModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                weight = 1.0F;
                ProgressIndicators.determinateProgress(progressProvider, barModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                impl.end(false);
            }
            if (link == null) {
                impl.startReplaceGroup(590077405);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                SetBuilders.Text(AppUtils.xorToString(new byte[]{}, new byte[]{}), null,
                        ((ColorScheme) localsOwner.consume(colorsKey)).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                impl.end(false);
            } else {
                impl.startReplaceGroup(590248463);
                impl.end(false);
            }
            Combinable rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(8);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, alignment.getTop(), composer, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            int rowHashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositeEffect rowLocals = impl.getCurrentCompositionLocalMap();
            Combinable rowMaterialized = ModifierResolver.materialize(composer, rowModifier);
            Function0 rowConstructor = node.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rowConstructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKt.initNode(node, composer, rowPolicy, composer, rowLocals);
            ComposerSetters.set(rowMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(node, composer, rowHashCode, composer));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ModifierElement weightElement = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            DownloadComposablesKt.StatusLabel(busy ? AppUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : AppUtils.xorToString(new byte[]{},
                    new byte[]{}), weightElement,
                    !busy && link != null && StringUtils.startsWith(link.url, "https://", true), onPrimary, composer, 0, 0);
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            ModifierElement secondWeightElement = new ModifierElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            DownloadComposablesKt.StatusLabel(AppUtils.xorToString(new byte[]{}, new byte[]{}), secondWeightElement, !busy,
                    onSecondary, composer, 6, 0);
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    DialogHost titleInfo = (DialogHost) first;
                    Number number = (Integer) second;
                    FloatState state = (FloatState) third;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    TaskProvider composer = (TaskProvider) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope,
                            AppUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean inputsChanged = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceBit, inputsChanged)) {
                        ModifierCompanion base = Combinable.EMPTY;
                        Combinable fill = SizeModifiers.fillMaxSize(base);
                        base.then(fill);
                        Combinable padded = BoxModifiers.padding(fill, 20);
                        FlowLayoutArrangement center = Arrangements.Center;
                        HorizontalBias centerHorizontally = Alignment2.Companion.getCenterHorizontally();
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        ColumnPolicy policy = ColumnLayout.columnMeasurePolicy(center, centerHorizontally, composer, 54);
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        int hashCode = Long.hashCode(((ComposerImpl) composer).compoundKeyHash);
                        CompositeEffect locals = impl.getCurrentCompositionLocalMap();
                        Combinable materialized = ModifierResolver.materialize(composer, padded);
                        LayoutNodeCompanion node = LayoutNodeCompanion.instance;
                        Function0 constructor = node.getConstructor();
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeKt.initNode(node, composer, policy, composer, locals);
                        ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(node, composer, hashCode, composer));
                        AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        String heading = AppUtils.xorToString(new byte[]{},
                                new byte[]{});
                        FontWeight.Companion weightCompanion = FontWeight.Companion;
                        SetBuilders.Text(heading, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0,
                                262078);
                        ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 12));
                        SetBuilders.Text(titleInfo.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 14));
                        if (number == null) {
                            impl.startReplaceGroup(1445080569);
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            ProgressIndicators.indeterminateProgress(SizeModifiers.fillMaxWidth(base, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1445187953);
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            AppUtils.xorToString(new byte[]{}, new byte[]{});
                            boolean stateChanged = impl.changed(state);
                            Object progressLambda = impl.rememberedValue();
                            if (stateChanged || progressLambda == TaskProvider.Companion.getEmpty()) {
                                progressLambda = new StateProgressLambda(state, 0);
                                impl.updateRememberedValue(progressLambda);
                            }
                            ProgressIndicators.determinateProgress((Function0) progressLambda, SizeModifiers.fillMaxWidth(base, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                            impl.end(false);
                        }
                        if (number == null) {
                            impl.startReplaceGroup(1445412330);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1445412331);
                            AppUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            int percent = number.intValue();
                            ProgramUtils.emitLayoutNode(composer, SizeModifiers.height(base, 8));
                            SetBuilders.Text(percent + "%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 262142);
                            impl.end(false);
                        }
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                return detailsContent(scopeArg, composerArg, changedArg);
            case 2:
                return listSectionContent(scopeArg, composerArg, changedArg);
            case 3:
                return progressItemContent(scopeArg, composerArg, changedArg);
            default:
                DownloadComposablesKt.InfoSection((SettingsUiState) first, (SettingsScreenActions) second, (MutableState2) third, (ComposeScope) scopeArg, (TaskProvider) composerArg, (Integer) changedArg);
                return UnitValue.INSTANCE;
        }
    }
}
