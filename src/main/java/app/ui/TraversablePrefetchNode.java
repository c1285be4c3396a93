package app.ui;

import app.ui.jl1;

public final class TraversablePrefetchNode extends ModifierNode implements Sensitive {
    public jl1 state;

    @Override
    public Object getKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
