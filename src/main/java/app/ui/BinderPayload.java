/*
 * Holds a binder, a pending payload, two flags and a version number, each set once in the
 * constructor; reading one from a parcel goes to CREATOR, a TypedParcelCreator of kind 25.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcelable;

/** A binder sent with a pending intent payload and two flags. */
public final class BinderPayload {
    public static final Parcelable.Creator<BinderPayload> CREATOR = new TypedParcelCreator(25);
    public final int version;
    public final IBinder binder;
    public final PendingPayload pending;
    public final boolean flagA;
    public final boolean flagB;

    public BinderPayload(int version, IBinder binder, PendingPayload pending, boolean flagA, boolean flagB) {
        this.version = version;
        this.binder = binder;
        this.pending = pending;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
