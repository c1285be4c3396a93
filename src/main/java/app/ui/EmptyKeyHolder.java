package app.ui;

public abstract class EmptyKeyHolder {
    public final static PatternText empty = new PatternText(AppUtils.xorToString(new byte[]{},new byte[]{}));
}
