/*
 * Suspending flow collector whose emit is a two-state machine over a ThresholdContinuation frame.
 * The reference value comes from a ThresholdHolder, which reaches a StateFlow through a
 * FlowHolder, and accepted values go on to the wrapped collector.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ThresholdCollector implements FlowCollector {
   public final FlowCollector upstream;
   public final ThresholdHolder thresholdHolder;
   public final float tolerance;

   public ThresholdCollector(FlowCollector upstream, ThresholdHolder thresholdHolder, float tolerance) {
      this.upstream = upstream;
      this.thresholdHolder = thresholdHolder;
      this.tolerance = tolerance;
   }

   // Forwards a value only while it stays within the tolerance of the holder's current value.
   @Override
   public final Object emit(Object value, Continuation continuation) {
      ThresholdContinuation frame;
      resolveFrame: {
         // A frame with the sign bit set in label is a resumption of this collector: the bit is
         // cleared and the frame is reused. Any other continuation gets a new frame.
         if (continuation instanceof ThresholdContinuation) {
            frame = (ThresholdContinuation) continuation;
            int label = frame.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resolveFrame;
            }
         }

         frame = new ThresholdContinuation(this, continuation);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      // Label 1 means the upstream emit suspended and has now resumed, so only its failure is
      // checked. Any label other than 0 or 1 throws IllegalStateException.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // The comparison is strict: with tolerance 0.5 and current value 1.0, 1.4 is forwarded
         // but 1.5 is dropped. Both values must be Numbers.
         if (Math.abs(((Number) value).floatValue() - ((Number) this.thresholdHolder.holder.flow.getValue()).floatValue()) < this.tolerance) {
            // The label is set before upstream is called, so a resumption lands in state 1.
            frame.label = 1;
            Object emitted = this.upstream.emit(value, frame);
            if (emitted == suspended) {
               return suspended;
            }
         }
      }

      return UnitValue.INSTANCE;
   }

   /** Where the current value that the tolerance is measured from is read: holder.flow. */
   public static final class ThresholdHolder {
      public final FlowHolder holder;

      public ThresholdHolder(FlowHolder holder) {
         this.holder = holder;
      }
   }

   /** A state flow of a number. */
   public static final class FlowHolder {
      public final StateFlow flow;

      public FlowHolder(StateFlow flow) {
         this.flow = flow;
      }
   }
}
