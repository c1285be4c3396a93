package app.ui;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/**
 * The keyboard's connection to the focused text field: the keyboard edits a copy of the field's value (its composing
 * text, cursor and selection kept there), and each edit of it goes to the field.
 */
public final class TextFieldInput extends BaseInputConnection {
    private final TextFieldNode field;
    private Editable text;
    private String value;   // the field's value that the copy was made from or last gave it

    public TextFieldInput(View view, TextFieldNode field) {
        super(view, true);
        this.field = field;
    }

    /** The field's value as the keyboard sees it; a value set from elsewhere starts it over, the cursor at its end. */
    @Override
    public Editable getEditable() {
        if (text == null || !field.value.equals(value)) {
            value = field.value;
            text = Editable.Factory.getInstance().newEditable(value);
            Selection.setSelection(text, text.length());
        }
        return text;
    }

    @Override
    public boolean endBatchEdit() {
        if (text != null && field.value.equals(value)) {
            value = text.toString();
            field.edit(value);
        }
        return super.endBatchEdit();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(field.singleLine ? text.toString().replace("\n", "") : text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                Editable edited = getEditable();
                return Selection.getSelectionStart(edited) != Selection.getSelectionEnd(edited) ? commitText("", 1) : deleteSurroundingTextInCodePoints(1, 0);
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return commitText("\n", 1);
            }
            int ch = event.getUnicodeChar();
            if (ch != 0) {
                return commitText(String.valueOf((char) ch), 1);
            }
        }
        return true;
    }
}
