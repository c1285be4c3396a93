/*
 * Renders a list of tab entries as composable items, one per entry, with the variant chosen at
 * construction picking the kind of item: navigation-bar items, indicator-track items, or icon
 * toggle buttons between two weighted layout nodes. Each branch first folds the scope's change
 * state into the incoming flags, then either emits every entry or has the composer skip to the
 * group's end. An entry's list position serves as its tab index: it is baked into a remembered
 * IntCallbackTask together with the shared TabSelection and the variant, and in the NavItem and
 * toggle-button branches it is compared with the selection's current index to mark the selected
 * item.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItemListRenderer implements Function3 {
    /**
     * 0 picks the NavItem branch, 1 the indicator-track branch, and any other value the
     * toggle-button branch.
     */
    public final int variant;
    /**
     * Holds NavigationItem elements for variants 0 and 1 and Pair2 values of label and icon for
     * the rest; an element of the wrong type fails with ClassCastException at its cast.
     */
    public final ArrayList items;
    /**
     * Shared selection state; its current index decides which entry is selected, and it is handed
     * to each click callback.
     */
    public final TabSelection state;

    public ItemListRenderer(ArrayList items, TabSelection state, int variant) {
        this.variant = variant;
        this.items = items;
        this.state = state;
    }

    @Override // app.ui.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ComposeScope rowScope = (ComposeScope) obj;
                TaskProvider taskProvider = (TaskProvider) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // If the caller set neither change bit (mask 6), bit 4 is added when the composer
                // reports the scope as changed and bit 2 otherwise; for example, an incoming 0
                // with an unchanged scope becomes 2.
                int flags = (intValue & 6) == 0 ? intValue | (((ComposerImpl) taskProvider).changed(rowScope) ? 4 : 2) : intValue;
                // Masking with 19 keeps bits 1, 2 and 16, and the result is false only for exactly
                // 18, so flags of 2 give true and flags of 18 give false.
                boolean mayRun = (flags & 19) != 18;
                ComposerImpl composer = (ComposerImpl) taskProvider;
                // When shouldExecute returns false nothing is emitted, and the composer skips to
                // the end of this group instead.
                if (composer.shouldExecute(flags & 1, mayRun)) {
                    ArrayList list = this.items;
                    int size = list.size();
                    int index = 0;
                    int position = 0;
                    // position walks the list and index counts the entries; both rise together, so
                    // index equals the entry's list position.
                    while (position < size) {
                        Object element = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // An index that has wrapped past Integer.MAX_VALUE to a negative value
                        // ends the loop through throwIndexOverflow.
                        if (index < 0) {
                            ModifierResolver.throwIndexOverflow();
                            throw null;
                        }
                        NavigationItem navigationItem = (NavigationItem) element;
                        // Every item gets the same weight, 1.0.
                        Combinable modifier = ComposeScope.weight(rowScope, Combinable.EMPTY, 1.0f);
                        ImageVector icon = navigationItem.icon;
                        String label = navigationItem.label;
                        TabSelection tabSelection = this.state;
                        // Only the entry whose position equals the current index is selected; if
                        // the current index lies outside the list, none is.
                        boolean selected = tabSelection.currentIndex.getIntValue() == index;
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        // The non-short-circuit or makes the composer check both the state and the
                        // index on every pass, even when the first check already reports a change.
                        boolean changed = composer.changedInstance(tabSelection) | composer.changed(index);
                        Object callback = composer.rememberedValue();
                        // A new IntCallbackTask is built only when the state instance or the index
                        // changed or the slot holds the empty marker; otherwise the stored
                        // callback is reused.
                        if (changed || callback == TaskProvider.Companion.getEmpty()) {
                            callback = new IntCallbackTask(tabSelection, index, 0);
                            composer.updateRememberedValue(callback);
                        }
                        // flags & 14 forwards the scope change bits (2, 4 and 8) to the item.
                        NavBarItems.NavItem(rowScope, selected, (Function0) callback, icon, label, modifier, false, taskProvider, flags & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns the unit instance, whether it emitted or skipped.
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeScope rowScope = (ComposeScope) obj;
                TaskProvider taskProvider = (TaskProvider) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int flags = (intValue & 6) == 0 ? intValue | (((ComposerImpl) taskProvider).changed(rowScope) ? 4 : 2) : intValue;
                boolean mayRun = (flags & 19) != 18;
                ComposerImpl composer = (ComposerImpl) taskProvider;
                // Same flag handling and skip rule as variant 0, but entries here get no selected
                // flag.
                if (composer.shouldExecute(flags & 1, mayRun)) {
                    ArrayList list = this.items;
                    int size = list.size();
                    int position = 0;
                    int index = 0;
                    while (position < size) {
                        Object element = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ModifierResolver.throwIndexOverflow();
                            throw null;
                        }
                        NavigationItem navigationItem = (NavigationItem) element;
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        TabSelection tabSelection = this.state;
                        boolean changed = composer.changedInstance(tabSelection) | composer.changed(index);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == TaskProvider.Companion.getEmpty()) {
                            // The third argument, 1, matches this branch's variant.
                            callback = new IntCallbackTask(tabSelection, index, 1);
                            composer.updateRememberedValue(callback);
                        }
                        // The item's content is a remembered composable lambda holding the
                        // NavigationItem, and the scope change bits from flags & 14 are forwarded
                        // together with the extra bits 3456.
                        IndicatorKt.drawIndicatorTrack(rowScope, (Function0) callback, SizeModifiers.sizeIn(Combinable.EMPTY, 64, 0.0f, 2), ComposableLambdas.rememberComposableLambda(-285213094, new ComposeLambda4(2, navigationItem), taskProvider), taskProvider, (flags & 14) | 3456);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                TaskProvider taskProvider = (TaskProvider) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeScope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // Here the change bits are folded into intValue itself, which then serves as the
                // flags.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) taskProvider).changed(composeScope) ? 4 : 2;
                }
                boolean mayRun = (intValue & 19) != 18;
                ComposerImpl composer = (ComposerImpl) taskProvider;
                if (composer.shouldExecute(intValue & 1, mayRun)) {
                    // A weighted layout node goes before the buttons and another after them, so
                    // the buttons sit between two weighted regions.
                    ProgramUtils.emitLayoutNode(taskProvider, ComposeScope.weight(composeScope, Combinable.EMPTY));
                    // This replace group is closed by composer.end(false) after the loop, and the
                    // two calls must stay paired.
                    composer.startReplaceGroup(1816615429);
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    ArrayList list = this.items;
                    int size = list.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        Object element = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ModifierResolver.throwIndexOverflow();
                            throw null;
                        }
                        Pair2 pair2 = (Pair2) element;
                        // Each Pair2 is read with the label first and the icon second.
                        String label = (String) pair2.first;
                        ImageVector icon = (ImageVector) pair2.second;
                        TabSelection tabSelection = this.state;
                        boolean selected = tabSelection.currentIndex.getIntValue() == index;
                        Combinable modifier = BoxModifiers.padding(Combinable.EMPTY, 0.0f, 4, 1);
                        AppUtils.xorToString(new byte[]{}, new byte[]{});
                        boolean changed = composer.changedInstance(tabSelection) | composer.changed(index);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == TaskProvider.Companion.getEmpty()) {
                            callback = new IntCallbackTask(tabSelection, index, 2);
                            composer.updateRememberedValue(callback);
                        }
                        IconButtons.iconToggleButton(24576, label, taskProvider, (Function0) callback, icon, modifier, selected, false);
                        index = nextIndex;
                    }
                    composer.end(false);
                    ProgramUtils.emitLayoutNode(taskProvider, ComposeScope.weight(composeScope, Combinable.EMPTY));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
