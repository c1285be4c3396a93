/*
 * Stand-in for Google Play services' Status (com.google.android.gms.common.api.Status): sign-in is not
 * rebuilt here. A call's outcome, read from its safe-parcel form (field 1 code, field 2 message).
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SafeParcelReader;
import app.ui.SafeParcelWriter;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.beginHeader(parcel);
            int statusCode = 0;
            String statusMessage = null;
            while (parcel.dataPosition() < end) {
                int marker = parcel.readInt();
                switch ((char) marker) {
                    case 1:
                        statusCode = SafeParcelReader.readIntField(parcel, marker);
                        break;
                    case 2:
                        statusMessage = SafeParcelReader.readStringField(parcel, marker);
                        break;
                    default:
                        SafeParcelReader.skipField(parcel, marker);
                }
            }
            SafeParcelReader.finishHeader(parcel, end);
            return new Status(statusCode, statusMessage);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        SafeParcelWriter.writeString(parcel, 2, this.statusMessage);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
