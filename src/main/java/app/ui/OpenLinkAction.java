package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** An about row's click: opens its link (kind 0 the first row's, kind 1 the second's) in a browser, a message when none can. */
public final class OpenLinkAction implements Function0 {
    private final Context context;
    private final int kind;

    public OpenLinkAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            AppInfoKt.openUrl(context, AppUtils.xorToString(new byte[]{}, new byte[]{}), AppUtils.xorToString(new byte[]{}, new byte[]{}));
        } else {
            AppInfoKt.openUrl(context, AppUtils.xorToString(new byte[]{}, new byte[]{}), AppUtils.xorToString(new byte[]{}, new byte[]{}));
        }
        return UnitValue.INSTANCE;
    }
}
