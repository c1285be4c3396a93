package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.common.base.Function;

/** The functions the flag loader (SettingsLoader) is set up with. */
public final class SettingsFunctions {
    /** The name of the running process, which names the flag store of that process. */
    public static final ConfigValue PROCESS_NAME = input -> {
        Context context = (Context) input;
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return context.getPackageName();
    };

    /** Turns the bytes a flag fetch answers with into the snapshot that is stored. */
    public static final Function RESPONSE_MAPPER = input -> new FlagSnapshot(String.valueOf(System.currentTimeMillis()), (ByteCountable) input);

    private SettingsFunctions() {
    }
}
