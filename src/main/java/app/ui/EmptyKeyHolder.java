package app.ui;

public abstract class EmptyKeyHolder {
    public final static kotlin.text.Regex empty = new kotlin.text.Regex(AppUtils.xorToString(new byte[]{},new byte[]{}));
}
