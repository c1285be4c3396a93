package app.ui;

/** Turns a text read from a list into the value kept: the text without surrounding blanks (RuleFunctions kind 16). */
public final class TextConverter {
    private TextConverter() {
    }

    public static String convert(String text) {
        return StringUtils.trimText(text).toString();
    }
}
