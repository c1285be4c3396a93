package app.ui;

import java.util.Iterator;

import org.chromium.net.CronetEngine;

/** What a Cronet provider's engine builder does for MultiTypeHolder's builder (kind 3): options, details, build. */
public abstract class CronetBuilderDelegate {
    /** Sets the experimental options, as JSON text. */
    public abstract CronetBuilderDelegate applyOptions(String options);

    /** A description of the engine this builder makes, for the creation log. */
    public abstract String details();

    public abstract CronetEngine build();

    /** The failure for an experimental option patch, which builders here do not take. */
    public static RuntimeException unsupportedEntry(Iterator<?> entries) {
        return new UnsupportedOperationException("Experimental option patches are not supported: " + entries.next());
    }
}
