/*
 * Packs many unrelated one-argument callbacks into one Function1 class: kind picks the behaviour,
 * and first and second hold the objects that behaviour captured, cast back to their expected types
 * inside invoke. Several kinds treat the argument as an index into the captured list and hand the
 * element, and for some kinds the index too, to the function in first. Other kinds handle key
 * events, allocate a snapshot id under a shared lock, add or remove a name in a set held by
 * mutable state, drop a continuation from a callback list, or draw a graphics layer. A kind paired
 * with objects of the wrong types fails with ClassCastException only when invoke runs.
 */
package app.ui;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Function that dispatches on {@link #kind} to one of several small behaviours. */
public final class DispatchFunction3 implements Function1 {
    /**
     * Values 0 to 14 have their own case; any other value falls to the default key-navigation
     * branch.
     */
    public final int kind;

    /**
     * The type of first and second depends on kind, so whoever constructs this must pair kind with
     * matching objects.
     */
    public final Object first;
    public final Object second;

    public DispatchFunction3(int i, Object dispatch, Object handler) {
        this.kind = i;
        this.first = dispatch;
        this.second = handler;

    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            // Forwards the load state to the captured two-argument function, with second as that
            // function's first argument.
            case 0: {
                LoadState loadState = (LoadState) obj;
                ((Function2) this.first).invoke(this.second, loadState);
                return UnitValue.INSTANCE;
            }
            // Cases 1 to 3 are identical: the argument is an index into the captured list, and an
            // out-of-range index throws from List.get.
            case 1:
                return ((SwitchFunction1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 2:
                return ((SwitchFunction1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 3:
                return ((SwitchFunction1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 4:
                // Both the index and the element are passed; the Number argument is unboxed once
                // for each.
                return ((IconLambda) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));
            case 5:
                return ((RuleFunctions) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            // Returns true only when the scroll state is in Selection mode and the key passes both
            // checks, after calling the captured state with null; otherwise the key is reported
            // unhandled.
            case 6: {
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                boolean handled = false;
                if (((ScrollState) this.first).getMode() == ScrollMode.Selection) {
                    if (keyEvent.getKeyCode() == 4 && AnimationSpec.eventType(keyEvent) == 1) {
                        ((MigrationState) this.second).invoke(null);
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 7: {
                Style style = (Style) obj;
                long id;
                // The lock makes the read and the increment of the shared counter one step, so
                // concurrent callers never receive the same id; for example nextId 7 yields id 7
                // and leaves 8.
                synchronized (SnapshotRegistry.LOCK) {
                    id = SnapshotRegistry.nextId;
                    SnapshotRegistry.nextId = 1 + id;
                }

                Function1 startPaint = (Function1) this.first;
                Function1 endPaint = (Function1) this.second;
                return new StateSnapshot(id, style, startPaint, endPaint);
            }
            case 8: {
                // A fresh set is built instead of changing the current one, so setValue receives a
                // new object; selecting appends name and deselecting drops it.
                boolean selected = ((Boolean) obj).booleanValue();
                String name = ((NamedItem) this.first).name;
                MutableState2 mutableState2 = (MutableState2) this.second;

                if (selected) {
                    String toastText = DeleteDialogs.toastText;
                    Set set = (Set) mutableState2.getValue();

                    // Capacity is sized for the current elements plus the one being added.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
                    linkedHashSet.addAll(set);
                    linkedHashSet.add(name);
                    obj = linkedHashSet;
                } else {
                    String toastText = DeleteDialogs.toastText;
                    Set set2 = (Set) mutableState2.getValue();

                    LinkedHashSet linkedHashSet2 = new LinkedHashSet(MapsKt.mapCapacity(set2.size()));
                    boolean removed = false;

                    // Copy every element except the first one equal to the name
                    for (Object element : set2) {
                        // The source is a Set, so at most one element can equal name and the flag
                        // skips just that match.
                        if ((!removed) && Intrinsics.areEqual(element, name)) {
                            removed = true;
                        } else linkedHashSet2.add(element);
                    }
                    obj = linkedHashSet2;
                }

                String toastText = DeleteDialogs.toastText;

                // Both branches reach this write, which publishes the new set through the state
                // holder.
                mutableState2.setValue(obj);
                return UnitValue.INSTANCE;
            }
            case 9:
                return ((RuleFunctions) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 10:
                // Same as cases 5 and 9, but the captured list must be an ArrayList.
                return ((RuleFunctions) this.first).invoke(((ArrayList) this.second).get(((Number) obj).intValue()));
            case 11:
                return ((Function2) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));

            case 12: {
                Throwable throwable = (Throwable) obj;
                // Removes the captured continuation from the awaiter's callback list under that
                // list's own lock; the throwable itself is not read.
                synchronized (((AwaiterList) this.first).lock) {
                    ((ArrayList) ((AwaiterList) this.first).callbacks).remove((CancellableContinuation) this.second);
                }
                return UnitValue.INSTANCE;
            }
            case 13:
                return ((Function2) this.first).invoke(((Number) obj).intValue(), ((List) this.second).get(((Number) obj).intValue()));
            case 14: {
                DrawScope2 drawScope2 = (DrawScope2) obj;

                // Draws the captured layer at offset zero across the scope's full size.
                AtomicUpdaterBase.drawLayer(drawScope2, (GraphicsLayerRef) this.first, ((LayerParams) this.second).value, 0L, drawScope2.getSize());

                return UnitValue.INSTANCE;
            }

            default: {
                // Moves focus for key events from a device that passes the source and event-type
                // checks; four key codes map to four focus directions and a fifth triggers the
                // click handler.
                KeyEvent keyEvent2 = ((KeyInput) obj).nativeEvent;
                FocusController focusController = (FocusController) this.first;
                boolean handled = false;

                InputDevice device = keyEvent2.getDevice();
                // A null device, or one failing any of these checks, leaves handled false.
                if ((device != null && device.supportsSource(513)) && ((!device.isVirtual() || keyEvent2.getSource() == 33554433) && (AnimationSpec.eventType(keyEvent2) == 2 && keyEvent2.getSource() != 257))) {
                    if (Bitmask.matchesKey(19, keyEvent2)) {
                        handled = ((FocusController) focusController).moveFocus(5, true);
                    } else if (Bitmask.matchesKey(20, keyEvent2)) {
                        handled = ((FocusController) focusController).moveFocus(6, true);
                    } else if (Bitmask.matchesKey(21, keyEvent2)) {
                        handled = ((FocusController) focusController).moveFocus(3, true);
                    } else if (Bitmask.matchesKey(22, keyEvent2)) {
                        handled = ((FocusController) focusController).moveFocus(4, true);
                    } else if (Bitmask.matchesKey(23, keyEvent2)) {
                        // The click key counts as handled even when no click handler is set.
                        final KeyboardControl onClick = ((ScrollState) this.second).clickHandler;

                        if (onClick != null) {
                            ((KeyboardControl) onClick).show();
                        }

                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
