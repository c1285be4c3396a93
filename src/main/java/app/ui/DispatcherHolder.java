package app.ui;

public abstract class DispatcherHolder {
    public static final FontWeight2 medium = FontWeight2.MEDIUM;
    public static final FontWeight2 semiBold = FontWeight2.SEMI_BOLD;
    public static final FontWeight2 bold = FontWeight2.BOLD;
}
