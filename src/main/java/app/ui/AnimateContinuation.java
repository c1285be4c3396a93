/*
 * Holds the suspended state of Store.runAnimation between resumptions, so the animation can
 * continue where it stopped.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
    /**
     * The fields keep runAnimation's locals across a suspension, so it can read them back when it
     * is resumed.
     */
    public SessionHolder spec;
    public AnimationTarget state;
    public float value;
    public Object result;
    public int label;
    public final Store owner;

    public AnimateContinuation(Store store, ContinuationImpl continuationImpl3) {
        super(continuationImpl3);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runAnimation that this is a resumption, so it reuses this
        // object instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; the real values are read from this
        // object's fields.
        return Store.runAnimation(this.owner, null, null, 0.0f, 0.0f, this);
    }
}
