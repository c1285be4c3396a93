package app.ui;

/** Remembers a composable lambda at its place, updating its block on each recomposition. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == ComposerCompanion.Empty) {
            value = new ComposableBlock(key, true, block);
            c.updateRememberedValue(value);
        } else {
            ((ComposableBlock) value).update(block);
        }
        return (ComposableBlock) value;
    }
}
