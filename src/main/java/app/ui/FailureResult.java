/*
 * A result type whose only behaviour is the fixed text "Failed".
 */
package app.ui;

public class FailureResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
