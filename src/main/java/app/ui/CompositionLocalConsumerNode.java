package app.ui;

import java.util.HashMap;
import java.util.Map;

/** A modifier node that reads composition locals; S and T are the values it passes on to the text field node. */
public class CompositionLocalConsumerNode {
    public Object S;
    public Object T;
    public final Map<Object, Object> locals = new HashMap<>();
}
