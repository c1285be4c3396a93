package app.ui;

import java.util.List;

public final class IndexedItemContent implements ComposableFunction2 {
    public final int kind;
    public final List items;
    public final Object state;
    public final ItemHandler key;
    public final MutableState2 scope;

    public IndexedItemContent(List list, StateHolder state, ItemHandler key, MutableState2 scope) {
        kind = 0;
        items = list;
        this.state = state;
        this.key = key;
        this.scope = scope;
    }

    public IndexedItemContent(List items, ItemHandler key, ItemLookup lookup, MutableState2 scope) {
        kind = 1;
        this.items = items;
        this.key = key;
        this.state = lookup;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                return invokeKindZero((PairHolder) p1, (Number) p2, (UiComposer) p3, (Number) p4);
            default:
                return invokeKindOne((PairHolder) p1, (Number) p2, (UiComposer) p3, (Number) p4);
        }
    }

    private Object invokeKindZero(PairHolder animatedScope, Number indexNum, UiComposer composer, Number changedNum) {
        int changed = changedNum.intValue();
        DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((UiComposerImpl) composer).changed(animatedScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((UiComposerImpl) composer).changedInt(indexNum.intValue()) ? 32 : 16;
        }
        if (!((UiComposerImpl) composer).shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        } else {
            int index = indexNum.intValue();
            ItemKey item = (ItemKey) items.get(index);
            int token = -357638176;
            ((UiComposerImpl) composer).startReplaceGroup(token);
            DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
            StateHolder state = (StateHolder) this.state;
            int value = state.value;
            boolean editable = !state.readOnly;
            DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
            boolean changedKey = ((UiComposerImpl) composer).changed(key) | ((UiComposerImpl) composer).changed(item);
            Object keyValue = ((UiComposerImpl) composer).rememberedValue();
            UiComposerCompanion companion = UiComposer.Companion;
            if (changedKey || keyValue == companion.getEmpty()) {
                keyValue = new app.ui.DispatchFunction3(0, key, item);
                ((UiComposerImpl) composer).updateRememberedValue(keyValue);
            }
            ItemCallback keyFunc = (ItemCallback) keyValue;
            DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
            boolean changedItem = ((UiComposerImpl) composer).changed(item);
            Object chevronCallback = ((UiComposerImpl) composer).rememberedValue();
            if (changedItem || chevronCallback == companion.getEmpty()) {
                chevronCallback = new app.ui.ConnectionReaderTask(0, item, scope);
                ((UiComposerImpl) composer).updateRememberedValue(chevronCallback);
            }
            ItemRows.showBadgeRow(item, value, editable, keyFunc, (ComposableFunction) chevronCallback, composer, 0);
            ((UiComposerImpl) composer).endReplaceGroup(false);
        }
        return UnitValue.INSTANCE;
    }

    private Object invokeKindOne(PairHolder itemScope, Number indexNum, UiComposer composer, Number changedNum) {
        int changedValue = changedNum.intValue();
        ItemLookup lookup = (ItemLookup) state;
        DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
        int stateBits = changedValue;
        if ((changedValue & 6) == 0) {
            stateBits |= ((UiComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((changedValue & 48) == 0) {
            stateBits |= ((UiComposerImpl) composer).changedInt(indexNum.intValue()) ? 32 : 16;
        }
        if (!((UiComposerImpl) composer).shouldExecute(stateBits & 1, (stateBits & 147) != 146)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
        } else {
            int index = indexNum.intValue();
            ToggleItem item = (ToggleItem) items.get(index);
            ((UiComposerImpl) composer).startReplaceGroup(641535258);
            DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
            boolean enabled = ((ValueHolder) scope.getValue()).pending == null;
            DataReaderTaskKt.xorToString(new byte[]{}, new byte[]{});
            boolean changedKey = ((UiComposerImpl) composer).changed(key) | ((UiComposerImpl) composer).changedInt(lookup.ordinal()) | ((UiComposerImpl) composer).changedInstance(item);
            Object keyValue = ((UiComposerImpl) composer).rememberedValue();
            if (changedKey || keyValue == UiComposer.Companion.getEmpty()) {
                keyValue = new TiltSwitchAction(key, lookup, item);
                ((UiComposerImpl) composer).updateRememberedValue(keyValue);
            }
            DownloadProgressKt.TiltSwitch(item, enabled, (ComposableFunction) keyValue, composer, 0);
            ((UiComposerImpl) composer).endReplaceGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
