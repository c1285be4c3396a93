package app.ui;

/** Holds the tab bar's IndicatorState once it is made, for the callbacks that were made before it. */
public final class IndicatorStateHolder {
    public IndicatorState state;

    public void set(IndicatorState state) {
        this.state = state;
    }
}
