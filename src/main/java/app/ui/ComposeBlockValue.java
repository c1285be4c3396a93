package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/** A back-stack entry: its key, content, metadata and the content key its class's key function gives. */
public final class ComposeBlockValue {
    public final Object key;
    public final Object content;
    public final Map metadata;
    public final Object contentKey;

    public ComposeBlockValue(Object key, Object content, Map metadata, Function1 contentKeyOf) {
        this.key = key;
        this.content = content;
        this.metadata = metadata;
        this.contentKey = contentKeyOf.invoke(key);
    }
}
