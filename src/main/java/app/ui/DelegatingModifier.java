package app.ui;

import kotlin.jvm.functions.Function2;

/** The base of ModifierWrapper: holds the block it is made with. */
public abstract class DelegatingModifier {
    public final Function2 block;

    public DelegatingModifier(Function2 block) {
        this.block = block;
    }
}
