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
}
