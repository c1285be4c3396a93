/*
 * Immutable notice of a title and text, equal by both strings and hashed as the title hash times
 * 31 plus the text hash, matching equals.
 */
package app.ui;

/** The home tab's notice: a headline and its text. */
public final class Format {
    public final String title;
    public final String text;

    public Format(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Format && ((Format) other).title.equals(title) && ((Format) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + text.hashCode();
    }
}
