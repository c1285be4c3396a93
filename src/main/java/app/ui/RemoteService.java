package app.ui;

import android.os.IInterface;

/** The analytics measurement service, reached over binder (BinderClient). */
public interface RemoteService extends IInterface {
}
