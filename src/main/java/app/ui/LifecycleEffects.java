package app.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.Arrays;

/** Effects that follow the lifecycle of the composition's owner. */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    /**
     * Runs effect with the owner each time it resumes, and disposes what the effect returned when it pauses;
     * starts again when a key changes. owner null means the lifecycle owner of the composition's view.
     */
    public static void observeChanges(Object key1, Object key2, LifecycleOwner owner, Function1 effect, TaskProvider composer, int changed) {
        LifecycleOwner lifecycleOwner = owner != null ? owner
                : AppUtils.findLifecycleOwner((View) ((ComposerImpl) composer).consume(AndroidCompositionLocals.LocalView));
        Effects.DisposableEffect(Arrays.asList(key1, key2, lifecycleOwner), (Function1) scope -> {
            ResumeObserver observer = new ResumeObserver(effect);
            lifecycleOwner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> {
                lifecycleOwner.getLifecycle().removeObserver(observer);
                observer.pause();
            };
        }, composer);
    }

    /** Runs effect with the owner each time it starts, and disposes what the effect returned when it stops. */
    public static void startEffect(LifecycleOwner owner, Function1 effect, TaskProvider composer, int changed) {
        Effects.DisposableEffect(owner, (Function1) scope -> {
            ResumeObserver observer = new ResumeObserver(effect, LifecycleEvent.ON_START, LifecycleEvent.ON_STOP);
            owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> {
                owner.getLifecycle().removeObserver(observer);
                observer.pause();
            };
        }, composer);
    }

    static final class ResumeObserver implements PointerCallback {
        final Function1 effect;
        final LifecycleEvent startEvent;
        final LifecycleEvent stopEvent;
        Object result;

        ResumeObserver(Function1 effect) {
            this(effect, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_PAUSE);
        }

        ResumeObserver(Function1 effect, LifecycleEvent startEvent, LifecycleEvent stopEvent) {
            this.effect = effect;
            this.startEvent = startEvent;
            this.stopEvent = stopEvent;
        }

        @Override
        public void dispatch(LifecycleOwner owner, LifecycleEvent event) {
            if (event == startEvent) {
                result = effect.invoke(owner);
            } else if (event == stopEvent) {
                pause();
            }
        }

        void pause() {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
            result = null;
        }
    }
}
