/*
 * Enumerates the four ways a bottom bar item can combine icon and label.
 */
package app.ui;

public enum BottomBarLabelMode {
    IconAndText,
    IconOnly,
    TextOnly,
    IconWithSelectedLabel;
}
