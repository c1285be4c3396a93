package app.ui;

/** LoadState ordinal -> case number (1 DETAIL, 2 HEADER, 3 REPLACE_FIRST, 4 REPLACE_SECOND) of the switches on it. */
public final class LoadStateMappings {
    public static final int[] $SwitchMap$app$ui$LoadState;

    static {
        LoadState[] states = LoadState.values();
        $SwitchMap$app$ui$LoadState = new int[states.length];
        for (LoadState state : states) {
            $SwitchMap$app$ui$LoadState[state.ordinal()] = state.ordinal() + 1;
        }
    }

    private LoadStateMappings() {
    }
}
