package app.ui;

/** Makes the new, empty instances that a schema parses into. */
public final class SchemaFactory {
    public Object newInstance(Object defaultInstance) {
        return ((MessageLite) defaultInstance).newMutableInstance();
    }
}
