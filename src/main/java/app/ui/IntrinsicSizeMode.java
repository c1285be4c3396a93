package app.ui;

/** Which intrinsic size a modifier takes: the smallest the content can be, or the largest it needs. */
public enum IntrinsicSizeMode {
    Min,
    Max
}
