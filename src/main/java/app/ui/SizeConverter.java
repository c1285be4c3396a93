package app.ui;

/** Turns one dimension of a measured size into the one shown. */
public interface SizeConverter {
    int convert(int value);
}
