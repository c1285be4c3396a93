/*
 * Suspending lambda whose type field, 0 to 3, picks one of four coroutine bodies that share the
 * same five untyped argument slots. invoke gets a fresh copy through create and runs its
 * invokeSuspend, and create rebuilds the job with the slots cast back to the types its body
 * expects. Type 0 launches two coroutines on the scope it receives, and type 1 publishes a parsed
 * progress line and forwards changed percentages. Type 2 launches one task, and type 3 starts a
 * fling when a state is true and a holder's current target equals the expected object.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.ui.HdPackCoroutine.BoundsSource;
import app.ui.HdPackCoroutine.ViewportNode;
import app.ui.MutableState2;

public final class BackgroundJob extends LambdaBase implements Function2 {
   /**
    * Selects the body in invoke, create and invokeSuspend; the general constructor takes it as its
    * last argument, create passes 1, 2 or 3 for the non-zero kinds, and the second constructor
    * fixes it at 0.
    */
   public final int type;
   /**
    * Not final because type 0 only receives its coroutine scope in create, after construction.
    */
   public Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;

   public BackgroundJob(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, int type) {
      super(2, completion);
      this.type = type;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.fourthArg = fourth;
      this.fifthArg = fifth;
   }

   /**
    * Constructor for type 0: firstArg stays null here and is set to the scope by create, so
    * invokeSuspend must run on the copy create returns.
    */
   public BackgroundJob(ViewportNode anchor, Drawing drawing, BoundsSource handle, TaskRunner runner, Continuation completion) {
      super(2, completion);
      this.type = 0;
      this.secondArg = anchor;
      this.thirdArg = drawing;
      this.fourthArg = handle;
      this.fifthArg = runner;
   }

   /**
    * Type 0 returns whatever its body returns, the second launched job; types 1 to 3 run their
    * body and return UnitValue.INSTANCE whatever its result.
    */
   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      int kind = this.type;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch(kind) {
         case 0:
            return ((BackgroundJob)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
         case 1: {
            BackgroundJob job = (BackgroundJob)this.create(scope, continuation);
            UnitValue unit = UnitValue.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
         }
         case 2: {
            BackgroundJob job = (BackgroundJob)this.create(scope, continuation);
            UnitValue unit = UnitValue.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
         }
         default: {
            BackgroundJob job = (BackgroundJob)this.create(scope, continuation);
            UnitValue unit = UnitValue.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Builds the per-call instance. Only type 0 keeps the value argument, as its scope; types 1 to
    * 3 ignore it and copy their stored slots, so type 2 launches on the scope captured at
    * construction, not the one passed in.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.type) {
         case 0: {
            BackgroundJob job = new BackgroundJob(
               (ViewportNode)this.secondArg, (Drawing)this.thirdArg, (BoundsSource)this.fourthArg, (TaskRunner)this.fifthArg, completion
            );
            job.firstArg = value;
            return job;
         }
         case 1:
            return new BackgroundJob(
               (String)this.firstArg, (Ref.IntRef)this.secondArg, (Context)this.thirdArg, (FileReplacementItem)this.fourthArg, (MutableState2)this.fifthArg, completion, 1
            );
         case 2:
            return new BackgroundJob(
               (CoroutineScope)this.firstArg, (ItemLookup)this.secondArg, (MutableState2)this.thirdArg, (MutableState2)this.fourthArg, (Context)this.fifthArg, completion, 2
            );
         default:
            return new BackgroundJob(
               (TargetHolder)this.firstArg, (Object)this.secondArg, (Session)this.thirdArg, (MutableState2)this.fourthArg, (Fling)this.fifthArg, completion, 3
            );
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.type) {
         case 0: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.firstArg;
            ViewportNode anchor;
            // Both coroutines share the anchor read once from secondArg; the first is built from
            // anchor, drawing and handle, the second from anchor and runner.
            BuildersKt.launch(scope, null, new HdPackCoroutine(anchor = (ViewportNode)this.secondArg, (Drawing)this.thirdArg, (BoundsSource)this.fourthArg, null, 4), 3);
            return BuildersKt.launch(scope, null, new SuspendTask2(anchor, (TaskRunner)this.fifthArg, null, 7), 3);
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            // The state receives a new ParsedLine for every line, whether or not it matches the
            // prefixes below.
            String line;
            ((MutableState2)this.fifthArg).setValue(new ParsedLine(line = (String)this.firstArg, ParsedLine.percentOf(line)));
            // Prefix checks are case-sensitive (ignoreCase false); only lines starting with one of
            // the two prefixes report progress.
            if (StringsKt.startsWith(line, AppUtils.xorToString(new byte[]{},
                  new byte[]{}), false)
               || StringsKt.startsWith(line, AppUtils.xorToString(new byte[]{},
                  new byte[]{}), false)) {
               // A line with no parsable percentage counts as 0.
               Integer parsed = ParsedLine.percentOf(line);
               int value = 0;
               if (parsed != null) {
                  value = parsed;
               }

               Ref.IntRef counter = (Ref.IntRef)this.secondArg;
               // counter holds the last reported value, so a repeated percentage is reported once:
               // with counter at 40, a line giving 40 is skipped, while one giving 41 sets counter
               // to 41 and calls updateProgress.
               if (value != counter.element) {
                  counter.element = value;
                  DownloadLog log = DownloadLog.INSTANCE;
                  Context context = (Context)this.thirdArg;
                  String name = ((FileReplacementItem)this.fourthArg).name;
                  DownloadLog.updateProgress(value, context, name);
               }
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.firstArg;
            ItemLookup lookup = (ItemLookup)this.secondArg;
            MutableState2 firstState = (MutableState2)this.thirdArg;
            MutableState2 secondState = (MutableState2)this.fourthArg;
            Context context = (Context)this.fifthArg;
            float baseSize = DownloadProgressKt.BaseSize;
            // Returns at once without waiting for the launched task.
            BuildersKt.launch(scope, null, new CoroutineTask(lookup, firstState, secondState, context, null, 12), 3);
            return UnitValue.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            MutableState2 enabled = (MutableState2)this.fourthArg;
            int defaults = Defaults.DEFAULT_INDEX;
            // Both conditions must hold: the state's Boolean value is true and the holder's
            // current target equals secondArg by null-safe equals; only then is the fling started
            // with a fresh snapshot from the session's source.
            if ((Boolean)enabled.getValue() && Intrinsics.areEqual(((TargetHolder)this.firstArg).tracker.current(), (Object)this.secondArg)) {
               ((Fling)this.fifthArg).start(((Session)this.thirdArg).source.snapshot());
            }

            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * What case 3 reads, under its own names (app.ui's Session and Fling are other things): a holder whose tracker
    * tells the current target, a session whose source gives a snapshot, and the fling started from it. No screen of
    * the first commit builds them, so nothing starts case 3.
    */
   public static final class TargetHolder {
      public final Tracker tracker;

      public TargetHolder(Tracker tracker) {
         this.tracker = tracker;
      }
   }

   public interface Tracker {
      Object current();
   }

   public static final class Session {
      public final Source source;

      public Session(Source source) {
         this.source = source;
      }
   }

   public interface Source {
      Object snapshot();
   }

   public interface Fling {
      void start(Object snapshot);
   }
}
