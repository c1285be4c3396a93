/*
 * Bundles the values of one pending operation, which are its operation code, id, pending intent,
 * description and user, all fixed at construction.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcelable;

/** An operation to resume through a pending intent, for a user. */
public final class PendingPayload {
    public static final Parcelable.Creator<PendingPayload> CREATOR = new TypedParcelCreator(26);
    public final int operation;
    public final int id;
    public final PendingIntent intent;
    public final String description;
    /**
     * Boxed, so unlike the int fields it can hold null.
     */
    public final Integer userId;

    public PendingPayload(int operation, int id, PendingIntent intent, String description, Integer userId) {
        this.operation = operation;
        this.id = id;
        this.intent = intent;
        this.description = description;
        this.userId = userId;
    }
}
