/*
 * Holds two shared Specs, one built from a min function and one from a max function.
 */
package app.ui;

public abstract class SpecHolder {
  public static final Spec defaultSpec;

  public static final Spec alternateSpec;

  static {
    defaultSpec = new Spec(IntMinFunction.MIN_FUNCTION);
    alternateSpec = new Spec(IntMaxFunction.MAX_FUNCTION);
  }
}
