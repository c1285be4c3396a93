/*
 * Frame callback that starts an animation. Given the first frame time, it builds an AnimationRun
 * from the spec's vectorized form and initial value, runs one step, and then publishes the run
 * through the shared holder.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class AnimationStarter implements Function1 {
   public final MutableString holder;
   public final Object target;
   public final AnimationSource spec;
   public final FloatVector typeConverter;
   public final Interruptor interruptor;
   public final float threshold;
   public final Function1 next;

   public AnimationStarter(MutableString holder, Object target, AnimationSource spec, FloatVector typeConverter, Interruptor interruptor, float threshold, Function1 next) {
      this.holder = holder;
      this.target = target;
      this.spec = spec;
      this.typeConverter = typeConverter;
      this.interruptor = interruptor;
      this.threshold = threshold;
      this.next = next;
   }

   @Override
   public final Object invoke(Object frameTime) {
      // The argument must be a boxed Long frame time, and it is used for both time arguments of
      // the run below.
      long time = (Long) frameTime;
      AnimationSource spec = this.spec;
      VectorizedSpec vectorized = spec.getSpec();
      Object initial = spec.getInitialValue();
      Interruptor interruptor = this.interruptor;
      InterruptCallback callback = new InterruptCallback(1, interruptor);
      Object target = this.target;
      FloatVector typeConverter = this.typeConverter;
      AnimationRun run = new AnimationRun(target, vectorized, typeConverter, time, initial, time, callback);
      AnimateHelper.step(run, time, this.threshold, spec, interruptor, this.next);
      // The holder is written only after the first step has run.
      this.holder.value = run;
      return UnitValue.INSTANCE;
   }
}
