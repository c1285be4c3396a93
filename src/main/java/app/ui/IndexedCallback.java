package app.ui;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/**
 * The touch handler of a pressed-glass highlight (kind 3, SliderAnimationState): a press brightens the highlight and
 * puts it under the finger, a drag moves it there, and a release or cancel lets it fade.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final SliderAnimationState state;

    public IndexedCallback(int kind, SliderAnimationState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object input) {
        GestureModifiers.Event event = (GestureModifiers.Event) input;
        SliderAnimationState s = this.state;
        switch (event.action) {
            case MotionEvent.ACTION_DOWN:
                s.offset = FloatValue.pack(event.x, event.y);
                BuildersKt.launch(s.scope, null, new SpringAnimationCoroutine(s, null, 0), 3);
                BuildersKt.launch(s.scope, null, new SpringAnimationCoroutine(s, null, 1), 3);
                break;
            case MotionEvent.ACTION_MOVE:
                s.offset = FloatValue.pack(event.x, event.y);
                BuildersKt.launch(s.scope, null, new SpringAnimationCoroutine(s, null, 3), 3);
                break;
            case MotionEvent.ACTION_UP:
                BuildersKt.launch(s.scope, null, new SpringAnimationCoroutine(s, null, 2), 3);
                BuildersKt.launch(s.scope, null, new SpringAnimationCoroutine(s, null, 5), 3);
                break;
            default:
                BuildersKt.launch(s.scope, null, new SpringAnimationCoroutine(s, null, 4), 3);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
