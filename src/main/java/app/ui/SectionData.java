package app.ui;

/** A titled section of a settings list; showAction adds an action button beside the title. */
public final class SectionData {
    public final String title;
    public final boolean showAction;

    public SectionData(String title, boolean showAction) {
        this.title = title;
        this.showAction = showAction;
    }
}
