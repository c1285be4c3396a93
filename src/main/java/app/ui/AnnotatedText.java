/*
 * Wraps a String as a CharSequence; every CharSequence method and toString go straight to
 * plainText.
 */
package app.ui;

/** Text handed to layout; plainText is its characters. */
public final class AnnotatedText implements CharSequence {
    public final String plainText;

    public AnnotatedText(String plainText) {
        this.plainText = plainText;
    }

    public String getText() {
        return plainText;
    }

    @Override
    public int length() {
        return plainText.length();
    }

    @Override
    public char charAt(int index) {
        return plainText.charAt(index);
    }

    @Override
    public AnnotatedText subSequence(int start, int end) {
        // Returns a new AnnotatedText over the substring, so its bounds follow String.substring
        // and throw when out of range.
        return new AnnotatedText(plainText.substring(start, end));
    }

    @Override
    public String toString() {
        return plainText;
    }
}
