/*
 * Loads a settings snapshot for one process name, caches it, and can prefetch fresh settings from
 * a config API. loadSettings uses double-checked locking on the volatile cachedSettings. It reads
 * the stored snapshot, then, depending on the status, the flags and the overrides, queues
 * SettingsLoaderTask jobs and pushes the payload into the environment's flag store.
 * prefetchSettings sends a request named after the store, maps the response, applies it to the
 * store and then runs a completion task.
 */
package app.ui;

import android.content.Context;
import android.os.StrictMode;

public final class SettingsLoader {
    public static final ConfigHolder defaultOptions;
    public static final ConnectionTracker sharedLock = new ConnectionTracker(1);
    public volatile SettingsSnapshot cachedSettings;
    public final boolean isEnabled;
    public final ListenerSet listeners;
    public final String processName;
    public final String suffix;
    public final FlagSnapshotStore store;
    public final StorageMode storageMode;
    public final LoaderEnvironment config;

    static {
        int defaultMode = StorageMode.DEFAULT;
        defaultOptions = new ConfigHolder(SettingsFunctions.PROCESS_NAME, false, DefaultStorageMode.INSTANCE);
    }

    public SettingsLoader(LoaderEnvironment environment, ConfigHolder configHolder) {
        this.config = environment;
        Context context = environment.context;
        // The name is computed from the context only once per ConfigHolder and written back into
        // it, so later loaders built from the same holder reuse it.
        String name = configHolder.cachedValue;
        if (name == null) {
            String computed = (String) configHolder.type.apply(context);
            configHolder.cachedValue = computed;
            name = computed;
        }
        this.processName = name;
        this.suffix = "";
        this.isEnabled = configHolder.identity;
        this.storageMode = configHolder.extensions;
        this.cachedSettings = null;
        this.listeners = new ListenerSet(1);
        // The snapshot store is keyed by the resolved process name, so processName must already be
        // set when it is built.
        this.store = new FlagSnapshotStore(environment, this.processName);
    }

    public final SettingsSnapshot loadSettings() {
        // Fast path: once a snapshot is cached, it is returned without taking the lock.
        SettingsSnapshot snapshot = this.cachedSettings;
        if (snapshot == null) {
            SettingsSnapshot loaded;
            synchronized (this) {
                // Re-read under the lock so that concurrent first calls do not each read the store
                // once the first of them has cached its result.
                loaded = this.cachedSettings;
                if (loaded == null) {
                    // Reading the stored snapshot may touch the disk.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        loaded = this.store.read();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    // Status codes 17 and 18 become 15 and 16 here and skip initialization and all
                    // task scheduling; any other code goes on, for example 3, which becomes 1.
                    int code = ((SnapshotStatus) loaded.status).code - 2;
                    if (code != 15 && code != 16) {
                        LoaderEnvironment environment = this.config;
                        environment.initializer.ensureReady();
                        // With the loader disabled, no overrides and an empty token, task 0 is
                        // queued and the payload is dropped in favour of an empty snapshot that
                        // keeps the original status.
                        if (!this.isEnabled && !this.store.hasOverrides() && ((String) loaded.token).isEmpty()) {
                            ((ExecutorAdapter) environment.executor()).execute(new SettingsLoaderTask(this, 0));
                            loaded = new SettingsSnapshot(FlagSnapshot.empty(), (SnapshotStatus) loaded.status);
                        } else {
                            ((ExecutorAdapter) environment.executor()).execute(new SettingsLoaderTask(this, 3));
                            // Otherwise task 3 is queued, and the payload is pushed into the flag
                            // store under this loader's storage mode and process name.
                            environment.flagStore.update((ByteCountable) loaded.payload, this.storageMode, this.processName);
                            if (!this.suffix.equals("")) {
                                ((ExecutorAdapter) environment.executor()).execute(new SettingsLoaderTask(this, 1));
                            }
                            if (this.store.hasOverrides()) {
                                ((ExecutorAdapter) environment.executor()).execute(new SettingsLoaderTask(this, 2));
                            }
                        }
                    }
                    // A snapshot with status 17 is not cached while enabled.
                    if (!this.isEnabled || ((SnapshotStatus) loaded.status).code != 17) {
                        this.cachedSettings = loaded;
                    }
                }
            }
            return loaded;
        }
        return snapshot;
    }

    public final void prefetchSettings() {
        FlagSnapshotStore settingsStore = this.store;
        LoaderEnvironment environment = (LoaderEnvironment) settingsStore.environment;
        ConfigClient client = (ConfigClient) environment.clientSupplier.get();
        String name = (String) settingsStore.name;
        // Throws NullPointerException at once if the store has no name.
        name.getClass();
        ApiClient api = client.api;
        RequestBuilder requestBuilder = RequestBuilder.create();
        requestBuilder.operation = new ConfigRequest(name);
        PendingTask task = api.call(0, requestBuilder.copyWithParams());
        TaskCallback callback = new TaskCallback(4);
        PendingTask resultTask = new PendingTask();
        // resultTask is the task that the following steps wrap as a future, so it is handed to the
        // listener registered on the API call.
        CompletionListener listener = new CompletionListener(callback, resultTask, 0);
        task.listenerQueue.add(listener);
        task.flushListeners();
        ListNode transformed = FutureUtils.transform(ConfigClient.toFuture(resultTask),
                SettingsFunctions.RESPONSE_MAPPER, environment.executor());
        StoreUpdateFunction update = new StoreUpdateFunction(1, settingsStore);
        LoaderEnvironment loaderEnvironment = this.config;
        // StoreUpdateFunction is applied with the store to the mapped response, and
        // FetchCompletionTask then runs on the executor with this loader and the mapped future.
        FutureUtils.transformAsync(transformed, update, loaderEnvironment.executor())
                .addListener(new FetchCompletionTask(this, transformed, 1), loaderEnvironment.executor());
    }
}
