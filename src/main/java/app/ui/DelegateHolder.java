/*
 * A context wrapper that passes every call straight to the context it wraps.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

public final class DelegateHolder extends ContextWrapper {
    public DelegateHolder(Context parentContext) {
        super(parentContext);
    }
}
