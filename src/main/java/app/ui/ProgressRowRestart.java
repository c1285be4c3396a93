/*
 * A restart block that calls DownloadProgressRow again with its saved log line and the composer it
 * is given.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** Runs DownloadComposablesKt.DownloadProgressRow again for its log line when its restart scope is invalidated. */
public final class ProgressRowRestart implements Function2 {
    private final String line;
    private final int changed;
    private final int kind;

    public ProgressRowRestart(String line, int changed, int kind) {
        this.line = line;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved changed flags before Bitmask.updateChangedFlags, and the
        // second argument is not read.
        DownloadComposablesKt.DownloadProgressRow(line, (TaskProvider) composer, Bitmask.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
