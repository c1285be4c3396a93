/*
 * Holds the prefetch owner, its list of states and one slot per state for prefetched lists, plus
 * counters that track prefetch progress.
 */
package app.ui;

import java.util.List;

public final class NestedPrefetchController {
    public int prefetchCount;
    public int prefetchIndex;
    public boolean isPrefetching;
    public final PrefetchOwner owner;
    public final List states;
    public final List[] prefetchedLists;

    public NestedPrefetchController(PrefetchOwner prefetchOwner, List list) {
        this.owner = prefetchOwner;
        this.states = list;
        prefetchedLists = new List[list.size()];
        // An empty state list is rejected through PreconditionFailures.fail.
        if (list.isEmpty()) {
            PreconditionFailures.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
