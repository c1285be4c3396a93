/*
 * An IOException subtype that carries only a message string.
 */
package app.ui;

import java.io.IOException;

public final class IoFailureException extends IOException {
    public IoFailureException(String str) {
        super(str);
    }
}
