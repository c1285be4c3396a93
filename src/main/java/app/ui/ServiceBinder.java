package app.ui;

import android.os.IInterface;

/** A binder handle passed through the remote service's calls. */
public interface ServiceBinder extends IInterface {
}
