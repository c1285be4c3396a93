package app.ui;

import android.graphics.Typeface;

/** A loaded emoji font: its typeface and its metadata. */
public final class EvalContext {
    public final Typeface typeface;
    public final Object metadata;

    public EvalContext(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
