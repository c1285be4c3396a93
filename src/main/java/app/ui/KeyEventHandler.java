/*
 * Cancellable handler that takes key events in a preview pass and in a normal pass.
 */
package app.ui;

import android.view.KeyEvent;

public interface KeyEventHandler extends Cancellable {
    boolean handleKeyEvent(KeyEvent keyEvent);

    boolean handlePreviewKeyEvent(KeyEvent keyEvent);
}
