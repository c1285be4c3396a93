/*
 * Parcelable wrapper around a Bundle of price data. It reads the "value" and "currency" keys and
 * iterates through BundleIterator. It parcels a copy of the Bundle as field 2 inside a
 * SafeParcelWriter object header.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class PriceBundle extends ParcelableBase implements Iterable {
    public static final Parcelable.Creator<PriceBundle> CREATOR = new BundleCreator(2);
    public final Bundle bundle;

    public PriceBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getExtra(String key) {
        return this.bundle.get(key);
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, and the result is boxed, so this never
        // yields null.
        return this.bundle.getDouble("value");
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Bundle copyBundle() {
        // new Bundle(bundle) makes a shallow copy: the key set is new, but the values are shared.
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator iterator() {
        return new BundleIterator(this);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position, which finishObjectHeader needs in order to
        // write the object's length.
        int startPos = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeBundle(dest, 2, copyBundle());
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }
}
