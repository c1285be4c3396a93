/*
 * Reads and writes one process's fetched flags under the app's files directory. read returns an
 * empty snapshot with OK status when no .pb file exists, and an empty snapshot with UNREADABLE
 * status when the file cannot be parsed. write creates the flags folder and replaces the file.
 * hasOverrides and isReady only test whether a file exists.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The fetched flags of one process kept on disk (SettingsLoader's store; not the UI settings of SettingsStore):
 * flags/NAME.pb holds the fetch token and the flags' bytes, flags/NAME.overrides marks local overrides.
 */
public final class FlagSnapshotStore {
    public final Object environment;
    public final Object name;

    public FlagSnapshotStore(LoaderEnvironment environment, String name) {
        this.environment = environment;
        this.name = name;
    }

    private File file(String suffix) {
        // For example, name "main" and suffix ".pb" give filesDir/flags/main.pb; environment must
        // be a LoaderEnvironment.
        return new File(((LoaderEnvironment) this.environment).context.getFilesDir(), "flags/" + this.name + suffix);
    }

    public SettingsSnapshot read() {
        File file = file(".pb");
        if (!file.exists()) {
            return new SettingsSnapshot(FlagSnapshot.empty(), new SnapshotStatus(SnapshotStatus.OK));
        }
        // The layout mirrors write: a modified-UTF token, an int length, then that many bytes; a
        // truncated file raises EOFException, which is an IOException.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            String token = in.readUTF();
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            return new SettingsSnapshot(new FlagSnapshot(token, new ByteCountable(bytes)), new SnapshotStatus(SnapshotStatus.OK));
        } catch (IOException e) {
            return new SettingsSnapshot(FlagSnapshot.empty(), new SnapshotStatus(SnapshotStatus.UNREADABLE));
        }
    }

    public void write(FlagSnapshot snapshot) throws IOException {
        File file = file(".pb");
        file.getParentFile().mkdirs();
        // FileOutputStream truncates the old file, so a write that fails midway leaves a partial
        // file that read reports as UNREADABLE; a token longer than writeUTF allows throws before
        // any bytes follow.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeUTF(snapshot.token);
            out.writeInt(snapshot.payload.bytes.length);
            out.write(snapshot.payload.bytes);
        }
    }

    public boolean hasOverrides() {
        return file(".overrides").exists();
    }

    /** Whether flags were fetched and stored for this process. */
    public boolean isReady() {
        return file(".pb").exists();
    }
}
