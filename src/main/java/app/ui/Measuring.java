package app.ui;

/** A modifier node that reads composition locals where its layout node stands. */
public interface Measuring extends Cancellable {
}
