/*
 * Parcelable wrapper around a byte array, written as field 2 inside an object header.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends ParcelableBase {
   public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new BundleCreator(10);
   public final byte[] data;

   public ByteArrayParcelable(byte[] data) {
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header position returned here is handed to finishObjectHeader, so the two calls must
      // stay paired around the field writes.
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeByteArray(parcel, 2, this.data);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
