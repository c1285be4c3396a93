/*
 * Value object pairing the latest back event with a direction, with equality, hashing and a text
 * form built from both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InProgress extends ProgressState {
    public final int direction;
    public final BackEventData latestEvent;

    public InProgress(BackEventData backEvent, int direction) {
        super();
        // latestEvent can never be null, which hashCode relies on when it calls
        // latestEvent.hashCode.
        Intrinsics.checkNotNullParameter(backEvent, "latestEvent");
        this.latestEvent = backEvent;
        this.direction = direction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        // Equality needs the exact same runtime class, then the same direction and equal events.
        if (InProgress.class != cls) {
            return false;
        }
        InProgress other = (InProgress) obj;
        if (this.direction != other.direction) {
            return false;
        }
        return Intrinsics.areEqual(this.latestEvent, other.latestEvent);
    }

    public final int hashCode() {
        int result = this.direction;
        int hash = this.latestEvent.hashCode();
        // A direction of 1 with an event hash of 5 gives 1 * 31 + 5 = 36.
        return (result * 31) + hash;
    }

    public final String toString() {
        String prefix = "InProgress(latestEvent=" + this.latestEvent + ", direction=";
        int direction = this.direction;
        return ComposeNodeKt.finishWithInt(new StringBuilder(prefix), direction, ')');
    }
}
