/*
 * Holds the status card's offsets, icon size and tint, status state, texts and their sizes, so the
 * card's body can be passed as one three-argument content function. invoke hands all of them
 * unchanged to AppInfoKt.SectionContent together with the scope, composer and change flags it
 * receives.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

/** The status card's content (scope, composer, changed): AppInfoKt.SectionContent. */
public final class SectionCardContent implements Function3 {
    private final float offsetX;
    private final float offsetY;
    private final float iconSize;
    private final long iconTint;
    private final MutableState2 statusState;
    private final String title;
    private final long titleSize;
    private final String detail;
    private final long detailSize;
    private final String version;

    public SectionCardContent(float offsetX, float offsetY, float iconSize, long iconTint, MutableState2 statusState, String title, long titleSize,
                              String detail, long detailSize, String version) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.iconSize = iconSize;
        this.iconTint = iconTint;
        this.statusState = statusState;
        this.title = title;
        this.titleSize = titleSize;
        this.detail = detail;
        this.detailSize = detailSize;
        this.version = version;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The arguments arrive as Object and are cast here, so a non-ComposeScope scope, a
        // non-TaskProvider composer or a changed that is not an Integer throws ClassCastException.
        AppInfoKt.SectionContent(offsetX, offsetY, iconSize, iconTint, statusState, title, titleSize, detail, detailSize, version, (ComposeScope) scope,
                (TaskProvider) composer, (Integer) changed);
        return UnitValue.INSTANCE;
    }
}
