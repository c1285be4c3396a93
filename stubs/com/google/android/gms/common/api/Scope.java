/*
 * Stand-in for Google Play services' Scope (com.google.android.gms.common.api.Scope): sign-in is not
 * rebuilt here. An access scope by its uri, read from its safe-parcel form (field 1 version, field 2 uri).
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SafeParcelReader;
import app.ui.SafeParcelWriter;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.beginHeader(parcel);
            int versionCode = 0;
            String scopeUri = null;
            while (parcel.dataPosition() < end) {
                int marker = parcel.readInt();
                switch ((char) marker) {
                    case 1:
                        versionCode = SafeParcelReader.readIntField(parcel, marker);
                        break;
                    case 2:
                        scopeUri = SafeParcelReader.readStringField(parcel, marker);
                        break;
                    default:
                        SafeParcelReader.skipField(parcel, marker);
                }
            }
            SafeParcelReader.finishHeader(parcel, end);
            return new Scope(versionCode, scopeUri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        SafeParcelWriter.writeString(parcel, 2, this.scopeUri);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
