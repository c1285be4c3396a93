/*
 * Keeps effects in the composer's remembered slots as RememberObserver holders. DisposableEffect
 * and LaunchedEffect store a new holder on first composition or when a key changes; each holder
 * starts its work in onRemembered and stops it in onForgotten. LaunchedEffect and
 * rememberCoroutineScope run in the recomposer's effectScope. SideEffect only queues a callback on
 * the composer's sideEffects list.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

/** Effects of composition: disposable, launched and side effects, and a remembered scope. */
public final class Effects {
    /** Composes a content that is a composable lambda (composer, changed). */
    public static final ContentComposer content = (value, composer, changed) -> ((Function2) value).invoke(composer, changed);

    private Effects() {
    }

    /** Runs effect once the composition applies, and again (after disposing) when key changes. */
    public static void DisposableEffect(Object key, Object effect, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = c.changed(key);
        Object value = c.rememberedValue();
        // ComposerCompanion.Empty marks a slot never written, so the first composition stores a
        // holder even when the key reports unchanged.
        if (changed || value == ComposerCompanion.Empty) {
            c.updateRememberedValue(new DisposableEffectImpl((Function1) effect));
        }
    }

    public static void LaunchedEffect(Object key, Object block, TaskProvider composer, int changed) {
        LaunchedEffect(key, null, block, composer);
    }

    public static void LaunchedEffect(Object key, TaskProvider composer, Object block) {
        LaunchedEffect(key, null, block, composer);
    }

    /** Launches block in the composition's coroutine scope; relaunches when a key changes. */
    public static void LaunchedEffect(Object key1, Object key2, Object block, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        // The non-short-circuit | makes both changed calls run, so the composer checks key2 even
        // when key1 has already changed.
        boolean changed = c.changed(key1) | c.changed(key2);
        Object value = c.rememberedValue();
        if (changed || value == ComposerCompanion.Empty) {
            c.updateRememberedValue(new LaunchedEffectImpl(c.getRecomposer().effectScope, (Function2) block));
        }
    }

    /** Runs effect after every composition that reaches it has been applied. */
    public static void SideEffect(Object effect, TaskProvider composer) {
        ((ComposerImpl) composer).sideEffects.add((Function0) effect);
    }

    public static CoroutineScope rememberCoroutineScope(TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == ComposerCompanion.Empty) {
            // The new parentless Job replaces the effect scope's job in the context, so this
            // scope's coroutines are not children of the effect scope's job, and cancelling one
            // does not cancel the other.
            value = new ScopeHolder(CoroutineScopeKt.CoroutineScope(c.getRecomposer().effectScope.getCoroutineContext().plus(JobKt.Job(null))));
            c.updateRememberedValue(value);
        }
        return ((ScopeHolder) value).scope;
    }

    static final class DisposableEffectImpl implements RememberObserver {
        final Function1 effect;
        Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The effect's return value is kept so that onForgotten can dispose it; a result that
            // is not a DisposableEffectResult is simply dropped.
            result = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
            // Clearing result means a second onForgotten call finds nothing to dispose.
            result = null;
        }
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        final CoroutineScope scope;
        final Function2 block;
        Job job;

        LaunchedEffectImpl(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // The launch happens in onRemembered, not when the holder is created.
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // job stays null if the holder was never remembered, hence the check.
                job.cancel(null);
            }
        }
    }

    static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope;

        ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Forgetting the holder cancels the scope's Job and, with it, the coroutines that are
            // its children.
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
