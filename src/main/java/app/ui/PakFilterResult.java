package app.ui;

import java.util.List;

/**
 * The user's pairs split for a pak refresh (AngleTable.buildFilter): the recipes kept in the
 * refreshed config, the pairs the patcher applies, and whether they apply both ways.
 */
public final class PakFilterResult {
    public final List recipes;
    public final List replacements;
    public final boolean changed;

    public PakFilterResult(List recipes, List replacements, boolean changed) {
        this.recipes = recipes;
        this.replacements = replacements;
        this.changed = changed;
    }
}
