package app.ui;

/** How a drawn shape is painted: filled ({@link FillStyle}) or stroked ({@link StrokeStyle}). */
public abstract class AngleTable {
}
