package app.ui;

import java.util.ArrayList;

// Composable content bodies; the one that runs is picked by kind.
public final class ScreenContentLambda implements ComposableLambda3 {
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
        DetailEntry entry = (DetailEntry) first;
        ActionHandler handler = (ActionHandler) second;
        Callback2 onClose = (Callback2) third;
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope,
                ByteUtils.xorToString(new byte[]{},
                new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        // Skip unless inputs changed (0x11 != 16) or bit 0 forces the update.
        boolean inputsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceBit, inputsChanged)) {
            ModifierCompanion base = Modifier2.Companion;
            Modifier2 padded = BoxModifiers.paddingSymmetric(base, 12, 10);
            HorizontalArrangement spacing = Arrangement.spacedBy(6);
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            MeasurePolicy2 policy = RowKt.measurePolicy(spacing, Alignment2.Companion.getStart(), composer, 6);
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ComposerImpl localsOwner = (ComposerImpl) composer;
            int hashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositionContext locals = impl.currentLocals();
            Modifier2 materialized = CollectionUtils.materialize(composer, padded);
            LayoutNodeCompanion node = LayoutNodeDefaults.instance;
            Callback2 constructor = node.getConstructor();
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetters.setMeasurePolicy(node, composer, policy, composer, locals);
            ModifierUpdates.applyModifier(materialized, composer, ComposerSetters.setCompositeKeyHash(node, composer, hashCode, composer));
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            String heading = entry.first.label() + "" + entry.second.label();
            float gap = 8;
            Modifier2 headingModifier = BoxModifiers.paddingSymmetric(base, gap, 4);
            CompositionLocalKey colorsKey = LocalDimensions.local;
            SetBuilders.Text(heading, headingModifier, ((ColorProvider) localsOwner.consume(colorsKey)).bodyColor(), DpDefaults.sp(12), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                    24624, 24960, 241640);
            String summary = "".concat(DetailRows.describeSummary(entry));
            Modifier2 summaryModifier = BoxModifiers.paddingSymmetricWithDefaults(base, gap, 0.0F, 2);
            long summarySize = DpDefaults.sp(11);
            SetBuilders.Text(summary, summaryModifier, ((ColorProvider) localsOwner.consume(colorsKey)).bodyColor(), summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                    262120);
            String firstLabel = ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean firstChanged = impl.changed(handler);
            Object firstAction = impl.rememberedValue();
            ComposerCompanion composerCompanion = Composer.Companion;
            if (firstChanged || firstAction == composerCompanion.getEmpty()) {
                firstAction = new ActionLambda(0, handler);
                impl.updateRememberedValue(firstAction);
            }
            DetailRows.ActionRow(firstLabel, (Callback2) firstAction, composer, 6);
            String secondLabel = ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean secondChanged = impl.changed(handler);
            Object secondAction = impl.rememberedValue();
            if (secondChanged || secondAction == composerCompanion.getEmpty()) {
                secondAction = new ActionLambda(1, handler);
                impl.updateRememberedValue(secondAction);
            }
            DetailRows.ActionRow(secondLabel, (Callback2) secondAction, composer, 6);
            String thirdLabel = ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean thirdChanged = impl.changed(handler);
            Object thirdAction = impl.rememberedValue();
            if (thirdChanged || thirdAction == composerCompanion.getEmpty()) {
                thirdAction = new ActionLambda(2, handler);
                impl.updateRememberedValue(thirdAction);
            }
            DetailRows.ActionRow(thirdLabel, (Callback2) thirdAction, composer, 6);
            String details = "".concat(DetailRows.describeDetails(entry));
            Modifier2 detailsModifier = BoxModifiers.paddingSymmetric(base, gap, 2);
            long detailsSize = DpDefaults.sp(11);
            SetBuilders.Text(details, detailsModifier, ((ColorProvider) localsOwner.consume(colorsKey)).bodyColor(), detailsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                    262120);
            String fourthLabel = ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            boolean fourthChanged = impl.changed(handler);
            Object fourthAction = impl.rememberedValue();
            if (fourthChanged || fourthAction == composerCompanion.getEmpty()) {
                fourthAction = new ActionLambda(3, handler);
                impl.updateRememberedValue(fourthAction);
            }
            DetailRows.ActionRow(fourthLabel, (Callback2) fourthAction, composer, 6);
            String fifthLabel = ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean fifthChanged = impl.changed(handler);
            Object fifthAction = impl.rememberedValue();
            if (fifthChanged || fifthAction == composerCompanion.getEmpty()) {
                fifthAction = new ActionLambda(4, handler);
                impl.updateRememberedValue(fifthAction);
            }
            DetailRows.ActionRow(fifthLabel, (Callback2) fifthAction, composer, 6);
            String sixthLabel = ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean sixthChanged = impl.changed(handler);
            Object sixthAction = impl.rememberedValue();
            if (sixthChanged || sixthAction == composerCompanion.getEmpty()) {
                sixthAction = new ActionLambda(5, handler);
                impl.updateRememberedValue(sixthAction);
            }
            DetailRows.ActionRow(sixthLabel, (Callback2) sixthAction, composer, 6);
            DetailRows.ActionRow(ByteUtils.xorToString(new byte[]{}, new byte[]{}), onClose, composer,
                    6);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object listSectionContent(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList items = (ArrayList) first;
        Callback2 onDismiss = (Callback2) second;
        ItemSource source = (ItemSource) third;
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope,
                ByteUtils.xorToString(new byte[]{},
                new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean inputsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceBit, inputsChanged)) {
            ModifierCompanion base = Modifier2.Companion;
            Modifier2 padded = BoxModifiers.paddingSymmetric(base, 18, 16);
            HorizontalArrangement spacing = Arrangement.spacedBy(10);
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            MeasurePolicy2 policy = RowKt.measurePolicy(spacing, Alignment2.Companion.getStart(), composer, 6);
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            ComposerImpl localsOwner = (ComposerImpl) composer;
            int hashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositionContext locals = impl.currentLocals();
            Modifier2 materialized = CollectionUtils.materialize(composer, padded);
            LayoutNodeCompanion node = LayoutNodeDefaults.instance;
            Callback2 constructor = node.getConstructor();
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetters.setMeasurePolicy(node, composer, policy, composer, locals);
            ModifierUpdates.applyModifier(materialized, composer, ComposerSetters.setCompositeKeyHash(node, composer, hashCode, composer));
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            String heading = ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            FontWeightCompanion weightCompanion = FontWeight.Companion;
            SetBuilders.Text(heading, null, 0L, 0L, FontWeight.HEADING, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (items.isEmpty()) {
                impl.startReplaceGroup(669494324);
                ByteUtils.xorToString(new byte[]{}, new byte[]{});
                SetBuilders.Text(ByteUtils.xorToString(new byte[]{},
                        new byte[]{}), null, ((ColorProvider) localsOwner.consume(LocalDimensions.local)).bodyColor(), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                impl.end(false);
            } else {
                impl.startReplaceGroup(669713990);
                ByteUtils.xorToString(new byte[]{}, new byte[]{});
                Modifier2 listModifier = ModifierFactory.heightIn(base, 0.0F, 430, 1);
                HorizontalArrangement listSpacing = Arrangement.spacedBy(8);
                ByteUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean itemsChanged = impl.changedInstance(items);
                Object listContent = impl.rememberedValue();
                if (itemsChanged || listContent == Composer.Companion.getEmpty()) {
                    listContent = new InputStreamLen(items, source);
                    impl.updateRememberedValue(listContent);
                }
                ChipComposables.lazyList(listModifier, null, null, false, listSpacing, null, null, false, null, (Function1) listContent, composer, 24582, 494);
                impl.end(false);
            }
            Modifier2 buttonModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
            Intrinsics.ActionButton(ByteUtils.xorToString(new byte[]{}, new byte[]{}),
                    onDismiss, buttonModifier, false, null, composer, 390, 2040);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object progressItemContent(Object scopeArg, Object composerArg, Object changedArg) {
        SheetState item = (SheetState) first;
        Callback2 onPrimary = (Callback2) second;
        Callback2 onSecondary = (Callback2) third;
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope,
                ByteUtils.xorToString(new byte[]{},
                new byte[]{}));
        ByteUtils.xorToString(new byte[]{},
                new byte[]{});
        boolean inputsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceBit, inputsChanged)) {
            ModifierCompanion base = Modifier2.Companion;
            Modifier2 padded = BoxModifiers.paddingSymmetric(base, 18, 16);
            HorizontalArrangement spacing = Arrangement.spacedBy(10);
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            Alignment alignment = Alignment2.Companion;
            MeasurePolicy2 policy = RowKt.measurePolicy(spacing, alignment.getStart(), composer, 6);
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            ComposerImpl localsOwner = (ComposerImpl) composer;
            int hashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositionContext locals = impl.currentLocals();
            Modifier2 materialized = CollectionUtils.materialize(composer, padded);
            LayoutNodeCompanion node = LayoutNodeDefaults.instance;
            Callback2 constructor = node.getConstructor();
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerSetters.setMeasurePolicy(node, composer, policy, composer, locals);
            ModifierUpdates.applyModifier(materialized, composer, ComposerSetters.setCompositeKeyHash(node, composer, hashCode, composer));
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            String heading = ByteUtils.xorToString(new byte[]{}, new byte[]{});
            CompositionLocalKey colorsKey = LocalDimensions.local;
            SetBuilders.Text(heading, null, ((ColorProvider) localsOwner.consume(colorsKey)).titleColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    262138);
            String title = item.title;
            SourceLink link = item.link;
            boolean busy = item.busy;
            SetBuilders.Text(title, null, ((ColorProvider) localsOwner.consume(colorsKey)).bodyColor(), 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, null, composer, 0, 24960,
                    241658);
            Number progress = item.progress;
            float weight;
            if (progress == null) {
                impl.startReplaceGroup(589804170);
                impl.end(false);
                weight = 1.0F;
            } else {
                impl.startReplaceGroup(589804171);
                ByteUtils.xorToString(new byte[]{}, new byte[]{});
                float progressValue = progress.floatValue();
                ByteUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean progressChanged = impl.changedFloat(progressValue);
                Object progressLambda = impl.rememberedValue();
                if (progressChanged || progressLambda == Composer.Companion.getEmpty()) {
                    progressLambda = new ProgressLambda(progressValue, 1);
                    impl.updateRememberedValue(progressLambda);
                }
                Callback2 progressProvider = (Callback2) progressLambda;
                Modifier2 barModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
                weight = 1.0F;
                PainterDraw.determinateProgress(progressProvider, barModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                impl.end(false);
            }
            if (link == null) {
                impl.startReplaceGroup(590077405);
                ByteUtils.xorToString(new byte[]{}, new byte[]{});
                SetBuilders.Text(ByteUtils.xorToString(new byte[]{}, new byte[]{}), null,
                        ((ColorProvider) localsOwner.consume(colorsKey)).bodyColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                impl.end(false);
            } else {
                impl.startReplaceGroup(590248463);
                impl.end(false);
            }
            Modifier2 rowModifier = ModifierFactory.fillMaxWidth(base, 1.0F);
            HorizontalArrangement rowSpacing = Arrangement.spacedBy(8);
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            MeasurePolicy3 rowPolicy = ColumnMeasurePolicy.measurePolicy(rowSpacing, alignment.getTop(), composer, 6);
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            int rowHashCode = Long.hashCode(localsOwner.compoundKeyHash);
            CompositionContext rowLocals = impl.currentLocals();
            Modifier2 rowMaterialized = CollectionUtils.materialize(composer, rowModifier);
            Callback2 rowConstructor = node.getConstructor();
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(rowConstructor);
            } else {
                impl.useNode();
            }
            ComposerSetters.setRowMeasurePolicy(node, composer, rowPolicy, composer, rowLocals);
            ModifierUpdates.applyModifier(rowMaterialized, composer, ComposerSetters.setCompositeKeyHash(node, composer, rowHashCode, composer));
            ByteUtils.xorToString(new byte[]{}, new byte[]{});
            ByteUtils.xorToString(new byte[]{},
                    new byte[]{});
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightElement weightElement = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            SettingsComponents.StatusLabel(busy ? ByteUtils.xorToString(new byte[]{},
                    new byte[]{})
                    : ByteUtils.xorToString(new byte[]{},
                    new byte[]{}), weightElement,
                    !busy && link != null && StringChecks.startsWith(link.url, "https://", true), onPrimary, composer, 0, 0);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightElement secondWeightElement = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            SettingsComponents.StatusLabel(ByteUtils.xorToString(new byte[]{}, new byte[]{}), secondWeightElement, !busy,
                    onSecondary, composer, 6, 0);
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    TitleInfo titleInfo = (TitleInfo) first;
                    Number number = (Integer) second;
                    State state = (State) third;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope,
                            ByteUtils.xorToString(new byte[]{},
                            new byte[]{}));
                    ByteUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean inputsChanged = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forceBit, inputsChanged)) {
                        ModifierCompanion base = Modifier2.Companion;
                        FillElement fill = ModifierFactory.fillMaxSize;
                        base.then(fill);
                        Modifier2 padded = BoxModifiers.paddingAll(fill, 20);
                        RowArrangement center = Arrangement.center;
                        HorizontalAlignment centerHorizontally = Alignment2.Companion.getCenterHorizontally();
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        MeasurePolicy2 policy = RowKt.measurePolicy(center, centerHorizontally, composer, 54);
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        int hashCode = Long.hashCode(((ComposerImpl) composer).compoundKeyHash);
                        CompositionContext locals = impl.currentLocals();
                        Modifier2 materialized = CollectionUtils.materialize(composer, padded);
                        LayoutNodeCompanion node = LayoutNodeDefaults.instance;
                        Callback2 constructor = node.getConstructor();
                        ByteUtils.xorToString(new byte[]{}, new byte[]{});
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposerSetters.setMeasurePolicy(node, composer, policy, composer, locals);
                        ModifierUpdates.applyModifier(materialized, composer, ComposerSetters.setCompositeKeyHash(node, composer, hashCode, composer));
                        ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        ByteUtils.xorToString(new byte[]{}, new byte[]{});
                        String heading = ByteUtils.xorToString(new byte[]{},
                                new byte[]{});
                        FontWeightCompanion weightCompanion = FontWeight.Companion;
                        SetBuilders.Text(heading, null, 0L, 0L, FontWeight.HEADING, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0,
                                262078);
                        ProgramUtils.emitLayoutNode(composer, ModifierFactory.height(base, 12));
                        SetBuilders.Text(titleInfo.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        ProgramUtils.emitLayoutNode(composer, ModifierFactory.height(base, 14));
                        if (number == null) {
                            impl.startReplaceGroup(1445080569);
                            ByteUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            PainterDraw.indeterminateProgress(ModifierFactory.fillMaxWidth(base, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1445187953);
                            ByteUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            ByteUtils.xorToString(new byte[]{}, new byte[]{});
                            boolean stateChanged = impl.changed(state);
                            Object progressLambda = impl.rememberedValue();
                            if (stateChanged || progressLambda == Composer.Companion.getEmpty()) {
                                progressLambda = new StateProgressLambda(state, 0);
                                impl.updateRememberedValue(progressLambda);
                            }
                            PainterDraw.determinateProgress((Callback2) progressLambda, ModifierFactory.fillMaxWidth(base, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                            impl.end(false);
                        }
                        if (number == null) {
                            impl.startReplaceGroup(1445412330);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1445412331);
                            ByteUtils.xorToString(new byte[]{},
                                    new byte[]{});
                            int percent = number.intValue();
                            ProgramUtils.emitLayoutNode(composer, ModifierFactory.height(base, 8));
                            SetBuilders.Text(percent + "%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 262142);
                            impl.end(false);
                        }
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                return detailsContent(scopeArg, composerArg, changedArg);
            case 2:
                return listSectionContent(scopeArg, composerArg, changedArg);
            case 3:
                return progressItemContent(scopeArg, composerArg, changedArg);
            default:
                SettingsComponents.InfoSection((SettingsUiState) first, (SettingsScreenActions) second, (ItemSource) third, (ComposeScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
                return Unit.INSTANCE;
        }
    }
}
