package app.ui;

import android.content.ServiceConnection;

/** A service connection that the connection tracker binds and unbinds directly, without keeping it in its map. */
public interface UntrackedServiceConnection extends ServiceConnection {
}
