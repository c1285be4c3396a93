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
		int start = Bitmask.beginHeader(parcel, 20293);
		Bitmask.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.id);
		Bitmask.writeList(parcel, 2, this.items);
		Bitmask.finishHeader(parcel, start);
	}
}
