package app.ui;

import java.util.Collections;

/** The config actions of SemanticsNode's fake nodes: kind 21 sets the role, kind 22 the content description. */
public final class ConfigUpdater implements ConfigAction {
    public final int kind;
    public final Object value;

    public ConfigUpdater(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void apply(SemanticsConfiguration config) {
        if (kind == 21) {
            config.set(SemanticsProperties.layoutConfig, value);
        } else {
            config.set(SemanticsProperties.labels, Collections.singletonList(value));
        }
    }
}
