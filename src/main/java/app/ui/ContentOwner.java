package app.ui;

import kotlin.jvm.functions.Function2;

/** Holds the composable content that it shows (LambdaWrapper kind 24 composes it). */
public final class ContentOwner {
    public Function2 content;

    public ContentOwner(Function2 content) {
        this.content = content;
    }
}
