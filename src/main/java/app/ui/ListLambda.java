/*
 * Supplies a lazy list's content: invoking it on a LazyListScope registers one item per entry of
 * lines, and each item composes a DownloadProgressRow with that entry's text.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/** A lazy column's content: one DownloadComposablesKt.DownloadProgressRow per log line. */
public final class ListLambda implements Function1 {
    private final int kind;
    private final List lines;

    public ListLambda(int kind, List lines) {
        this.kind = kind;
        this.lines = lines;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(lines.size(), null, null, new ComposableBlock(-1932400913, true, (Function4) (item, index, composer, changed) -> {
            // The item index arrives boxed and indexes lines directly. A null entry shows as
            // "null" through String.valueOf.
            DownloadComposablesKt.DownloadProgressRow(String.valueOf(lines.get((Integer) index)), (TaskProvider) composer, 0);
            return UnitValue.INSTANCE;
        }));
        return UnitValue.INSTANCE;
    }
}
