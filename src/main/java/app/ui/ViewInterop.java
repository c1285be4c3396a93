/*
 * Embeds an Android View in a composition: the view is made once and remembered, updated on each
 * composition, drawn through a draw modifier, and measured by turning layout constraints into View
 * measure specs.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * An Android view in the composition: factory makes it once from the context, update runs on each composition;
 * the layout node takes the view's measured size and draws the view.
 */
public final class ViewInterop {
    private ViewInterop() {
    }

    public static void AndroidView(Function1 factory, Combinable modifier, Function1 update, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Object remembered = c.rememberedValue();
        // The factory runs only while the remembered slot is empty, so later compositions reuse
        // the same view instance.
        if (remembered == TaskProvider.Companion.getEmpty()) {
            remembered = factory.invoke((Context) c.consume(AndroidCompositionLocals.LocalContext));
            c.updateRememberedValue(remembered);
        }
        View view = (View) remembered;
        update.invoke(view);
        Combinable drawn = UiHelpers.drawWith(modifier, new DrawCallback(25, view));
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            view.measure(spec(Advance.minWidth(constraints), Advance.maxWidth(constraints)), spec(Advance.minHeight(constraints), Advance.maxHeight(constraints)));
            // The measured size is raised to the minimum constraints, then the view is laid out at
            // the origin with that size.
            int width = Math.max(Advance.minWidth(constraints), view.getMeasuredWidth());
            int height = Math.max(Advance.minHeight(constraints), view.getMeasuredHeight());
            view.layout(0, 0, width, height);
            return scope.layout(width, height, null, placement -> UnitValue.INSTANCE);
        };
        Surface.layout(drawn, policy, null, composer);
    }

    /**
     * An infinite maximum gives UNSPECIFIED; equal bounds give EXACTLY, as min=max=200 gives
     * EXACTLY 200; otherwise AT_MOST the maximum, as 0..300 gives AT_MOST 300.
     */
    private static int spec(int min, int max) {
        if (max == Advance.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
