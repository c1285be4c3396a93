package app.ui;

import kotlin.jvm.functions.Function0;

/** A tap on a file-list row (LambdaRenderer kind 1): the item becomes the opened one. */
public final class ItemSelectAction implements Function0 {
    public final FileReplacementItem item;
    public final MutableState2 target;

    public ItemSelectAction(FileReplacementItem item, MutableState2 target, int kind) {
        this.item = item;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        target.setValue(item);
        return UnitValue.INSTANCE;
    }
}
