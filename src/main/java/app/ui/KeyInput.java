package app.ui;

import android.view.KeyEvent;

/** A key event as the toolkit's key handlers receive it, wrapping the platform event. */
public final class KeyInput {
    public final KeyEvent nativeEvent;

    public KeyInput(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
