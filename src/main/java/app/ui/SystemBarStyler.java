/*
 * Applies the two bar styles to a window. It turns off decor fitting, sets both window bar colours
 * to 0, resolves one colour per style, and paints them through ColorSlot objects held in a child
 * view's tag. An existing child whose tag is a four-item list starting with a ColorSlot is updated
 * in place. Otherwise a new StyleView with four fresh slots is added, but only if some colour is
 * non-zero. It then sets navigation contrast enforcement and the light-bar flags through a
 * controller picked by SDK level.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Iterator;
import java.util.List;

/**
 * Edge-to-edge bar styling: clears the window's bar colours and paints the bars through a tagged
 * child view of the given view group, reusing that child when one is already present.
 */
public final class SystemBarStyler extends BarStyler {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        ColorDrawable colorDrawable;
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        Bitmask.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // z and z2 feed both resolveColor here and, negated, the light-bar settings at the end, so
        // one flag drives both per bar.
        int iResolveColor = statusBarStyle.resolveColor(z);
        int iResolveColor2 = navigationBarStyle.resolveColor(z2);
        // A view that is not a ViewGroup gets no slots, though the window calls still run.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        boolean zApplyExisting = false;
        if (viewGroup != null) {
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View viewGetChildAt = viewGroup.getChildAt(index);
                if (viewGetChildAt == null) {
                    // A null child is turned into IndexOutOfBoundsException instead of being
                    // skipped.
                    throw new IndexOutOfBoundsException();
                }
                Object tag = viewGetChildAt.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // Only the size and the type of the first element are checked; later elements
                    // that are not ColorSlot are skipped one by one.
                    if (list.size() == 4 && (list.get(0) instanceof ColorSlot)) {
                        Iterator it2 = ((Iterable) tag).iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                // Reaching the end of the tag list marks the child as handled, so
                                // the outer loop stops at the first matching child and no new view
                                // is added.
                                zApplyExisting = true;
                                break;
                            }
                            Object next = it2.next();
                            ColorSlot colorSlot = next instanceof ColorSlot ? (ColorSlot) next : null;
                            if (colorSlot != null) {
                                ColorSlot colorSlot2 = colorSlot;
                                int i = colorSlot2.kind;
                                ViewState viewState = colorSlot2.viewState;
                                ColorDrawable colorDrawable2 = colorSlot2.drawable;
                                // Kind 2 takes the status colour and kinds 1, 4 and 8 the
                                // navigation colour; any other kind is left untouched and not
                                // marked applied.
                                if (i == 1) {
                                    colorDrawable = colorDrawable2;
                                    colorSlot2.applied = true;
                                    // The drawable and background are touched only when the colour
                                    // changes, and the animator's secondary view, if present, gets
                                    // the same drawable.
                                    if (colorSlot2.color != iResolveColor2) {
                                        colorSlot2.color = iResolveColor2;
                                        colorDrawable.setColor(iResolveColor2);
                                        viewState.background = colorDrawable;
                                        MultiTypeHolder multiTypeHolder = viewState.animator;
                                        if (multiTypeHolder != null) {
                                            ((View) multiTypeHolder.secondary).setBackground(colorDrawable);
                                        }
                                    }
                                } else if (i == 2) {
                                    colorDrawable = colorDrawable2;
                                    colorSlot2.applied = true;
                                    if (colorSlot2.color != iResolveColor) {
                                        colorSlot2.color = iResolveColor;
                                        colorDrawable.setColor(iResolveColor);
                                        viewState.background = colorDrawable;
                                        MultiTypeHolder multiTypeHolder2 = viewState.animator;
                                        if (multiTypeHolder2 != null) {
                                            ((View) multiTypeHolder2.secondary).setBackground(colorDrawable);
                                        }
                                    }
                                } else if (i == 4) {
                                    colorSlot2.applied = true;
                                    if (colorSlot2.color != iResolveColor2) {
                                        colorSlot2.color = iResolveColor2;
                                        colorDrawable2.setColor(iResolveColor2);
                                        viewState.background = colorDrawable2;
                                        MultiTypeHolder multiTypeHolder3 = viewState.animator;
                                        if (multiTypeHolder3 != null) {
                                            ((View) multiTypeHolder3.secondary).setBackground(colorDrawable2);
                                        }
                                    }
                                } else if (i == 8) {
                                    colorSlot2.applied = true;
                                    if (colorSlot2.color != iResolveColor2) {
                                        colorSlot2.color = iResolveColor2;
                                        colorDrawable2.setColor(iResolveColor2);
                                        viewState.background = colorDrawable2;
                                        MultiTypeHolder multiTypeHolder4 = viewState.animator;
                                        if (multiTypeHolder4 != null) {
                                            ((View) multiTypeHolder4.secondary).setBackground(colorDrawable2);
                                        }
                                    }
                                }
                            }
                        }
                        if (zApplyExisting) {
                            break;
                        }
                    }
                }
            }
            // A child already carrying the colour slots was updated in place; otherwise add one
            if (!zApplyExisting && (iResolveColor != 0 || iResolveColor2 != 0)) {
                // New slots mirror the update rule: kind 2 with the status colour, kinds 1, 4 and
                // 8 with the navigation colour; the same list is both the view's data and its tag,
                // which is what a later call matches on.
                ColorSlot colorSlot3 = new ColorSlot(2, iResolveColor);
                ColorSlot colorSlot4 = new ColorSlot(1, iResolveColor2);
                ColorSlot colorSlot5 = new ColorSlot(4, iResolveColor2);
                List slots = ByteArrays.toList(new ColorSlot[]{colorSlot3, colorSlot4, colorSlot5, new ColorSlot(8, iResolveColor2)});
                StyleView styleView = new StyleView(((ViewGroup) view).getContext(), slots);
                styleView.setTag(slots);
                viewGroup.addView(styleView);
            }
        }
        boolean z3 = !z;
        boolean z4 = !z2;
        // The navigation contrast flag follows the style's contrast field: enforced for 0, off for
        // any other value.
        window.setNavigationBarContrastEnforced(navigationBarStyle.contrast == 0);
        int i2 = Build.VERSION.SDK_INT;
        // SDK 35 and above, 30 to 34, and below 30 each get their own controller; e.g. SDK 33 uses
        // Api30BarController.
        BarController barControllerCreateApi30BarController = i2 >= 35 ? new Api35BarController(window) : i2 >= 30 ? new Api30BarController(window) : new LegacyBarController(window);
        // A true z or z2 turns the matching light-bar setting off.
        barControllerCreateApi30BarController.setLightStatusBars(z3);
        barControllerCreateApi30BarController.setLightNavigationBars(z4);
    }
}
