package app.ui;

/** What a row or column knows of a child: its weight (floatValue, 0 for none), whether it fills it, its cross alignment. */
public final class FloatFlagData {
    public float floatValue;
    public boolean flag = true;
    public CrossAxisAlignment crossAxisAlignment;
}
