package app.ui;

/** Options given with a label to MultiTypeHolder kind 1. */
public final class LabelOptions {
}
