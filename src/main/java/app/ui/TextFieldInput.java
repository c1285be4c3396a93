package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/** The keyboard's connection to the focused text field: committed text is added at the end, deletes take from it. */
public final class TextFieldInput extends BaseInputConnection {
    private final TextFieldNode field;

    public TextFieldInput(View view, TextFieldNode field) {
        super(view, false);
        this.field = field;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        String added = text.toString();
        if (field.singleLine) {
            added = added.replace("\n", "");
        }
        field.edit(field.value + added);
        return true;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        String value = field.value;
        field.edit(value.substring(0, Math.max(0, value.length() - beforeLength)));
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                return deleteSurroundingText(1, 0);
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
