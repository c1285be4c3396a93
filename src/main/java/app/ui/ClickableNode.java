package app.ui;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

/** The node of a clickable modifier: a finger that goes down and up again inside it, unless cancelled, clicks. */
public final class ClickableNode extends ModifierNode implements PointerInputNode, SemanticsModifier {
    public boolean enabled;
    public String onClickLabel;
    public Object role;
    public Function0 onClick;
    /** Whether a finger is down on the node now; indications read it. */
    public final MutableState2 pressed = new MutableState2(Boolean.FALSE);

    public ClickableNode(boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
        if (!enabled) {
            return false;
        }
        boolean inside = x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
        if (action == MotionEvent.ACTION_DOWN) {
            pressed.setValue(Boolean.TRUE);
            return false;
        }
        if (!(Boolean) pressed.getValue()) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (!inside) {
                pressed.setValue(Boolean.FALSE);
            }
            return false;
        }
        pressed.setValue(Boolean.FALSE);
        if (action == MotionEvent.ACTION_UP && inside) {
            onClick.invoke();
            return true;
        }
        return false;
    }

    @Override
    public void onCancelPointerInput() {
        pressed.setValue(Boolean.FALSE);
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        applyClickSemantics(config, onClick, onClickLabel, role, enabled);
    }

    /** A click's semantics: its action, label and role, and Disabled while it takes no clicks. */
    static void applyClickSemantics(SemanticsConfiguration config, Function0 onClick, String onClickLabel, Object role, boolean enabled) {
        config.set("OnClick", onClick);
        if (onClickLabel != null) {
            config.set("OnClickLabel", onClickLabel);
        }
        if (role != null) {
            config.set("Role", role);
        }
        if (!enabled) {
            config.set("Disabled", Boolean.TRUE);
        }
    }
}
