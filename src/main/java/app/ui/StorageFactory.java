package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Kind 1: opens the preferences file of the given name, where a UserUnlockGate keeps its records. */
public final class StorageFactory implements Function0 {
    public final int kind;
    public final Context context;
    public final String name;

    public StorageFactory(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return this.context.getSharedPreferences(this.name, Context.MODE_PRIVATE);
    }
}
