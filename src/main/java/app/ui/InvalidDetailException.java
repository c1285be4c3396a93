/*
 * Checked exception whose message constructor passes the detail text through
 * Canvas2.checkNotEmptyWithMessage and uses its result as the message.
 */
package app.ui;

public final class InvalidDetailException extends Exception {
  public InvalidDetailException() {
    super();
  }

  /**
   * Constructs an <code>InvalidDetailException</code> with the specified detail
   * message.
   * @param s the detail message
   */
  public InvalidDetailException(String s) {
    super(Canvas2.checkNotEmptyWithMessage(s, "Detail message must not be empty"));
  }

  /** The precondition that the message constructor calls: an empty or missing detail is refused. */
  static final class Canvas2 {
    static String checkNotEmptyWithMessage(String value, Object message) {
      if (value == null || value.isEmpty()) {
        throw new IllegalArgumentException(String.valueOf(message));
      }
      return value;
    }
  }
}
