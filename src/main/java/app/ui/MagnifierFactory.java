package app.ui;

import android.view.View;

/** Makes the platform magnifier that a magnifier node shows, wrapped in a handle. */
public interface MagnifierFactory {
    boolean canUpdateZoom();

    ContextBridge create(View view, Density3 density);
}
