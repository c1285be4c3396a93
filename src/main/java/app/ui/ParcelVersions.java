package app.ui;

/** The version of the parcels written here. */
public final class ParcelVersions {
    public static final int CURRENT = 1;
}
