package app.ui;

/** A remembered observer as it stands in a slot. */
public final class ObserverHolder {
    public final RememberObserver observer;

    public ObserverHolder(RememberObserver observer) {
        this.observer = observer;
    }
}
