package app.ui;

/** Throws the index errors of the collections. */
public final class IndexErrors {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
