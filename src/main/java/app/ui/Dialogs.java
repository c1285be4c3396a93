package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A dialog: a platform dialog window that shows its composable content while the call stays in the composition;
 * back or a tap outside (none when properties is false) runs onDismiss, and leaving the composition closes the window.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(Function0 onDismiss, Object properties, Function2 content, TaskProvider composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(-2032877254);
        Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
        Object remembered = c.rememberedValue();
        if (remembered == TaskProvider.Companion.getEmpty()) {
            remembered = new DialogWindow(context, c.getRecomposer());
            c.updateRememberedValue(remembered);
        }
        DialogWindow window = (DialogWindow) remembered;
        window.onDismiss = onDismiss;
        window.dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(properties));
        window.view.setContent(content);
        c.end(false);
    }

    /** The window and the view that composes the content in it. */
    static final class DialogWindow implements RememberObserver {
        final Dialog dialog;
        final ComposeView view;
        Function0 onDismiss;

        DialogWindow(Context context, Recomposer recomposer) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            view = new ComposeView(context);
            view.setParentCompositionContext(recomposer);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setOnCancelListener(ignored -> {
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            });
        }

        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
            view.disposeComposition();
        }
    }
}
