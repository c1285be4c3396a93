package app.ui;

/** Scrolling modifiers and their remembered state. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** A scroll state at the start, kept across recompositions. */
    public static ScrollState2 rememberScrollState(TaskProvider composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == TaskProvider.Companion.getEmpty()) {
            remembered = new ScrollState2(0);
            composerImpl.updateRememberedValue(remembered);
        }
        return (ScrollState2) remembered;
    }

    public static Combinable verticalScroll(Combinable modifier, ScrollState2 state, boolean enabled) {
        return modifier.then(new ScrollElement(state, true, enabled));
    }

    /** nestedScroll: the modifier followed by one whose connection takes part in the scrolling of its content. */
    public static Combinable scroll(Combinable modifier, NestedScrollHandler connection, Object dispatcher) {
        return modifier.then(new NestedScrollElement(connection, dispatcher));
    }

    public static Combinable horizontalScroll(Combinable modifier, ScrollState2 state, boolean enabled) {
        return modifier.then(new ScrollElement(state, false, enabled));
    }
}
