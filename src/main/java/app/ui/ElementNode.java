/*
 * Turns pointer events into toggle clicks and semantics. A down starts a press and reports it to
 * the interaction source. A move outside the bounds, a pointer-input cancel, detach, or any ending
 * other than an up inside cancels the press. An up inside releases the press and calls onClick,
 * which the constructor sets to state, that is offsetModifier.invoke(!clip). updateNode swaps the
 * configuration and cancels a press when the source changes or the node becomes disabled.
 */
package app.ui;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The node of a toggleable modifier: a tap inside it (down and up again, unless cancelled) calls onValueChange with
 * the opposite of its value; the press is told to its interaction source, whose indication shows it.
 */
public final class ElementNode extends ClickInteractionNode implements PointerInputNode, SemanticsModifier {
    /** The value shown. */
    public boolean clip;
    /** onValueChange, called with the new value. */
    public Function1 offsetModifier;
    /** The click: onValueChange(!value). */
    public final Function0 state = () -> offsetModifier.invoke(!clip);
    public IndicationSpec indication;
    public boolean enabled;
    public String onClickLabel;
    public LayoutConfig2 role;
    public Function0 onClick;

    public ElementNode(boolean value, InteractionSource interactionSource, IndicationSpec indication, boolean enabled, LayoutConfig2 role, Function1 onValueChange) {
        this.clip = value;
        this.offsetModifier = onValueChange;
        updateNode(interactionSource, indication, false, enabled, null, role, state);
    }

    public void updateNode(InteractionSource interactionSource, IndicationSpec indication, boolean useLocalIndication, boolean enabled, String onClickLabel, LayoutConfig2 role, Function0 onClick) {
        // Cancelling happens before the fields change, so PressCancel reaches the same source that
        // saw PressStart; going from disabled to enabled cancels nothing.
        if (this.interactionSource != interactionSource || (this.enabled && !enabled)) {
            cancelPress();
        }
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    private void cancelPress() {
        if (press != null && interactionSource != null) {
            interactionSource.tryEmit(new PressCancel(press));
        }
        press = null;
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
        if (!enabled) {
            return false;
        }
        // size packs the width into its high 32 bits and the height into its low 32: for 100 by
        // 40, x = 99.5 is inside and x = 100 is not.
        boolean inside = x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
        if (action == MotionEvent.ACTION_DOWN) {
            press = new PressStart(new FloatValue(FloatValue.pack(x, y)));
            if (interactionSource != null) {
                interactionSource.tryEmit(press);
            }
            return false;
        }
        // Without a press, for example after a cancel, later events are ignored until the next
        // down.
        if (press == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (!inside) {
                cancelPress();
            }
            return false;
        }
        // Only an up inside the bounds clicks and returns true; an up outside, a cancel or any
        // other action falls through to cancelPress.
        if (action == MotionEvent.ACTION_UP && inside) {
            if (interactionSource != null) {
                interactionSource.tryEmit(new PressRelease(press));
            }
            press = null;
            onClick.invoke();
            return true;
        }
        cancelPress();
        return false;
    }

    @Override
    public void onCancelPointerInput() {
        cancelPress();
    }

    @Override
    public void onDetach() {
        cancelPress();
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        // The toggle state is published from clip, the shown value, alongside the click semantics.
        config.set("ToggleableState", clip);
        ClickableNode.applyClickSemantics(config, onClick, onClickLabel, role, enabled);
    }
}
