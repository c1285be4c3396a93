package app.ui;

/**
 * The scroll state of a collapsing top bar: how far it is collapsed (heightOffset, between
 * heightOffsetLimit and 0) and how far the content has scrolled, and how it settles after a fling.
 */
public final class AppBarSettling {
    public static final class Value {
        private float value;

        public float read() {
            return value;
        }

        public void write(float value) {
            this.value = value;
        }
    }

    public final Value heightOffset = new Value();
    public final Value contentOffset = new Value();
    public float heightOffsetLimit;

    /** Keeps the limit and both offsets across a saved state. */
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(SaveScope scope, Object value) {
            AppBarSettling state = (AppBarSettling) value;
            return new float[]{state.heightOffsetLimit, state.heightOffset.read(), state.contentOffset.read()};
        }

        @Override
        public Object restore(Object saved) {
            float[] values = (float[]) saved;
            AppBarSettling state = new AppBarSettling(values[0]);
            state.heightOffset.write(values[1]);
            state.contentOffset.write(values[2]);
            return state;
        }
    };

    public AppBarSettling(float heightOffsetLimit) {
        this.heightOffsetLimit = heightOffsetLimit;
    }

    public void updateHeightOffset(float offset) {
        heightOffset.write(Math.max(heightOffsetLimit, Math.min(0.0f, offset)));
    }

    /** Snaps a partly collapsed bar to whichever end is nearer; the fling velocity is left unconsumed. */
    public static FloatValue settle(AppBarSettling state, float velocity, Object flingSpec, Object snapSpec) {
        float offset = state.heightOffset.read();
        if (offset < 0.0f && offset > state.heightOffsetLimit) {
            state.updateHeightOffset(offset < state.heightOffsetLimit / 2.0f ? state.heightOffsetLimit : 0.0f);
        }
        return new FloatValue(0L);
    }
}
