package app.ui;

/** The stored form of a snapshot that SnapshotBlobAndResult pairs with its result. */
public class SnapshotBlob {
}
