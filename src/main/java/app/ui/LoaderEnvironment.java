package app.ui;

import android.content.Context;

import com.google.common.base.Supplier;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;

/** What a flag loader (SettingsLoader) works in: the context, its executor, the flags per process and the fetch client. */
public final class LoaderEnvironment {
    public final Context context;
    public final Initializer initializer;
    public final FlagStore flagStore = new FlagStore();
    public final Supplier clientSupplier;
    private final ExecutorAdapter executor;

    public LoaderEnvironment(Context context, Executor executor) {
        this.context = context;
        this.executor = new ExecutorAdapter(executor);
        this.initializer = new Initializer(new File(context.getFilesDir(), "flags"));
        this.clientSupplier = () -> new ConfigClient(new ApiClient());
    }

    public final Executor executor() {
        return this.executor;
    }

    /** Makes the flag folder once, before flags are handed out. */
    public static final class Initializer {
        public final File folder;

        public Initializer(File folder) {
            this.folder = folder;
        }

        public synchronized void ensureReady() {
            this.folder.mkdirs();
        }
    }

    /** The flags each process was last handed. */
    public static final class FlagStore {
        public final HashMap<String, ByteCountable> flags = new HashMap<>();
        public final HashMap<String, StorageMode> modes = new HashMap<>();

        public synchronized void update(ByteCountable payload, StorageMode mode, String processName) {
            this.flags.put(processName, payload);
            this.modes.put(processName, mode);
        }
    }
}
