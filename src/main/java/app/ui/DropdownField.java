/*
 * Draws a dropdown as a tappable list item and, while a remembered expanded flag is true, a dialog
 * card listing the options. The flag lives in the composer's remembered slot, so it survives
 * recomposition. Tapping the row sets it unless the field is read-only. Dismissing the dialog or
 * picking an option clears it. Options are shown through String.valueOf, so any element type can
 * be listed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * A dropdown: a row with its title and the selected option; a tap opens the options in a dialog card, and picking one
 * hands its index to onSelect and closes the list.
 */
public final class DropdownField {
    private DropdownField() {
    }

    public static void dropdown(List options, int selectedIndex, String title, Object modifier, Object leadingIcon, String selectedLabel, Object supporting,
                                Object colors, Object shape, Object textStyle, boolean readOnly, boolean error, boolean dense, Function1 onSelect,
                                TaskProvider composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(1853305147);
        // The first composition finds the empty marker and stores a new state holding false; later
        // passes reuse that same state object.
        Object remembered = c.rememberedValue();
        if (remembered == TaskProvider.Companion.getEmpty()) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            c.updateRememberedValue(remembered);
        }
        MutableState2 expanded = (MutableState2) remembered;
        Function0 open = () -> {
            // A read-only field never opens, though the row is still drawn and still reacts to
            // taps.
            if (!readOnly) expanded.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        };
        ListItems.listItem(null, title, null, selectedLabel, null, null, null, new Padding(16, 14, 16, 14), open, false, false, null, composer, 0, 0, 0);
        if ((Boolean) expanded.getValue()) {
            Function0 close = () -> {
                expanded.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            };
            Dialogs.dialog(close, null, (dc, dch) -> {
                Cards.card(SizeModifiers.width(Combinable.EMPTY, 300), (scope, cc, cch) -> {
                    // Each option gets its own replace group keyed by its index and closed by the
                    // end call after it; an empty list leaves the card blank.
                    for (int i = 0; i < options.size(); i++) {
                        int index = i;
                        Function0 pick = () -> {
                            // The list is closed before onSelect runs, so it stays closed even if
                            // the callback throws.
                            expanded.setValue(Boolean.FALSE);
                            onSelect.invoke(index);
                            return UnitValue.INSTANCE;
                        };
                        ((ComposerImpl) cc).startReplaceGroup(index);
                        ListItems.listItem(null, String.valueOf(options.get(i)), null, null, null, null, null,
                                new Padding(16, 12, 16, 12), pick, i == selectedIndex, false, null, (TaskProvider) cc, 0, 0, 0);
                        ((ComposerImpl) cc).end(false);
                    }
                    return UnitValue.INSTANCE;
                }, (TaskProvider) dc, 0);
                return UnitValue.INSTANCE;
            }, composer, 0, 0);
        }
        c.end(false);
    }
}
