package app.ui;

public enum CrossState {
    CROSSED, NOT_CROSSED, COLLAPSED;
}
