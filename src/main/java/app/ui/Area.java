package app.ui;

/** One haze area: the content it draws, which orders the areas by its sort key (SortComparator case 16). */
public final class Area {
    /** What an area draws; areas are drawn in the order of their sort keys. */
    public interface Content {
        Float getSortKey();
    }

    public final Content content;

    public Area(Content content) {
        this.content = content;
    }
}
