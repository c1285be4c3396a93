package app.ui;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The workbench's view model: its ui state (StateHolder), the pak manager that prepares the original paks, the
 * prepared catalogue (skinData) and the app settings it reads.
 */
public final class ChatRepository extends ViewModelBase {
    public final Context context;
    public final PakManager pakManager;
    public final ContextBridge preferences;
    public final MutableStateFlow<StateHolder> uiState;
    /** The catalogue list last shown, dropped when what it rests on changes. */
    public final Ref.ObjectRef pending = new Ref.ObjectRef();
    public SkinData skinData;

    public ChatRepository() {
        this.context = TableSets.appContext();
        this.pakManager = new PakManager(context);
        this.preferences = new ContextBridge(context, 4);
        boolean hide = ((SharedPreferences) preferences.delegate).getBoolean("hide_items_without_images", false);
        StateHolder initial = StateHolder.copy(new StateHolder(), null, null, null, null, null, null, null, null, null, false, null,
                0.0f, false, false, false, null, hide, 0, null, null, null, 4063231);
        this.uiState = StateFlowKt.MutableStateFlow(initial);
    }

    /** Starts preparing the original paks (download when needed, scan, build the catalogue), unless a run is under way. */
    public final void preparePaks(Context context, boolean forceReset) {
        if (uiState.getValue().isLoading) {
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(getViewModelScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PakPreparer(context, this, null, forceReset));
    }

    /** What a tap on a catalogue item does from now on. */
    public final void setLoadState(LoadState loadState) {
        StateHolder value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, StateHolder.copy(value, null, null, null, null, null, null, null,
                loadState, null, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4194175)));
    }

    /** The pair whose first or second side (REPLACE_FIRST / REPLACE_SECOND) the next picked item replaces. */
    public final void startReplace(ItemKey pair, LoadState side) {
        StateHolder value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, StateHolder.copy(value, null, null, null, null, null, null, null,
                side, pair.first.id, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4193919)));
    }

    /**
     * Sets the workbench's pairs from a replacement config: the pasted text, or a preset's config that TextAction hands
     * on. The pairs of all three channels count once per source; a pair whose items the catalogue lacks is left out.
     * Returns false, and leaves the pairs, when the parser refuses the text or it names nothing.
     */
    public final boolean applyConfig(String text) {
        ReplacementConfig config;
        try {
            config = ReplacementConfig.PARSER.parse(text);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (config.isInvalid()) {
            return false;
        }
        StateHolder value = uiState.getValue();
        Map<Long, HeaderItem> byId = new HashMap<>();
        for (Object element : value.catalog) {
            if (element instanceof HeaderItem) {
                byId.put(((HeaderItem) element).id, (HeaderItem) element);
            }
        }
        Map<Long, ItemPair> pairs = new LinkedHashMap<>();
        for (List<ItemPair> channel : Arrays.asList(config.wardrobe, config.titles, config.appearances)) {
            for (ItemPair pair : channel) {
                pairs.putIfAbsent(pair.source, pair);
            }
        }
        ArrayList<ItemKey> items = new ArrayList<>();
        for (ItemPair pair : pairs.values()) {
            HeaderItem source = byId.get(pair.source);
            HeaderItem target = byId.get(pair.target);
            if (source != null && target != null) {
                items.add(new ItemKey(source, target));
            }
        }
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, StateHolder.copy(value, null, null, null, items, null, null, null, null, null, false, null,
                0.0f, false, false, false, null, false, 0, null, null, null, 4194295)));
        return true;
    }

    /** What an export writes: the chosen pairs, in their order, each side marked REPLACED standing for its replacement. */
    public static List<ItemKey> buildRequest(ChatRepository repository, List<ItemKey> items) {
        ArrayList<ItemKey> request = new ArrayList<>();
        for (ItemKey item : items) {
            request.add(new ItemKey(item.firstStatus == SlotStatus.REPLACED ? item.firstReplacement : item.first,
                    item.secondStatus == SlotStatus.REPLACED ? item.secondReplacement : item.second));
        }
        return request;
    }

    /** The pairs with the one of the selected source (or, without a selection, of the item's source) replaced, else with the item added. */
    public static List<ItemKey> replaceItem(List<ItemKey> list, ItemKey item, Long selectedId) {
        long id = selectedId != null ? selectedId.longValue() : item.first.id;
        ArrayList<ItemKey> result = new ArrayList<>(list);
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).first.id == id) {
                result.set(i, item);
                return result;
            }
        }
        result.add(item);
        return result;
    }

    /** The prepared items of the chosen kind whose name, description or id holds the search text. */
    public final List<HeaderItem> catalogue(StateHolder state) {
        ArrayList<HeaderItem> result = new ArrayList<>();
        String query = state.query.trim().toLowerCase(Locale.ROOT);
        for (Object element : state.catalog) {
            if (!(element instanceof HeaderItem)) {
                continue;
            }
            HeaderItem item = (HeaderItem) element;
            if (state.selectedKind != ItemKind.ALL && item.kind != state.selectedKind) {
                continue;
            }
            if (query.isEmpty() || item.name.toLowerCase(Locale.ROOT).contains(query) || String.valueOf(item.id).contains(query)
                    || (item.description != null && item.description.toLowerCase(Locale.ROOT).contains(query))) {
                result.add(item);
            }
        }
        return result;
    }
}
