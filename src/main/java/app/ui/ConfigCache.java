/*
 * Sets DEFAULT_FLAGS to zero and builds a forward and a backward map from a single default
 * descriptor when the class loads.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;

public abstract class ConfigCache {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        DescriptorMaps initial = AngleTable.build(Collections.singleton(DefaultDescriptor.INSTANCE));
        HashMap descToFd = new HashMap();
        HashMap fdToDesc = new HashMap();
        // The two HashMaps are filled from the built maps' forward and backward views.
        descToFd.putAll(initial.forward);
        fdToDesc.putAll(initial.backward);
    }
}
