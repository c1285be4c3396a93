package app.ui;

import java.util.List;

/** What a merge run (MergeTask) wrote: one ProcessedPakFile per prepared pak. */
public final class MergeResult {
    public final List files;

    public MergeResult(List files) {
        this.files = files;
    }
}
