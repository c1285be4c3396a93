/*
 * An immutable holder of one analytics event whose fields are set only by the constructor;
 * CREATOR, a BundleCreator, is the Parcelable.Creator used to rebuild instances from a Parcel.
 */
package app.ui;

import android.os.Parcelable;

/** An analytics event: its name, parameters, origin and time. */
public final class NestedPayload {
    public static final Parcelable.Creator<NestedPayload> CREATOR = new BundleCreator(3);
    public final String name;
    public final PriceBundle params;
    public final String origin;
    public final long time;

    public NestedPayload(String name, PriceBundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}
