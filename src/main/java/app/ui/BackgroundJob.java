package app.ui;

import android.content.Context;

import app.ui.cw2;
import app.ui.da3;
import app.ui.fo2;
import app.ui.g12;
import app.ui.ge1;
import app.ui.h51;
import app.ui.l12;
import app.ui.mc1;
import app.ui.nm3;
import app.ui.sb3;
import app.ui.t83;
import app.ui.v70;
import app.ui.vv0;
import app.ui.wg2;
import app.ui.x50;
import app.ui.zz1;

public final class BackgroundJob extends sb3 implements vv0 {
   public final int type;
   public Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;

   public BackgroundJob(Object first, Object second, Object third, Object fourth, Object fifth, x50 completion, int type) {
      this.type = type;
      super(2, completion);
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.fourthArg = fourth;
      this.fifthArg = fifth;
   }

   public BackgroundJob(ScrollAnchor anchor, Drawing drawing, ActionHandle handle, TaskRunner runner, x50 completion) {
      this.type = 0;
      super(2, completion);
      this.secondArg = anchor;
      this.thirdArg = drawing;
      this.fourthArg = handle;
      this.fifthArg = runner;
   }

   @Override
   public final Object f(Object scopeArg, Object continuationArg) {
      int kind = this.type;
      v70 scope = (v70)scopeArg;
      x50 continuation = (x50)continuationArg;
      switch(kind) {
         case 0:
            return ((BackgroundJob)this.l(scope, continuation)).n(nm3.a);
         case 1: {
            BackgroundJob job = (BackgroundJob)this.l(scope, continuation);
            nm3 unit = nm3.a;
            job.n(unit);
            return unit;
         }
         case 2: {
            BackgroundJob job = (BackgroundJob)this.l(scope, continuation);
            nm3 unit = nm3.a;
            job.n(unit);
            return unit;
         }
         default: {
            BackgroundJob job = (BackgroundJob)this.l(scope, continuation);
            nm3 unit = nm3.a;
            job.n(unit);
            return unit;
         }
      }
   }

   @Override
   public final x50 l(Object value, x50 completion) {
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
               (String)this.firstArg, (fo2)this.secondArg, (Context)this.thirdArg, (FileReplacementItem)this.fourthArg, (zz1)this.fifthArg, completion, 1
            );
         case 2:
            return new BackgroundJob(
               (v70)this.firstArg, (ItemLookup)this.secondArg, (zz1)this.thirdArg, (zz1)this.fourthArg, (Context)this.fifthArg, completion, 2
            );
         default:
            return new BackgroundJob(
               (TargetHolder)this.firstArg, (cw2)this.secondArg, (Session)this.thirdArg, (t83)this.fourthArg, (Fling)this.fifthArg, completion, 3
            );
      }
   }

   @Override
   public final Object n(Object result) {
      switch(this.type) {
         case 0: {
            wg2.m(result);
            v70 scope = (v70)this.firstArg;
            ScrollAnchor anchor;
            mc1.B(scope, null, new HdPackCoroutine(anchor = (ScrollAnchor)this.secondArg, (Drawing)this.thirdArg, (ActionHandle)this.fourthArg, null, 4), 3);
            return mc1.B(scope, null, new SuspendTask2(anchor, (TaskRunner)this.fifthArg, null, 7), 3);
         }
         case 1: {
            wg2.m(result);
            String line;
            ((zz1)this.fifthArg).setValue(new ParsedLine(line = (String)this.firstArg, h51.D(line)));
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

            return nm3.a;
         }
         case 2: {
            wg2.m(result);
            v70 scope = (v70)this.firstArg;
            ItemLookup lookup = (ItemLookup)this.secondArg;
            zz1 firstState = (zz1)this.thirdArg;
            zz1 secondState = (zz1)this.fourthArg;
            Context context = (Context)this.fifthArg;
            float baseSize = DownloadProgressKt.BaseSize;
            mc1.B(scope, null, new CoroutineTask(lookup, firstState, secondState, context, null, 12), 3);
            return nm3.a;
         }
         default: {
            wg2.m(result);
            t83 enabled = (t83)this.fourthArg;
            l12 defaults = g12.a;
            if ((Boolean)enabled.getValue() && ge1.o(((TargetHolder)this.firstArg).tracker.current(), (cw2)this.secondArg)) {
               ((Fling)this.fifthArg).start(((Session)this.thirdArg).source.snapshot());
            }

            return nm3.a;
         }
      }
   }
}
