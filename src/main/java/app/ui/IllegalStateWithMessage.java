/*
 * IllegalStateException that keeps its message in its own field and returns it from getMessage,
 * because the super constructor receives none.
 */
package app.ui;

public final class IllegalStateWithMessage extends IllegalStateException {
    public final String message;

    public IllegalStateWithMessage(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
