package app.ui;

/** A composition local whose default (DefaultProvider kind 6) is null: no value until one is provided. */
public final class ContentHolder {
    public static final CompositionLocal local = new CompositionLocal(new DefaultProvider(6));

    private ContentHolder() {
    }
}
