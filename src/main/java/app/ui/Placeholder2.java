package app.ui;

public final class Placeholder2 implements Marker {}
