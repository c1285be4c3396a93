/*
 * Binder stub that decodes incoming sign-in transactions. With the no-argument constructor (kind
 * 0) it handles a fixed set of codes itself; with the descriptor constructor (kind 1) it attaches
 * that descriptor and passes every checked call to onOtherTransact, which returns false unless a
 * subclass overrides it. asBinder returns this in both modes.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInServiceStub extends Binder implements IInterface {
    public final int kind;

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.kind) {
            case 0:
                // Codes above 16777215 go first to Binder.onTransact; if it does not handle them
                // they reach the switch below, match no case and return false. Lower codes must
                // carry this interface's descriptor, checked by enforceInterface.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Each known code reads its parcelables in the written order and checks that
                // nothing is left, before an empty success reply is written.
                switch (i) {
                    case 3:
                        AuthRequest authRequest = (AuthRequest) ParcelUtils.readParcelable(parcel, AuthRequest.CREATOR);
                        AuthOptions authOptions = (AuthOptions) ParcelUtils.readParcelable(parcel, AuthOptions.CREATOR);
                        ParcelUtils.checkNoTrailing(parcel);
                        break;

                    case 4:
                        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                        ParcelUtils.checkNoTrailing(parcel);
                        break;

                    case 6:
                        Status status2 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                        ParcelUtils.checkNoTrailing(parcel);
                        break;

                    case 7:
                        Status status3 = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelUtils.checkNoTrailing(parcel);
                        break;

                    case 8:
                        SignInReply reply = (SignInReply) ParcelUtils.readParcelable(parcel, SignInReply.CREATOR);
                        ParcelUtils.checkNoTrailing(parcel);
                        // Code 8 requires the stub to be a SignInServiceImpl; the reply is posted
                        // with DispatchRunnable to its handler rather than handled inside the
                        // transaction.
                        SignInServiceImpl service = (SignInServiceImpl) this;
                        service.handler.post(new DispatchRunnable(10, service, reply, false));
                        break;

                    case 9:
                        CallbackResult result = (CallbackResult) ParcelUtils.readParcelable(parcel, CallbackResult.CREATOR);
                        ParcelUtils.checkNoTrailing(parcel);
                        break;

                    default:
                        return false;
                }
                parcel2.writeNoException();
                return true;
            default:
                // Kind 1 applies the same descriptor and system-code checks before delegating.
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                }
                return onOtherTransact(i, parcel, parcel2);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
            default:
                return this;
        }
    }

    public boolean onOtherTransact(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    public SignInServiceStub() {
        this.kind = 0;
    }

    public SignInServiceStub(String str) {
        this.kind = 1;
        attachInterface(this, str);
    }
}
