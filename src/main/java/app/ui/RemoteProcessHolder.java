package app.ui;

/** A process started through the Shizuku service, as received in a parcel. */
public final class RemoteProcessHolder {
    public RemoteProcess remoteProcess;
}
