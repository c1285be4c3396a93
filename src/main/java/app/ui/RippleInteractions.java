package app.ui;

import kotlin.jvm.functions.Function2;

/** What a ripple does with each interaction its source reports: a press shows it pressed, a release or cancel ends that. */
public final class RippleInteractions implements Function2 {
    private final RippleEffect ripple;

    public RippleInteractions(RippleEffect ripple) {
        this.ripple = ripple;
    }

    @Override
    public Object invoke(Object interaction, Object continuation) {
        if (interaction instanceof PressStart) {
            ripple.pressed = true;
        } else if (interaction instanceof PressRelease || interaction instanceof PressCancel) {
            ripple.pressed = false;
        }
        CanvasDrawScope.invalidateDraw(ripple);
        return kotlin.Unit.INSTANCE;
    }
}
