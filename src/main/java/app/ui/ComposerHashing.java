package app.ui;

import android.content.Context;

/** Static helpers under one name; ItemsContent is the items/workbench tab (DispatchLambda kind 0). */
public final class ComposerHashing {
    /** The converter of Float values to one-float vectors and back. */
    public static final VectorConverter FLOAT_CONVERTER = new VectorConverter(value -> new FloatVector1D(((Number) value).floatValue()), vector -> ((FloatVector) vector).get(0));

    /** The identity hash of a view-model-store owner. */
    public static int hashOf(Describable owner) {
        return System.identityHashCode(owner);
    }

    private ComposerHashing() {
    }

    /**
     * The workbench tab: the preparation status and progress of the original paks, a Prepare action while they are
     * not ready (ChatRepository.preparePaks), the source / target mode (Done ends a pair's selection), the pairs set up (a tap opens its card, ✕
     * removes it), the search field, the kind tabs of the catalogue and its items of the chosen kind and search (a tap
     * picks the item as the current source or target).
     */
    public static void ItemsContent(ItemList itemList, ScreenAction action, float scale, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1960541771);
        int dirty = changed | (c.changed(action) ? 32 : 16) | (c.changed(scale) ? 256 : 128);
        if (c.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            Describable owner = ViewModelOwners.tryGet(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
            ChatRepository repository = (ChatRepository) ViewModels.obtain(ClassReflector.getKotlinClass(ChatRepository.class), owner, extras, composer);
            StateHolder state = (StateHolder) StateFactory.collectAsState(repository.uiState, composer).getValue();
            Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
            ColorScheme colors = (ColorScheme) c.consume(AppColorsKt.LocalAppColors);
            Object pasted = c.rememberedValue();
            if (pasted == TaskProvider.Companion.getEmpty()) {
                pasted = new MutableState2("");
                c.updateRememberedValue(pasted);
            }
            MutableState2 configText = (MutableState2) pasted;
            Object openSlot = c.rememberedValue();
            if (openSlot == TaskProvider.Companion.getEmpty()) {
                openSlot = new MutableState2(null);
                c.updateRememberedValue(openSlot);
            }
            MutableState2 opened = (MutableState2) openSlot;
            // The preset lists: the app's own (none ship in this checkout) and the user's, read from their file once.
            Object presets = c.rememberedValue();
            if (presets == TaskProvider.Companion.getEmpty()) {
                presets = new MutableState2[]{new MutableState2(ListMode.Primary), new MutableState2(new ListContent(java.util.Collections.emptyList(),
                        ServerListStore.readServers(new java.io.File(context.getFilesDir(), ServerListStore.KEY), false)))};
                c.updateRememberedValue(presets);
            }
            MutableState2 presetMode = ((MutableState2[]) presets)[0];
            MutableState2 presetContent = ((MutableState2[]) presets)[1];
            ScrollState2 kindScroll = ScrollModifiers.rememberScrollState(composer);
            Combinable page = ScrollModifiers.verticalScroll(BoxModifiers.padding(SizeModifiers.fillMaxSize(Combinable.EMPTY), 16f * scale), ScrollModifiers.rememberScrollState(composer), true);
            Surface.layout(page, ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f * scale), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
                TaskProvider column = (TaskProvider) cc;
                text(state.status.isEmpty() ? (repository.skinData != null ? "Ready" : "Not prepared") : state.status, colors.contentColor(), Combinable.EMPTY, column);
                if (state.progress >= 0f) {
                    text(Math.round(state.progress * 100f) + "%", colors.mutedText(), Combinable.EMPTY, column);
                }
                if (state.isStarting) {
                    // the generate step's log (ActionDispatcher2 3 opens it, CoroutineTask 5 writes it); Close (SwitchTask 1) once it ends
                    for (Object line : state.foundInventory) {
                        text(String.valueOf(line), colors.mutedText(), Combinable.EMPTY, column);
                    }
                    if (!state.isLoading) {
                        text("Close", colors.primary(), onClick(8f, new SwitchTask(repository, 1)::invoke), column);
                    }
                }
                if (repository.skinData == null && !state.isLoading) {
                    text("Prepare", colors.primary(), onClick(8f, () -> repository.preparePaks(context, false)), column);
                }
                text("Pairs: " + state.items.size(), colors.contentColor(), Combinable.EMPTY, column);
                if (repository.skinData != null && !state.isLoading) {
                    // Generate (ActionDispatcher2 case 3): the modified paks for the pairs, saved to the file list
                    text("Generate", colors.primary(), onClick(8f, new ActionDispatcher2(3, repository)::invoke), column);
                }
                ActionDispatcher remove = new ActionDispatcher(repository, 1), mode = new ActionDispatcher(repository, 2), pick = new ActionDispatcher(repository, 3), kindTab = new ActionDispatcher(repository, 6);
                Surface.layout(Combinable.EMPTY, RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f * scale), Alignment2.Companion.getTop(), column, 0), (rc, rch) -> {
                    // each with the item picked for it while the pair waits for its other side
                    text("Source" + (state.firstHeader != null ? ": " + state.firstHeader.name : ""), state.loadState == LoadState.DETAIL ? colors.primary() : colors.mutedText(), onClick(() -> mode.invoke(LoadState.DETAIL)), (TaskProvider) rc);
                    text("Target" + (state.secondHeader != null ? ": " + state.secondHeader.name : ""), state.loadState == LoadState.HEADER ? colors.primary() : colors.mutedText(), onClick(() -> mode.invoke(LoadState.HEADER)), (TaskProvider) rc);
                    if (state.selectedId != null) {
                        // a pair stays selected, its sides taken by the next picks, until this ends it (SwitchTask 2)
                        text("Done", colors.primary(), onClick(new SwitchTask(repository, 2)::invoke), (TaskProvider) rc);
                    }
                    return UnitValue.INSTANCE;
                }, column);
                for (ItemKey pair : state.items) {
                    Surface.layout(Combinable.EMPTY, RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f * scale), Alignment2.Companion.getTop(), column, 0), (rc, rch) -> {
                        text(DetailRows.describeSummary(pair), colors.contentColor(), onClick(() -> opened.setValue(pair)), (TaskProvider) rc);
                        text("✕", colors.contentColor(), onClick(() -> remove.invoke(pair)), (TaskProvider) rc);
                        return UnitValue.INSTANCE;
                    }, column);
                }
                ActionDispatcher search = new ActionDispatcher(repository, 4);
                TextFields.textField(state.query, value -> search.invoke(value), SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), false, null, null, null,
                        true, 1, 1, null, null, null, null, column, 0, 0, 0);
                java.util.LinkedHashSet<ItemKind> kinds = new java.util.LinkedHashSet<>(java.util.Collections.singleton(ItemKind.ALL));
                for (Object element : state.catalog) {
                    kinds.add(((HeaderItem) element).kind);
                }
                // the kind tabs scroll sideways: a catalogue's kinds are wider than a phone
                Surface.layout(ScrollModifiers.horizontalScroll(Combinable.EMPTY, kindScroll, true), RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f * scale), Alignment2.Companion.getTop(), column, 0), (rc, rch) -> {
                    for (ItemKind kind : kinds) {
                        text(kind.label, kind == state.selectedKind ? colors.primary() : colors.mutedText(), onClick(() -> kindTab.invoke(kind)), (TaskProvider) rc);
                    }
                    return UnitValue.INSTANCE;
                }, column);
                for (HeaderItem item : repository.catalogue(state)) {
                    text(item.name + " #" + item.id, colors.contentColor(), onClick(() -> pick.invoke(item)), column);
                }
                // The config input: pasted text (LK_BEAUTY_CONFIG_V2) becomes the pairs; a refused text is kept for editing.
                TextFields.textField((String) configText.getValue(), value -> { configText.setValue(value); return UnitValue.INSTANCE; },
                        SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), false, null, null, null, false, 6, 2, null, null, null, null, column, 0, 0, 0);
                text("Import", colors.primary(), onClick(8f, () -> {
                    if (repository.applyConfig((String) configText.getValue())) {
                        configText.setValue("");
                    }
                }), column);
                text(presetMode.getValue() == ListMode.Primary ? "Presets: app" : "Presets: mine", colors.primary(),
                        onClick(8f, () -> presetMode.setValue(presetMode.getValue() == ListMode.Primary ? ListMode.Secondary : ListMode.Primary)), column);
                ListLayouts.lazyColumn(SizeModifiers.heightIn(Combinable.EMPTY, 0f, 240f * scale, 1), null, null, false, null, null, null, false, null,
                        new StateLambda(presetMode, presetContent, (kotlin.jvm.functions.Function1) config -> repository.applyConfig((String) config),
                                repository.getViewModelScope(), context, 2), column, 6, 510);
                // The file list: the generated entries and their actions
                FileList.content(state.lastExport, repository, column);
                return UnitValue.INSTANCE;
            }, composer);
            // The opened pair's card (SwitchLambda 4): rows 0-3 set what the next picked item does (MutationAction; rows 2 and 3
            // make the pair the one whose side it replaces, ActionDispatcher 3) and close the card for that pick; the last row closes it.
            ItemKey card = (ItemKey) opened.getValue();
            c.startReplaceGroup(780686304);
            if (card != null) {
                kotlin.jvm.functions.Function0 close = () -> {
                    opened.setValue(null);
                    return UnitValue.INSTANCE;
                };
                MutationAction pickMode = new MutationAction(repository);
                kotlin.jvm.functions.Function2 rowAction = (pair, side) -> {
                    pickMode.invoke(pair, side);
                    if (side == LoadState.REPLACE_FIRST || side == LoadState.REPLACE_SECOND) {
                        repository.startReplace((ItemKey) pair, (LoadState) side);
                    }
                    return close.invoke();
                };
                Dialogs.dialog(close, null, ComposableLambdas.rememberComposableLambda(780686305, new SwitchLambda(card, rowAction, close, 4), composer), composer, 0, 2);
            }
            c.end(false);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(itemList, action, scale, changed, 0);
        }
    }

    private static Combinable onClick(Runnable action) {
        return onClick(4f, action);
    }

    /** A tap target padded by padding around its text. */
    private static Combinable onClick(float padding, Runnable action) {
        return ClickModifiers.clickable(BoxModifiers.padding(Combinable.EMPTY, padding), true, null, null, () -> {
            action.run();
            return UnitValue.INSTANCE;
        }, 12);
    }

    private static void text(String text, long color, Combinable modifier, TaskProvider composer) {
        SetBuilders.Text(text, modifier, color, 0L, null, null, 0L, null, 0L, 1, true, 0, 1, null, null, composer, 0, 0, 0);
    }

    /** The lazy item at index with the key, composed under its key. */
    public static void renderSlot(LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, TaskProvider composer, int changed) {
        provider.Item(index, key, composer, changed);
    }

    /** The modifier with the colour filled in the shape behind its content. */
    public static Combinable applyColor(Combinable modifier, long color, OutlineShape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /** The side, start or end, as it falls in the layout direction: a right-to-left layout swaps them. */
    public static Orientation2 resolveOrientation(Orientation2 orientation, LayoutDirection2 layoutDirection) {
        if (layoutDirection != LayoutDirection2.Rtl) {
            return orientation;
        }
        return orientation == Orientation2.End ? Orientation2.Start : Orientation2.End;
    }
}
