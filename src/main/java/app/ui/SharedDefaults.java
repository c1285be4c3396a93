/*
 * Holds one shared ArchiveReader constant, created once when the interface is initialised.
 */
package app.ui;

public interface SharedDefaults {
    public static final ArchiveReader defaultSpec = new ArchiveReader(18);
}
