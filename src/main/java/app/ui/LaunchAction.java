package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/** The status card's click: asks the user, through the launcher, for the game's data folder (a document tree to keep access to). */
public final class LaunchAction implements Function0 {
    private final Context context;
    private final ManagedLauncher launcher;
    private final MutableState2 statusState;
    private final int kind;

    public LaunchAction(Context context, ManagedLauncher launcher, MutableState2 statusState, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.statusState = statusState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        launcher.launch(intent);
        return UnitValue.INSTANCE;
    }
}
