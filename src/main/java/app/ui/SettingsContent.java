/*
 * Adapts a composable body to a three-argument function. The constructor captures every value
 * DetailsCard needs, and each invoke adds the scope, composer and change flags it is called with,
 * then forwards them all in a fixed order.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/** The home status block's content (constraints scope, composer, changed): AppInfoKt.DetailsCard. */
public final class SettingsContent implements Function3 {
    /**
     * All captured fields are final, so every call shows the same values; showing new ones needs a
     * new instance.
     */
    private final boolean clickable;
    private final Context context;
    private final ManagedLauncher launcher;
    private final MutableState2 statusState;
    private final long iconTint;
    private final String title;
    private final long titleSize;
    private final String detail;
    private final long detailSize;
    private final String version;
    private final int count;
    private final ScreenAction action;
    private final MutableState2 countState;

    public SettingsContent(boolean clickable, Context context, ManagedLauncher launcher, MutableState2 statusState, long iconTint, String title, long titleSize,
                           String detail, long detailSize, String version, int count, ScreenAction action, MutableState2 countState) {
        this.clickable = clickable;
        this.context = context;
        this.launcher = launcher;
        this.statusState = statusState;
        this.iconTint = iconTint;
        this.title = title;
        this.titleSize = titleSize;
        this.detail = detail;
        this.detailSize = detailSize;
        this.version = version;
        this.count = count;
        this.action = action;
        this.countState = countState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppInfoKt.DetailsCard(clickable, context, launcher, statusState, iconTint, title, titleSize, detail, detailSize, version, count, action, countState,
                (BoxWithConstraintsScopeImpl) scope, (TaskProvider) composer, (Integer) changed);
        return UnitValue.INSTANCE;
    }
}
