/*
 * Shared immutable empty map: AbstractMap derives size, lookups and iteration from the
 * always-empty entry set.
 */
package app.ui;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map. */
public final class Empty extends AbstractMap implements Serializable {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
