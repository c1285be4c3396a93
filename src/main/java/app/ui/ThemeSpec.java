package app.ui;

import kotlin.jvm.functions.Function0;

/** The defaults of ThemedStyles' locals where the main content provides none: kind 24 the theme mode's value (0, follow the system), kind 25 a switch (off). */
public final class ThemeSpec implements Function0 {
    public final int kind;

    public ThemeSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 24) {
            return ThemeMode.DEFAULT.value;
        }
        return Boolean.FALSE;
    }
}
