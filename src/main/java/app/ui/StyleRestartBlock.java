package app.ui;

import kotlin.jvm.functions.Function2;

/** Restarts TextFieldComponents.provideStyle with the arguments it was called with (kind 4 of the first commit's merged lambda). */
public final class StyleRestartBlock implements Function2 {
    private final int changed;
    private final int kind;
    private final TextStyleSpec style;
    private final ComposableBlock content;

    public StyleRestartBlock(int changed, int kind, TextStyleSpec style, ComposableBlock content) {
        this.changed = changed;
        this.kind = kind;
        this.style = style;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        TextFieldComponents.provideStyle(style, content, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
