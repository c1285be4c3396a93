/*
 * Pairs a source stream with the index passed in as its offset.
 */
package app.ui;

public final class IndexedHolder implements IndexProvider {
    public final int index;
    public final SourceStream source;

    public IndexedHolder(SourceStream source, int offset) {
        this.index = offset;
        this.source = source;
    }
}
