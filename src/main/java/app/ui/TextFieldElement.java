/*
 * Modifier element for a text field's input node. create builds a TextFieldNode from the value,
 * the change callback and the read-only and single-line flags, and update writes all four into a
 * reused node. Unlike the text element, update makes no measure request.
 */
package app.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/** The element of a text field's input node. */
public final class TextFieldElement extends ModifierNodeElement {
    public final String value;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final boolean singleLine;

    public TextFieldElement(String value, Function1 onValueChange, boolean readOnly, boolean singleLine) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
    }

    @Override
    public ModifierNode create() {
        return new TextFieldNode(value, onValueChange, readOnly, singleLine);
    }

    @Override
    public void update(ModifierNode node) {
        TextFieldNode field = (TextFieldNode) node;
        field.value = value;
        field.onValueChange = onValueChange;
        field.readOnly = readOnly;
        // Every field is overwritten, so the reused node always reflects the latest call,
        // including a new callback instance.
        field.singleLine = singleLine;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldElement)) {
            return false;
        }
        TextFieldElement element = (TextFieldElement) other;
        // The callback is compared by identity, so a new lambda instance makes two elements
        // unequal even when the text and flags are the same.
        return Objects.equals(value, element.value) && onValueChange == element.onValueChange && readOnly == element.readOnly
                && singleLine == element.singleLine;
    }

    @Override
    public int hashCode() {
        // Objects.hash includes the callback's hashCode; since equal elements share the same
        // callback instance, they still hash alike.
        return Objects.hash(value, onValueChange, readOnly, singleLine);
    }
}
