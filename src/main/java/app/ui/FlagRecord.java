package app.ui;

/** A versioned pair of flags with a position and a command. */
public final class FlagRecord {
    public final int version;
    public final boolean active;
    public final boolean available;
    public final int position;
    public final int command;

    public FlagRecord(int version, boolean active, boolean available, int position, int command) {
        this.version = version;
        this.active = active;
        this.available = available;
        this.position = position;
        this.command = command;
    }
}
