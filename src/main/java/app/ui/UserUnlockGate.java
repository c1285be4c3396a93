/*
 * Gates storage work on whether the device user is unlocked, using UserManager.isUserUnlocked.
 * unlockedTask returns an already completed Event while the user is locked. Otherwise it hands a
 * fresh Event and an UnlockTask in mode 0 to the executor and returns that Event. notifyUnlocked
 * schedules an UnlockTask in mode 1 only when pending is non-empty and the user is unlocked, and
 * otherwise does no work.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.UserManager;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UserUnlockGate implements Listener, Marker7 {
    public final ValueProvider callback;
    public final Context context;
    public final Executor executor;
    public final Set pending;
    public final StorageHolder storage;

    public UserUnlockGate(Context context, String name, Set pending, ValueProvider callback, Executor executor) {
        // Each gate builds its own storage holder from the context and the given name.
        this.storage = new StorageHolder(new StorageFactory(1, context, name));
        this.pending = pending;
        this.executor = executor;
        this.callback = callback;
        this.context = context;
    }

    public final Event unlockedTask() {
        if(!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            Event task = new Event();
            task.setResult("");
            return task;
        }
        UnlockTask unlockTask = new UnlockTask(this, 0);
        Executor executor = this.executor;
        // A null executor makes this throw with the given message before any task is scheduled.
        Intrinsics.checkNotNull(executor, "Executor must not be null");
        Event task = new Event();
        executor.execute(new ExecuteTask(2, task, unlockTask));
        return task;
    }

    public final void notifyUnlocked() {
        // An empty pending set means there is nothing to hand over, so no task is scheduled.
        if(this.pending.size() <= 0) {
            Event task = new Event();
            task.setResult(null);
            return;
        }
        if(!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            Event task = new Event();
            task.setResult(null);
            return;
        }
        UnlockTask unlockTask = new UnlockTask(this, 1);
        Executor executor = this.executor;
        Intrinsics.checkNotNull(executor, "Executor must not be null");
        Event task = new Event();
        executor.execute(new ExecuteTask(2, task, unlockTask));
    }
}
