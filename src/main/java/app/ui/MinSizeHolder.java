package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collections;

/**
 * The small per-route functions of the navigation entries (LambdaWrapper.renderNavigation):
 * ENTRY..SETTINGS give a route's content key (its text, as each route is one object),
 * kinds 9..13 its metadata (none).
 */
public final class MinSizeHolder implements Function1 {
    public static final MinSizeHolder ENTRY = new MinSizeHolder(0);
    public static final MinSizeHolder DETAIL = new MinSizeHolder(1);
    public static final MinSizeHolder EDIT = new MinSizeHolder(2);
    public static final MinSizeHolder PREVIEW = new MinSizeHolder(3);
    public static final MinSizeHolder SETTINGS = new MinSizeHolder(4);

    public final int kind;

    public MinSizeHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        return kind < 9 ? String.valueOf(route) : Collections.emptyMap();
    }
}
