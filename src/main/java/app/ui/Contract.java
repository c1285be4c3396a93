package app.ui;

/** Something that holds a resource until it is released. */
public interface Contract {
}
