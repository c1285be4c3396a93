package app.ui;

import android.content.Context;

/** The app an installation id belongs to: its context and the key its persisted files are named by. */
public final class InstallationContext {
    public final Context context;
    public final String name;
    public final String applicationId;
    private boolean deleted;

    public InstallationContext(Context context, String name, String applicationId) {
        this.context = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    public String storageKey() {
        return name + "+" + applicationId;
    }

    public void verifyState() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }
}
