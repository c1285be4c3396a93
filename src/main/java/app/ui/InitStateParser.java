package app.ui;

/** Reads an InitState from its char; an unknown char gives UNINITIALIZED. */
public final class InitStateParser {
    public static InitState fromChar(char c) {
        for (InitState state : InitState.values()) {
            if (state.code == c) {
                return state;
            }
        }
        return InitState.UNINITIALIZED;
    }
}
