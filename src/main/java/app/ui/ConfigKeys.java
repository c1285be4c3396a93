package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The keys of the measurement config flags, registered as the flags are made. */
public final class ConfigKeys {
    public static final List keys = Collections.synchronizedList(new ArrayList());
}
