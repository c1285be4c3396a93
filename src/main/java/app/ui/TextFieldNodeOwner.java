package app.ui;

/** The owner of a text field's node: the node it reads its locals from. */
public final class TextFieldNodeOwner {
    public CompositionLocalConsumerNode localsNode;
}
