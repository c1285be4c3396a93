package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class RemoteProcessProxy implements RemoteProcess {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final ParcelFileDescriptor getErrorStream() throws RemoteException {
        ParcelFileDescriptor parcelFileDescriptor = null;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            IBinder iBinder = this.remote;
            boolean transacted = iBinder.transact(3, parcelObtain, parcelObtain2, 0);
            if (!transacted) {
                int code = ProcessCodes.TRANSACTION_ERROR;
            }
            parcelObtain2.readException();
            if (parcelObtain2.readInt() != 0) {
                parcelFileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcelObtain2);
            }
            return parcelFileDescriptor;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final int exitValue() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            IBinder iBinder = this.remote;
            boolean transacted = iBinder.transact(5, parcelObtain, parcelObtain2, 0);
            if (!transacted) {
                int code = ProcessCodes.TRANSACTION_ERROR;
            }
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final ParcelFileDescriptor getOutputStream() throws RemoteException {
        ParcelFileDescriptor parcelFileDescriptor = null;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            IBinder iBinder = this.remote;
            boolean transacted = iBinder.transact(2, parcelObtain, parcelObtain2, 0);
            if (!transacted) {
                int code = ProcessCodes.TRANSACTION_ERROR;
            }
            parcelObtain2.readException();
            if (parcelObtain2.readInt() != 0) {
                parcelFileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcelObtain2);
            }
            return parcelFileDescriptor;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final ParcelFileDescriptor getInputStream() throws RemoteException {
        ParcelFileDescriptor parcelFileDescriptor = null;
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            IBinder iBinder = this.remote;
            boolean transacted = iBinder.transact(1, parcelObtain, parcelObtain2, 0);
            if (!transacted) {
                int code = ProcessCodes.TRANSACTION_ERROR;
            }
            parcelObtain2.readException();
            if (parcelObtain2.readInt() != 0) {
                parcelFileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(parcelObtain2);
            }
            return parcelFileDescriptor;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final int waitFor() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            IBinder iBinder = this.remote;
            boolean transacted = iBinder.transact(4, parcelObtain, parcelObtain2, 0);
            if (!transacted) {
                int code = ProcessCodes.TRANSACTION_ERROR;
            }
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
