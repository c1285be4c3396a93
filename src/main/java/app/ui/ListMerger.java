package app.ui;

import java.util.List;

/** Merges the rows that several paks give into one list. */
public interface ListMerger {
    List merge(List items);
}
