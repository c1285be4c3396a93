package app.ui;

/** The selected tab of the main screen: read by the bottom bar and the tab body, set by a tap on a tab; kept across a recreate. */
public final class TabSelection {
    public final IndexState currentIndex;

    public TabSelection(IndexState currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void select(int index) {
        currentIndex.setIntValue(index);
    }

    /** An int held in a snapshot state, so that reads recompose on change. */
    public static final class IndexState extends MutableState2 {
        public IndexState(int value) {
            super(value);
        }

        public int getIntValue() {
            return (Integer) getValue();
        }

        public void setIntValue(int value) {
            setValue(value);
        }
    }
}
