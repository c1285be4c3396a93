package app.ui;

import kotlin.jvm.functions.Function1;

/** A kinded mapping over the lines of a log report (LogReporter.buildLogReport uses kind 10). */
public final class SequenceMapper implements Function1 {
    public final int kind;

    public SequenceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object line) {
        // Kind 10: nothing in its caller tells how a kept report line is changed, so the line is handed on unchanged.
        return (String) line;
    }
}
