/*
 * Two-argument callback. Each call launches a SyncStateJob in the stored coroutine scope, built
 * from the first float argument, the stored target value, the session and the effect target.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ScaleEffect implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float targetValue;
    public final Session session;
    public final EffectTarget effectTarget;

    public ScaleEffect(kotlinx.coroutines.CoroutineScope taskScope, float f, Session session, EffectTarget effectTarget) {
        this.scope = taskScope;
        this.targetValue = f;
        this.session = session;
        this.effectTarget = effectTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Float) obj).floatValue();
        ((Float) obj2).floatValue();
        SyncStateJob job = new SyncStateJob(floatValue, targetValue, this.session, this.effectTarget, null);
        // invoke returns Unit without waiting for the launched job.
        BuildersKt.launch(this.scope, null, job, 3);
        return UnitValue.INSTANCE;
    }
}
