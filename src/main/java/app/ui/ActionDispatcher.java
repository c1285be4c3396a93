/*
 * Implements a single one-argument callback that chooses its action by `functionId`, so one class
 * stands in for many different callbacks, each bound to its own receiver object. Id 0 reacts to
 * focus changes on a click interaction node and cancels the presses it tracks when focus is lost.
 * Ids 1 to 6 update `ChatRepository.uiState` through compare-and-set retry loops that swap in a
 * copied `StateHolder`. Ids 7 to 24 forward a scheme to `BaseColorRoles.highestSurface`, and 25
 * parses a tab-separated line into a `HeaderItem`. Id 26 reports a throwable, and the rest adjust
 * a floating window service. The receiver's runtime type must match the branch, or its cast throws
 * `ClassCastException`.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.DynamicScheme;
import kotlin.text.StringsKt;
import app.ui.ActionBase;
import app.ui.HashedObjectSet;
import kotlin.NoWhenBranchMatchedException;
import app.ui.PressCancelTask;
import kotlin.ranges.RangesKt;
import app.ui.ClickInteractionNode;
import kotlin.text.StringsKt;
import app.ui.BaseColorRoles;

public final class ActionDispatcher extends ActionBase implements Function1 {
    /**
     * Branch selector read on every `invoke`. Values 0 to 28 have their own cases; any other
     * value, negative ones included, falls to the default branch, which expects a floating window
     * service receiver and a `Number` argument.
     */
    public final int functionId;

    /**
     * Passes the first seven arguments unchanged to `ActionBase` and keeps only `n` for itself, as
     * the branch selector.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int n) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.functionId = n;
    }

    /**
     * Fixes arity at 1, owner at `ChatRepository.class` and both flag values at 0. Only branches 1
     * to 6 cast the receiver to `ChatRepository`, so those are the ids this constructor fits.
     */
    public ActionDispatcher(ChatRepository receiver, int n) {
        super(1, receiver, ChatRepository.class, AppUtils.xorToString(new byte[]{}, new byte[]{}), AppUtils.xorToString(new byte[]{}, new byte[]{}), 0, 0);
        this.functionId = n;
    }

    /**
     * Reads the inherited `receiver` once and then dispatches on `functionId`. Branches that only
     * cause side effects return `UnitValue.INSTANCE`. Branches 7 to 25 return the computed value,
     * and branch 25 may also return null.
     */
    @Override
    public final Object invoke(Object p0) {
        int i = this.functionId;
        Object obj = receiver;
        UnitValue unit = UnitValue.INSTANCE;
        String str = "";
        switch (i) {
            case 0:
                // A true argument only notifies the node. A false one first cancels every recorded
                // key press and the active press, then clears them.
                boolean focused = ((Boolean) p0).booleanValue();
                ClickInteractionNode node = (ClickInteractionNode) obj;
                HashedObjectSet pressedSet = node.keyPresses;
                if (focused) {
                    node.onFocusGained();
                } else {
                    // Cancel tasks are launched only when an interaction source exists. The
                    // clearing of the set and of `press` below still happens when no source
                    // exists.
                    if (node.interactionSource != null) {
                        Object[] elements = pressedSet.elements;
                        long[] metadata = pressedSet.metadata;
                        // Each metadata long holds the one-byte tags of eight slots. Groups
                        // `0..lastGroup` are scanned, and an array of length 3 gives groups 0 and
                        // 1. An array shorter than 2 makes `lastGroup` negative, so nothing is
                        // scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // groups whose slots are all empty or deleted are skipped
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For earlier groups, `group - lastGroup` is negative, its
                                    // complement is non-negative, and the shift gives 0, so all 8
                                    // slots are read. For the last group the difference is 0, `~0
                                    // >>> 31` is 1, and only 7 slots are read. With `lastGroup` 1,
                                    // group 0 reads 8 slots and group 1 reads 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int k = 0; k < slotCount; k++) {
                                        // A tag below 128 has its high bit clear, which marks an
                                        // occupied slot. Its element sits at index `group * 8 + k`
                                        // and gets a cancel task with kind 0.
                                        if ((word & 0xffL) < 128L) {
                                            Object interaction = elements[(group << 3) + k];
                                            BuildersKt.launch(node.getCoroutineScope(), null, new PressCancelTask(node, interaction, null, 0), 3);
                                        }
                                        // Moves the next slot's tag byte into the low eight bits
                                        // for the following test.
                                        word >>= 8;
                                    }
                                    // Only the last group reads fewer than 8 slots, so this exit
                                    // fires after it has been scanned. The check on `lastGroup`
                                    // below ends the loop when the last group was skipped as
                                    // empty.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The ongoing press, if any, is cancelled separately with kind 1, so that
                        // it is handled apart from the key presses in the set.
                        Object active = node.press;
                        if (active != null) {
                            BuildersKt.launch(node.getCoroutineScope(), null, new PressCancelTask(node, active, null, 1), 3);
                        }
                    }
                    // Each launched task was handed its interaction object before this clear, so
                    // emptying the set and nulling `press` here does not take anything away from
                    // those tasks.
                    pressedSet.clear();
                    node.press = null;
                    node.onFocusLost();
                }
                return unit;
            case 1:
                // Removes every item whose `first.id` equals the given key's, so duplicates
                // sharing that id all go.
                ItemKey key = (ItemKey) p0;
                Intrinsics.checkNotNullParameter(key, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                ChatRepository chatRepository = (ChatRepository) obj;
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MutableStateFlow stateFlowHolder = chatRepository.uiState;
                // Each attempt rebuilds the filtered list from the freshly read state. A
                // concurrent change that makes `compareAndSet` fail is therefore reapplied rather
                // than overwritten.
                while (true) {
                    Object value = stateFlowHolder.getValue();
                    StateHolder stateHolder = (StateHolder) value;
                    List<ItemKey> items = stateHolder.items;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : items) {
                        if (((ItemKey) obj2).first.id != key.first.id) {
                            arrayList.add(obj2);
                        }
                    }
                    if (stateFlowHolder.compareAndSet(value, StateHolder.copy(stateHolder, null, null, null, arrayList, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4192247))) {
                        return unit;
                    }
                }
            case 2:
                // Hands the new load state straight to the repository, with no state copy here.
                LoadState loadState = (LoadState) p0;
                Intrinsics.checkNotNullParameter(loadState, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                ((ChatRepository) obj).setLoadState(loadState);
                return unit;
            case 3:
                // Attaches a chosen header according to the current load state. A null load state
                // maps to -1, which leaves the state untouched and just returns.
                HeaderItem newHeader = (HeaderItem) p0;
                Intrinsics.checkNotNullParameter(newHeader, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                long newId = newHeader.id;
                ChatRepository chatRepository2 = (ChatRepository) obj;
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MutableStateFlow stateFlowHolder2 = chatRepository2.uiState;
                StateHolder stateHolder2 = (StateHolder) stateFlowHolder2.getValue();
                LoadState loadState2 = stateHolder2.loadState;
                Long selectedId = stateHolder2.selectedId;
                int mode = loadState2 == null ? -1 : LoadStateMappings.$SwitchMap$app$ui$LoadState[loadState2.ordinal()];
                List<ItemKey> list = stateHolder2.items;
                if (mode != -1) {
                    switch (mode) {
                        // For this mode the new header is paired with `secondHeader`. If
                        // `secondHeader` is null, `newHeader` is stored through the copy's second
                        // argument instead.
                        case 1:
                            HeaderItem headerItem = stateHolder2.secondHeader;
                            if (headerItem != null) {
                                // When the chosen header has the same id as the held
                                // `secondHeader`, no item is built. The state is re-copied with
                                // only the fixed flag, string and mask arguments.
                                if (headerItem.id == newId) {
                                    Object current;
                                    do {
                                    } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, null, null, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4192127)));
                                    break;
                                } else {
                                    ItemKey found = null;
                                    // Looks for the item whose `first.id` equals the selected id.
                                    // If nothing is selected, or no item matches, a fresh
                                    // `ItemKey` is built below.
                                    if (selectedId != null) {
                                        long selected = selectedId.longValue();
                                        Iterator iterator = list.iterator();
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            if (((ItemKey) next).first.id == selected) {
                                                found = (ItemKey) next;
                                                break;
                                            }
                                        }
                                    }
                                    ItemKey replacement;
                                    if (found != null) {
                                        // Keeps the found item's other fields while setting
                                        // `newHeader` and `headerItem` as its first two
                                        // components. The new `ItemKey` built otherwise has that
                                        // same order.
                                        replacement = ItemKey.copy(found, newHeader, headerItem, null, null, null, null, 60);
                                    } else {
                                        replacement = new ItemKey(newHeader, headerItem);
                                    }
                                    // The updated list is computed once from the snapshot read
                                    // above. Only the surrounding state copy is repeated on each
                                    // retry.
                                    List updated = ChatRepository.replaceItem(list, replacement, selectedId);
                                    Object current;
                                    do {
                                    } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, null, updated, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4191857)));
                                    break;
                                }
                            } else {
                                Object current;
                                do {
                                } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, newHeader, null, null, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4192121)));
                                break;
                            }
                        case 2:
                            // Mirrors mode 1 with `firstHeader`, but the order is reversed: the
                            // held header goes first and `newHeader` second. A null `firstHeader`
                            // is filled through the copy's third argument.
                            HeaderItem headerItem2 = stateHolder2.firstHeader;
                            if (headerItem2 != null) {
                                if (headerItem2.id == newId) {
                                    Object current;
                                    do {
                                    } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, null, null, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4192127)));
                                    break;
                                } else {
                                    ItemKey itemKey3 = null;
                                    if (selectedId != null) {
                                        long selected = selectedId.longValue();
                                        Iterator iterator = list.iterator();
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            if (((ItemKey) next).first.id == selected) {
                                                itemKey3 = (ItemKey) next;
                                                break;
                                            }
                                        }
                                    }
                                    // Copying with mask 61 replaces only the second component of a
                                    // found item. A new `ItemKey` puts `headerItem2` before
                                    // `newHeader`.
                                    ItemKey itemKey4 = itemKey3 != null ? ItemKey.copy(itemKey3, null, newHeader, null, null, null, null, 61) : new ItemKey(headerItem2, newHeader);
                                    List updated2 = ChatRepository.replaceItem(list, itemKey4, selectedId);
                                    Object current;
                                    do {
                                    } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, null, updated2, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4191857)));
                                    break;
                                }
                            } else {
                                Object current;
                                do {
                                } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, newHeader, null, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4192123)));
                                break;
                            }
                        // Modes 3 and 4 alter the selected item instead of pairing headers. They
                        // do nothing when no id is selected or when no item has that id.
                        case 3:
                        case 4:
                            if (selectedId == null) {
                                break;
                            } else {
                                long selected = selectedId.longValue();
                                ItemKey match = null;
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (((ItemKey) next).first.id == selected) {
                                        match = (ItemKey) next;
                                        break;
                                    }
                                }
                                if (match == null) {
                                    break;
                                } else {
                                    long matchId = match.first.id;
                                    // Choosing the header the selected item already holds only
                                    // re-copies the state with the fixed arguments and leaves the
                                    // list unchanged.
                                    if (newId == matchId) {
                                        Object current;
                                        do {
                                        } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, null, null, null, null, null, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4192127)));
                                        break;
                                    } else {
                                        // `REPLACE_FIRST` writes the `REPLACED` status and
                                        // `newHeader` into the item's third and fourth components.
                                        // Any other mode writes them into the fifth and sixth.
                                        if (stateHolder2.loadState == LoadState.REPLACE_FIRST) {
                                            match = ItemKey.copy(match, null, null, SlotStatus.REPLACED, newHeader, null, null, 51);
                                        } else {
                                            match = ItemKey.copy(match, null, null, null, null, SlotStatus.REPLACED, newHeader, 15);
                                        }
                                        Object current;
                                        do {
                                        } while (!stateFlowHolder2.compareAndSet(current = stateFlowHolder2.getValue(), StateHolder.copy((StateHolder) current, null, null, null, ChatRepository.replaceItem(list, match, selectedId), null, "", ItemKind.ALL, null, null, false, AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false, null, false, 0, null, null, null, 4191767)));
                                        break;
                                    }
                                }
                            }
                        // A mapped mode above 4 has no handler and throws. Every handled path
                        // above ends in `break`, so none falls through to here.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 4:
                // Writes the string into the state through the sixth `StateHolder.copy` argument
                // and leaves the other fields as they are, retrying until the swap succeeds.
                String value2 = (String) p0;
                Intrinsics.checkNotNullParameter(value2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                ChatRepository chatRepository3 = (ChatRepository) obj;
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MutableStateFlow stateFlowHolder3 = chatRepository3.uiState;
                while (true) {
                    Object value3 = stateFlowHolder3.getValue();
                    if (stateFlowHolder3.compareAndSet(value3, StateHolder.copy((StateHolder) value3, null, null, null, null, null, value2, null, null, null, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4194271))) {
                        return unit;
                    }
                }
            case 5:
                // Same retry pattern as branch 4, but the string goes in as the fifth copy
                // argument.
                String value4 = (String) p0;
                Intrinsics.checkNotNullParameter(value4, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                ChatRepository chatRepository4 = (ChatRepository) obj;
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MutableStateFlow stateFlowHolder4 = chatRepository4.uiState;
                while (true) {
                    Object value5 = stateFlowHolder4.getValue();
                    if (stateFlowHolder4.compareAndSet(value5, StateHolder.copy((StateHolder) value5, null, null, null, null, value4, null, null, null, null, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4194287))) {
                        return unit;
                    }
                }
            case 6:
                // Same retry pattern, storing the kind through the seventh copy argument.
                ItemKind newKind = (ItemKind) p0;
                Intrinsics.checkNotNullParameter(newKind, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                ChatRepository chatRepository5 = (ChatRepository) obj;
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MutableStateFlow stateFlowHolder5 = chatRepository5.uiState;
                while (true) {
                    Object value6 = stateFlowHolder5.getValue();
                    if (stateFlowHolder5.compareAndSet(value6, StateHolder.copy((StateHolder) value6, null, null, null, null, null, null, newKind, null, null, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4194239))) {
                        return unit;
                    }
                }
            case 7:
                // Cases 7 to 24 are identical. Each checks the scheme is non-null and returns the
                // receiver's `highestSurface` for it, so their ids differ only in which
                // `BaseColorRoles` receiver they are bound to.
                DynamicScheme scheme = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme, str);
                return ((BaseColorRoles) obj).highestSurface(scheme);
            case 8:
                DynamicScheme scheme2 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme2, str);
                return ((BaseColorRoles) obj).highestSurface(scheme2);
            case 9:
                DynamicScheme scheme3 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme3, str);
                return ((BaseColorRoles) obj).highestSurface(scheme3);
            case 10:
                DynamicScheme scheme4 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme4, str);
                return ((BaseColorRoles) obj).highestSurface(scheme4);
            case 11:
                DynamicScheme scheme5 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme5, str);
                return ((BaseColorRoles) obj).highestSurface(scheme5);
            case 12:
                DynamicScheme scheme6 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme6, str);
                return ((BaseColorRoles) obj).highestSurface(scheme6);
            case 13:
                DynamicScheme scheme7 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme7, str);
                return ((BaseColorRoles) obj).highestSurface(scheme7);
            case 14:
                DynamicScheme scheme8 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme8, str);
                return ((BaseColorRoles) obj).highestSurface(scheme8);
            case 15:
                DynamicScheme scheme9 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme9, str);
                return ((BaseColorRoles) obj).highestSurface(scheme9);
            case 16:
                DynamicScheme scheme10 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme10, str);
                return ((BaseColorRoles) obj).highestSurface(scheme10);
            case 17:
                DynamicScheme scheme11 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme11, str);
                return ((BaseColorRoles) obj).highestSurface(scheme11);
            case 18:
                DynamicScheme scheme12 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme12, str);
                return ((BaseColorRoles) obj).highestSurface(scheme12);
            case 19:
                DynamicScheme scheme13 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme13, str);
                return ((BaseColorRoles) obj).highestSurface(scheme13);
            case 20:
                DynamicScheme scheme14 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme14, str);
                return ((BaseColorRoles) obj).highestSurface(scheme14);
            case 21:
                DynamicScheme scheme15 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme15, str);
                return ((BaseColorRoles) obj).highestSurface(scheme15);
            case 22:
                DynamicScheme scheme16 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme16, str);
                return ((BaseColorRoles) obj).highestSurface(scheme16);
            case 23:
                DynamicScheme scheme17 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme17, str);
                return ((BaseColorRoles) obj).highestSurface(scheme17);
            case 24:
                DynamicScheme scheme18 = (DynamicScheme) p0;
                Intrinsics.checkNotNullParameter(scheme18, str);
                return ((BaseColorRoles) obj).highestSurface(scheme18);
            case 25:
                String s = (String) p0;
                Intrinsics.checkNotNullParameter(s, str);
                ((Parser) obj).getClass();
                // A limit of 7 yields at most seven fields, and any further tabs stay inside the
                // last field. A line with fewer than seven fields yields null.
                List parts = StringsKt.split(s, new char[]{'\t'}, false, 7);
                if (parts.size() < 7) {
                    return null;
                }
                // A non-numeric first field rejects the whole line with null. Unparsable third and
                // fourth fields fall back to 0, so `"5\tA\tx\t2\tc\td\te"` gives id 5, numbers 0
                // and 2.
                Long id = StringsKt.toLongOrNull((String) parts.get(0));
                if (id != null) {
                    long idValue = id.longValue();
                    String name = StringsKt.trim((CharSequence) parts.get(1)).toString();
                    Integer firstNumber = StringsKt.toIntOrNull((String) parts.get(2));
                    int firstValue = firstNumber != null ? firstNumber.intValue() : 0;
                    Integer secondNumber = StringsKt.toIntOrNull((String) parts.get(3));
                    int secondValue = secondNumber != null ? secondNumber.intValue() : 0;
                    ItemKind kind;
                    // A blank name, after trimming, forces `UNNAMED` without consulting the fifth
                    // field. Otherwise that field is passed to `fromCode`.
                    if (StringsKt.isBlank(name)) {
                        kind = ItemKind.UNNAMED;
                    } else {
                        kind = ItemKind.Companion.fromCode((String) parts.get(4));
                    }
                    return new HeaderItem(idValue, name, firstValue, secondValue, kind, (String) parts.get(5), (String) parts.get(6), null, null, 896);
                }
                return null;
            case 26:
                ((ErrorReporter) obj).report((Throwable) p0);
                return unit;
            case 27:
                boolean visible = ((Boolean) p0).booleanValue();
                LiquidFloatingWindowService liquidFloatingWindowService = (LiquidFloatingWindowService) obj;
                // Only a real change of `expanded` does anything. The panel layout is refreshed
                // only while the window is not collapsed.
                if (liquidFloatingWindowService.expanded != visible) {
                    liquidFloatingWindowService.expanded = visible;
                    if (!liquidFloatingWindowService.collapsed) {
                        liquidFloatingWindowService.updatePanelLayout(false);
                    }
                }
                return unit;
            case 28:
                boolean overlayPermissionValue = ((Boolean) p0).booleanValue();
                LiquidFloatingWindowService liquidFloatingWindowService2 = (LiquidFloatingWindowService) obj;
                // The flag is stored in memory and persisted before the overlay is shown or
                // removed, so the saved value matches the requested state even if that call fails.
                liquidFloatingWindowService2.overlayEnabled = overlayPermissionValue;
                DisplayMetricsHelper.INSTANCE.getClass();
                DisplayMetricsHelper.saveBarEnabled(liquidFloatingWindowService2, overlayPermissionValue);
                if (overlayPermissionValue) {
                    liquidFloatingWindowService2.showOverlay();
                } else {
                    liquidFloatingWindowService2.removeOverlay();
                }
                return unit;
            default:
                int widthDp = ((Number) p0).intValue();
                LiquidFloatingWindowService liquidFloatingWindowService3 = (LiquidFloatingWindowService) obj;
                LiquidFloatingWindowService.Launcher companion = LiquidFloatingWindowService.Companion;
                DisplayMetricsHelper.INSTANCE.getClass();
                // Clamps the requested width to 80 to 520, so 600 becomes 520 and 40 becomes 80.
                // The clamped value is then stored, persisted and applied in that order.
                int dpValue = RangesKt.coerceIn(widthDp, 80, 520);
                liquidFloatingWindowService3.overlaySize = dpValue;
                DisplayMetricsHelper.saveBarWidth(liquidFloatingWindowService3, dpValue);
                liquidFloatingWindowService3.updateOverlay();
                return unit;
        }
    }
}
