package app.ui;

import android.os.Bundle;

/** Saved state: its builder, if any, writes the state into a bundle. */
public interface Holder27 {
    Builder getBuilder();

    interface Builder {
        void writeTo(Bundle bundle);
    }
}
