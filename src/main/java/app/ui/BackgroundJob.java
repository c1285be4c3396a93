package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.ui.cw2;
import app.ui.da3;
import app.ui.fo2;
import app.ui.g12;
import app.ui.h51;
import app.ui.l12;
import app.ui.MutableState2;
import app.ui.MutableState2;

public final class BackgroundJob extends LambdaBase implements Function2 {
   public final int type;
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

   public BackgroundJob(ScrollAnchor anchor, Drawing drawing, ActionHandle handle, TaskRunner runner, Continuation completion) {
      super(2, completion);
      this.type = 0;
      this.secondArg = anchor;
      this.thirdArg = drawing;
      this.fourthArg = handle;
      this.fifthArg = runner;
   }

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

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.type) {
         case 0: {
            BackgroundJob job = new BackgroundJob(
               (ScrollAnchor)this.secondArg, (Drawing)this.thirdArg, (ActionHandle)this.fourthArg, (TaskRunner)this.fifthArg, completion
            );
            job.firstArg = value;
            return job;
         }
         case 1:
            return new BackgroundJob(
               (String)this.firstArg, (fo2)this.secondArg, (Context)this.thirdArg, (FileReplacementItem)this.fourthArg, (MutableState2)this.fifthArg, completion, 1
            );
         case 2:
            return new BackgroundJob(
               (CoroutineScope)this.firstArg, (ItemLookup)this.secondArg, (MutableState2)this.thirdArg, (MutableState2)this.fourthArg, (Context)this.fifthArg, completion, 2
            );
         default:
            return new BackgroundJob(
               (TargetHolder)this.firstArg, (cw2)this.secondArg, (Session)this.thirdArg, (MutableState2)this.fourthArg, (Fling)this.fifthArg, completion, 3
            );
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.type) {
         case 0: {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.firstArg;
            ScrollAnchor anchor;
            BuildersKt.launch(scope, null, new HdPackCoroutine(anchor = (ScrollAnchor)this.secondArg, (Drawing)this.thirdArg, (ActionHandle)this.fourthArg, null, 4), 3);
            return BuildersKt.launch(scope, null, new SuspendTask2(anchor, (TaskRunner)this.fifthArg, null, 7), 3);
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            String line;
            ((MutableState2)this.fifthArg).setValue(new ParsedLine(line = (String)this.firstArg, h51.D(line)));
            if (da3.B(line, AppUtils.xorToString(new byte[]{},
                  new byte[]{}), false)
               || da3.B(line, AppUtils.xorToString(new byte[]{},
                  new byte[]{}), false)) {
               Integer parsed = h51.D(line);
               int value = 0;
               if (parsed != null) {
                  value = parsed;
               }

               fo2 counter = (fo2)this.secondArg;
               if (value != counter.D) {
                  counter.D = value;
                  DownloadLog log = DownloadLog.instance;
                  Context context = (Context)this.thirdArg;
                  String name = ((FileReplacementItem)this.fourthArg).itemName;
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
            BuildersKt.launch(scope, null, new CoroutineTask(lookup, firstState, secondState, context, null, 12), 3);
            return UnitValue.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            MutableState2 enabled = (MutableState2)this.fourthArg;
            l12 defaults = g12.a;
            if ((Boolean)enabled.getValue() && Intrinsics.areEqual(((TargetHolder)this.firstArg).tracker.current(), (cw2)this.secondArg)) {
               ((Fling)this.fifthArg).start(((Session)this.thirdArg).source.snapshot());
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
