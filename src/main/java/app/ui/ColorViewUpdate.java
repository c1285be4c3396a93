package app.ui;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Updates the text view of an AndroidView: its text, and kind 0 its ARGB colour value, kind 1 its top padding in pixels. */
public final class ColorViewUpdate implements Function1 {
    public final String text;
    public final int value;
    public final int kind;

    public ColorViewUpdate(String text, int value, int kind) {
        this.text = text;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        TextView textView = (TextView) view;
        textView.setText(text);
        if (kind == 0) {
            textView.setTextColor(value);
        } else {
            textView.setPadding(0, value, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
