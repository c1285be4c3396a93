package app.ui;

/** The data of a label that MultiTypeHolder kind 1 holds (its first value). */
public final class LabelData {
}
