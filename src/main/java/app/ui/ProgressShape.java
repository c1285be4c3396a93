package app.ui;

public enum ProgressShape {
    Circular,
    Continuous
}
