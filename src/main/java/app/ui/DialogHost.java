package app.ui;

/** A progress dialog's subject: the title that it shows. */
public final class DialogHost {
    public final String title;

    public DialogHost(String title) {
        this.title = title;
    }
}
