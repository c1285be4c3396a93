package app.ui;

/** The pager's own scroll model: state.value is the PageRef it settles on. */
public final class PagerModel {
    public final ValueRef state = new ValueRef();

    public PagerModel() {
        state.value = new PageRef();
    }
}
