package app.ui;

/** A slot value that stands for no observer (left in place when its group is removed). */
public interface ObserverMarker {
}
