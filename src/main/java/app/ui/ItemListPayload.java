/*
 * Parcelable carrying an int id and a list, written in the safe-parcel layout. It writes an object
 * header, field 1 as a 4-byte int and field 2 as a list, then closes the header.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListPayload extends ParcelableBase {

	public static final Parcelable.Creator<ItemListPayload> CREATOR = new TypedParcelCreator(18);
	public final int id;
	public List items;

	public ItemListPayload(int i, List list) {
		this.id = i;
		this.items = list;
	}

	@Override // android.os.Parcelable
	public final void writeToParcel(Parcel parcel, int i) {
		int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
		parcel.writeInt(this.id);
		SafeParcelWriter.writeList(parcel, 2, this.items);
		SafeParcelWriter.finishObjectHeader(parcel, start);
	}
}
