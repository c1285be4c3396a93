/*
 * Static helpers that join two or three strings with +; any null argument becomes the text "null".
 */
package app.ui;

/** String concatenation helpers as the files call them. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The number is placed after the prefix even though it comes first in the arguments:
     * withNumber(3, "Item ") gives "Item 3".
     */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String concatPath(String first, String second) {
        return first + second;
    }

    public static String joinPath(String first, String second, String third) {
        return first + second + third;
    }
}
