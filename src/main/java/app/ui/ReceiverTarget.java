package app.ui;

/** What a BinaryOpAdapter hands its draw context and two ints to. */
public interface ReceiverTarget {
    void handle(DrawContext receiver, int first, int second);
}
