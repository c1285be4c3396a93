package app.ui;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Makes the text view of an AndroidView: kind 0 in the ARGB colour value, kind 1 with value pixels of top padding. */
public final class ColorViewFactory implements Function1 {
    public final int value;
    public final int kind;

    public ColorViewFactory(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        TextView view = new TextView((Context) context);
        if (kind == 0) {
            view.setTextColor(value);
        } else {
            view.setPadding(0, value, 0, 0);
        }
        return view;
    }
}
