package app.ui;

/** How a drawn shape is painted: filled ({@link FillStyle}) or stroked ({@link StrokeStyle}). */
public abstract class AngleTable {
    /** Scratch for ArcPathTable: the cumulative length of a quarter arc after each of its 90 steps. */
    public static final float[] arcSteps = new float[91];

    /**
     * PakManager.refreshPak's split of the user's pairs: they stay the config's recipes, the
     * patcher applies them, both ways when bidirectional replacement is on.
     */
    public static PakFilterResult buildFilter(java.util.List pairs, boolean bidirectional) {
        return new PakFilterResult(new java.util.ArrayList(pairs), new java.util.ArrayList(pairs), bidirectional);
    }

    /** The root box of a text field (SwitchLambda kind 8): its content, sized at least to the field's minimum constraints. */
    public static void content(Combinable modifier, MigrationState manager, ComposableBlock content, TaskProvider composer, int changed) {
        Surface.layout(modifier, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), true), (c, ch) -> content.invoke(c, Integer.valueOf((changed >> 6) & 14)), composer);
    }
}
