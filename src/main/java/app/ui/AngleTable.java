package app.ui;

/** How a drawn shape is painted: filled ({@link FillStyle}) or stroked ({@link StrokeStyle}). */
public abstract class AngleTable {

    /**
     * PakManager.refreshPak's split of the user's pairs: they stay the config's recipes, the
     * patcher applies them, both ways when bidirectional replacement is on.
     */
    public static PakFilterResult buildFilter(java.util.List pairs, boolean bidirectional) {
        return new PakFilterResult(new java.util.ArrayList(pairs), new java.util.ArrayList(pairs), bidirectional);
    }
}
