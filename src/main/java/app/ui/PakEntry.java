package app.ui;

/** A pak file that PakPreparer deletes from the app's storage, named as it is stored. */
public final class PakEntry {
    public final String name;

    public PakEntry(String name) {
        this.name = name;
    }
}
