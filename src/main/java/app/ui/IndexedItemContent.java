/*
 * Serves as an item content callback called with a scope, an index, a composer and a changed
 * bitmask, in one of two variants fixed by the constructor. Kind 0 draws a badge row from an
 * ItemKey and a StateHolder, and kind 1 draws a tilt switch from a ToggleItem and an ItemLookup.
 * invoke routes by kind, and each variant either skips its group or opens a replace group. It then
 * reuses or rebuilds click callbacks held in the composer's remembered slots, calls the row
 * composable and closes the group.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class IndexedItemContent implements Function4 {
    /**
     * Set to 0 or 1 by the constructor that ran, and always paired with the matching object type
     * in state, so the cast in each variant holds.
     */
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
                return invokeKindZero((PairHolder) p1, (Number) p2, (ComposerImpl) p3, (Number) p4);
            default:
                return invokeKindOne((PairHolder) p1, (Number) p2, (ComposerImpl) p3, (Number) p4);
        }
    }

    private Object invokeKindZero(PairHolder animatedScope, Number indexNum, ComposerImpl composer, Number changedNum) {
        int changed = changedNum.intValue();
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int dirty = changed;
        // When the caller's mask leaves the 6 bits empty, the composer compares the scope itself:
        // 4 marks changed, 2 unchanged. The 48 bits do the same for the index, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(animatedScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(indexNum.intValue()) ? 32 : 16;
        }
        // The second argument is false only when dirty has bits 2, 16 and 128 set and bit 1 clear,
        // and bit 128 can only come from the caller's mask. Example: changed 0 with both inputs
        // unchanged gives dirty 18; 18 & 147 = 18, which is not 146, so true is passed.
        if (!((ComposerImpl) composer).shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            int index = indexNum.intValue();
            ItemKey item = (ItemKey) items.get(index);
            int token = -357638176;
            ((ComposerImpl) composer).startReplaceGroup(token);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            StateHolder state = (StateHolder) this.state;
            int value = state.value;
            boolean editable = !state.readOnly;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean changedKey = ((ComposerImpl) composer).changed(key) | ((ComposerImpl) composer).changed(item);
            Object keyValue = ((ComposerImpl) composer).rememberedValue();
            ComposerCompanion companion = TaskProvider.Companion;
            // The key callback is rebuilt only when key or item changed or the slot is still
            // empty; otherwise the remembered instance is reused, so the row gets the same
            // callback object across recompositions.
            if (changedKey || keyValue == companion.getEmpty()) {
                keyValue = new app.ui.DispatchFunction3(0, key, item);
                ((ComposerImpl) composer).updateRememberedValue(keyValue);
            }
            ItemCallback keyFunc = (ItemCallback) keyValue;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean changedItem = ((ComposerImpl) composer).changed(item);
            Object chevronCallback = ((ComposerImpl) composer).rememberedValue();
            // The chevron callback is checked only against item, so only an item change or an
            // empty slot rebuilds it.
            if (changedItem || chevronCallback == companion.getEmpty()) {
                chevronCallback = new app.ui.ConnectionReaderTask(0, item, scope);
                ((ComposerImpl) composer).updateRememberedValue(chevronCallback);
            }
            ItemRows.showBadgeRow(item, value, editable, keyFunc, (Function0) chevronCallback, composer, 0);
            ((ComposerImpl) composer).end(false);
        }
        return UnitValue.INSTANCE;
    }

    private Object invokeKindOne(PairHolder itemScope, Number indexNum, ComposerImpl composer, Number changedNum) {
        int changedValue = changedNum.intValue();
        ItemLookup lookup = (ItemLookup) state;
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int stateBits = changedValue;
        if ((changedValue & 6) == 0) {
            stateBits |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((changedValue & 48) == 0) {
            stateBits |= ((ComposerImpl) composer).changed(indexNum.intValue()) ? 32 : 16;
        }
        if (!((ComposerImpl) composer).shouldExecute(stateBits & 1, (stateBits & 147) != 146)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            int index = indexNum.intValue();
            ToggleItem item = (ToggleItem) items.get(index);
            ((ComposerImpl) composer).startReplaceGroup(641535258);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The switch is enabled only while the scope's current value has no pending entry.
            boolean enabled = ((ValueHolder) scope.getValue()).pending == null;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // A change to the key, the lookup's ordinal or the item's identity rebuilds the toggle
            // action; changedInstance compares by reference, not by equals.
            boolean changedKey = ((ComposerImpl) composer).changed(key) | ((ComposerImpl) composer).changed(lookup.ordinal()) | ((ComposerImpl) composer).changedInstance(item);
            Object keyValue = ((ComposerImpl) composer).rememberedValue();
            if (changedKey || keyValue == TaskProvider.Companion.getEmpty()) {
                keyValue = new TiltSwitchAction(key, lookup, item);
                ((ComposerImpl) composer).updateRememberedValue(keyValue);
            }
            DownloadProgressKt.TiltSwitch(item, enabled, (Function0) keyValue, composer, 0);
            ((ComposerImpl) composer).end(false);
        }
        return UnitValue.INSTANCE;
    }
}
