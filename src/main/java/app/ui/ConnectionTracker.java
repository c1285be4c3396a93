/*
 * Binds and unbinds Android services while remembering each tracked ServiceConnection in a
 * concurrent map keyed by itself. bind records the connection before calling bindService and drops
 * it again if binding returns false or throws. unbind unbinds the stored value and then removes
 * the key. Connections of type UntrackedServiceConnection bypass the map in both methods. One
 * process-wide instance is reached through getInstance and is created lazily under a lock.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    public final ConcurrentHashMap bindings;

    /**
     * Both branches build the same empty map, so the argument does not change the result.
     */
    public ConnectionTracker(int type) {
        switch (type) {
            case 1:
                this.bindings = new ConcurrentHashMap();
                return;
            default:
                this.bindings = new ConcurrentHashMap();
                return;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built
     * instance, and the second null check inside the lock stops two threads from each creating
     * one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker(0);
                }
            }
        }
        ConnectionTracker result = instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * On both paths the three exceptions unbindService may throw for an unknown or already unbound
     * connection are swallowed, so a repeated call returns quietly.
     */
    public void unbind(Context context, ServiceConnection connection) {
        if (connection instanceof UntrackedServiceConnection || !this.bindings.containsKey(connection)) {
            try {
                context.unbindService(connection);
                return;
            } catch (IllegalArgumentException e) {
                return;
            } catch (IllegalStateException e) {
                return;
            } catch (NoSuchElementException e) {
                return;
            }
        }
        try {
            ServiceConnection conn = (ServiceConnection) this.bindings.get(connection);
            try {
                context.unbindService(conn);
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NoSuchElementException e) {
            }
        } finally {
            // Runs even if unbindService throws something not caught above, so a tracked key is
            // gone from the map once unbind finishes.
            this.bindings.remove(connection);
        }
    }

    public boolean bind(Context context, String name, Intent service, ServiceConnection connection, int flags, Executor executor) {
        ComponentName component = service.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Bit 2097152 is the flag the warning calls STOPPED; if the package cannot be
                // found, this check is skipped and binding is still attempted.
                int packageFlags = context.getPackageManager().getApplicationInfo(packageName, 0).flags;
                if ((packageFlags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (connection instanceof UntrackedServiceConnection) {
            Executor exec = null;
            // The executor form of bindService is used only on API 29 and above, and only when an
            // executor is given; otherwise the flags form runs.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                exec = executor;
            }
            if (exec != null) {
                return context.bindService(service, flags, exec, connection);
            }
            return context.bindService(service, connection, flags);
        }
        // The stored value is the connection itself. A different existing value means an equal but
        // distinct object is already tracked; that is logged, and the bind goes ahead.
        ServiceConnection existingConnection = (ServiceConnection) this.bindings.putIfAbsent(connection, connection);
        if (existingConnection != null && connection != existingConnection) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, name, service.getAction()));
        }
        Executor exec = null;
        if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            exec = executor;
        }
        boolean bound;
        try {
            if (exec != null) {
                bound = context.bindService(service, flags, exec, connection);
            } else {
                bound = context.bindService(service, connection, flags);
            }
        } catch (Throwable e) {
            // Two-argument remove deletes the entry only while it still maps to this connection;
            // the failure is then rethrown unchanged.
            this.bindings.remove(connection, connection);
            throw e;
        }
        if (!bound) {
            this.bindings.remove(connection, connection);
            return false;
        }
        return bound;
    }
}
