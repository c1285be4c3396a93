/*
 * Tells the platform AutofillManager that the given virtual view of the owner's root has been
 * entered, with the view's bounds passed in as four numeric arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillViewEnteredCallback extends Lambda implements Function4 {
    public final SemanticsOwner owner;
    public final int viewId;

    public AutofillViewEnteredCallback(SemanticsOwner owner, int viewId) {
        super(4);
        this.owner = owner;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each argument must be a Number, or the cast throws ClassCastException. intValue drops
        // any fractional part, so 10.7 becomes 10.
        int left = ((Number) p1).intValue();
        int top = ((Number) p2).intValue();
        int right = ((Number) p3).intValue();
        int bottom = ((Number) p4).intValue();
        Rect localRect = new Rect(left, top, right, bottom);
        ((AutofillManager) owner.bridge).notifyViewEntered(owner.root, viewId, localRect);
        return UnitValue.INSTANCE;
    }
}
