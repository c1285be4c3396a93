package app.ui;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dragged thumb of the glass tab bar (IndicatorKt.drawIndicator): its position in tabs (target and animated
 * value, within maxOffset) and how far it is pressed (0 to 1, which scales it up). Touches on dragModifier press it,
 * hand each move to onDrag (state, size, drag amount) and release it through onDragStopped (state).
 */
public final class IndicatorState {
    /** The pressed thumb's scale: 78 dp over 56 dp. */
    public static final float PRESSED_SCALE = 78.0f / 56.0f;

    /** The position the thumb is heading to, in tabs. */
    public static final class Target {
        public final MutableState2 value;

        Target(float initial) {
            this.value = new MutableState2(initial);
        }
    }

    public final CoroutineScope scope;
    public final ClosedFloatingPointRange maxOffset;
    public final Target offsetHolder;
    public final FlingState valueAnimation;
    public final FlingState pressAnimation;
    public final Function2 onDragStarted;
    public final Function2 onPress;
    public final Function1 onDragStopped;
    public final Function3 onDrag;
    private float lastX = Float.NaN;
    private float lastY = Float.NaN;
    private final Combinable dragModifier;

    public IndicatorState(CoroutineScope scope, int initialIndex, ClosedFloatingPointRange maxOffset, Function2 onDragStarted, Function2 onPress,
                          Function1 onDragStopped, Function3 onDrag) {
        this.scope = scope;
        this.maxOffset = maxOffset;
        this.offsetHolder = new Target(initialIndex);
        this.valueAnimation = FlingState.create(initialIndex, 0.001f);
        this.pressAnimation = FlingState.create(0.0f, 0.001f);
        this.onDragStarted = onDragStarted;
        this.onPress = onPress;
        this.onDragStopped = onDragStopped;
        this.onDrag = onDrag;
        this.dragModifier = GestureModifiers.attach(Combinable.EMPTY, this, this::onTouch);
    }

    /** The thumb's animated position, in tabs. */
    public float position() {
        return ((Number) this.valueAnimation.getValue()).floatValue();
    }

    /** How far the thumb is pressed, 0 to 1. */
    public float pressProgress() {
        return ((Number) this.pressAnimation.getValue()).floatValue();
    }

    /** The thumb's scale at the current press. */
    public float scale() {
        return 1.0f + (PRESSED_SCALE - 1.0f) * pressProgress();
    }

    public Combinable dragModifier() {
        return this.dragModifier;
    }

    /** Moves the target to the value and animates the thumb there. */
    public void updateValue(float value) {
        BuildersKt.launch(this.scope, null, new ScrollToLambda(this, value, null), 3);
    }

    private Object onTouch(Object input) {
        GestureModifiers.Event event = (GestureModifiers.Event) input;
        switch (event.action) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.x;
                lastY = event.y;
                BuildersKt.launch(this.scope, null, new ScrollToLambda(this.pressAnimation, 1.0f, null), 3);
                this.onDragStarted.invoke(this, new FloatValue(FloatValue.pack(event.x, event.y)));
                this.onPress.invoke(this, new FloatValue(FloatValue.pack(event.x, event.y)));
                break;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(lastX)) {
                    long amount = FloatValue.pack(event.x - lastX, event.y - lastY);
                    lastX = event.x;
                    lastY = event.y;
                    this.onDrag.invoke(this, null, new FloatValue(amount));
                }
                break;
            default:
                lastX = Float.NaN;
                lastY = Float.NaN;
                BuildersKt.launch(this.scope, null, new ScrollToLambda(this.pressAnimation, 0.0f, null), 3);
                this.onDragStopped.invoke(this);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
