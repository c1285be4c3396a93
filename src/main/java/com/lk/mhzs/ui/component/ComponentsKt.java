/*
 * Composable UI helpers that draw a title bar through an embedded Android view and show one item
 * loaded in the background. TitleBar reads the screen density and remembers a view factory and an
 * update callback keyed on it, then passes both to ViewInterop.AndroidView. ItemContent keeps a
 * remembered state that starts as null, starts one background task given the context and that
 * state, and draws the item once the state holds one. Both open a restart group, run or skip their
 * body, then register a block that calls them again with the same arguments.
 */
package com.lk.mhzs.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import android.content.Context;

import app.ui.AppUtils;
import app.ui.BoxModifiers;
import app.ui.ViewInterop;
import app.ui.Density3;
import app.ui.ColorViewFactory;
import app.ui.Combinable;
import app.ui.StateFactory;
import app.ui.ComposerImpl;
import app.ui.Effects;
import app.ui.CompositionLocal;
import app.ui.ComposableLambdas;
import app.ui.AndroidCompositionLocals;
import app.ui.ItemCallback;
import app.ui.ItemInfo;
import app.ui.MutableState2;
import app.ui.RecomposeScopeImpl;
import app.ui.RestartLambda;
import app.ui.SizeModifiers;
import app.ui.SuspendTask2;
import app.ui.SwitchFunction;
import app.ui.TaskProvider;
import app.ui.ColorViewUpdate;
import app.ui.TimeoutRunner;
import app.ui.UnitMath;
import app.ui.UnitValue;

public abstract class ComponentsKt {

   public static String sharedKey;

   /**
    * Joins title, url and path with "|" ("a", "b", "c" gives "a|b|c") and returns that text's
    * String hash in decimal; a null field is written as "null", and different items can share a
    * key when hashes collide.
    */
   public static final String cacheKey(ItemInfo item) {
      String input = item.title + "|" + item.url + "|" + item.path;
      return String.valueOf(input.hashCode());
   }

   /**
    * Each parameter adds bits to $dirty: title gives 4 if the composer reports it changed, else 2;
    * modifier gives 32 or 16; the caller's $changed bits are merged in.
    */
   public static final void TitleBar(String title, Combinable modifier, TaskProvider $composer, final int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(1668820689);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      int $dirty = ($composer2.changed(title) ? 4 : 2) | $changed | ($composer2.changed(modifier) ? 32 : 16);
      // With both inputs unchanged and $changed zero, $dirty is 18 and ($dirty & 19) equals 18, so
      // false is passed; any change, or bit 0 set, makes it true.
      if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {

         // Density is rounded to the nearest whole number, so 2.75 becomes 3; this integer keys
         // both remembered objects below.
         final int topPaddingPx = MathKt.roundToInt(((Density3) $composer2.consume(AndroidCompositionLocals.LocalDensity)).density());
         AppUtils.xorToString(new byte[]{}, new byte[]{});
         boolean invalid$iv = $composer2.changed(topPaddingPx);
         Object it$iv = $composer2.rememberedValue();
         // The factory is rebuilt only when the rounded density changes or nothing is stored yet.
         if (invalid$iv || it$iv == TaskProvider.Companion.getEmpty()) {
            it$iv = new ColorViewFactory(topPaddingPx, 1);
            $composer2.updateRememberedValue(it$iv);
         }
         final Function1 colorProvider$iv = (Function1) it$iv;
         AppUtils.xorToString(new byte[]{}, new byte[]{});
         // The update callback also captures the title, so it is rebuilt when the title bits equal
         // 4, the value set when title changed.
         boolean invalid$iv2 = $composer2.changed(topPaddingPx) | (($dirty & 14) == 4);
         Object it$iv2 = $composer2.rememberedValue();
         if (invalid$iv2 || it$iv2 == TaskProvider.Companion.getEmpty()) {
            it$iv2 = new ColorViewUpdate(title, topPaddingPx, 1);
            $composer2.updateRememberedValue(it$iv2);
         }
         // Only the modifier bits of $dirty are forwarded.
         ViewInterop.AndroidView(colorProvider$iv, modifier, (Function1) it$iv2, $composer2, $dirty & 112);
      } else {
         $composer2.skipToGroupEnd();
      }
      // A null scope means there is nothing to restart; otherwise the block captures $changed,
      // title and modifier for a later rerun.
      RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new SwitchFunction($changed, 14, title, modifier);
      }
   }

   public static final void ItemContent(TaskProvider $composer, final int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(60966941);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // With no parameters, only $changed decides whether the body runs.
      if ($composer2.shouldExecute($changed & 1, $changed != 0)) {
         CompositionLocal localContext = AndroidCompositionLocals.LocalContext;
         AppUtils.xorToString(new byte[]{}, new byte[]{});
         Context context = (Context) $composer2.consume(localContext);
         AppUtils.xorToString(new byte[]{}, new byte[]{});
         // Created once holding null; later passes return the same instance, so values written by
         // the task survive recomposition.
         Object value$iv2$iv = $composer2.rememberedValue();
         if (value$iv2$iv == TaskProvider.Companion.getEmpty()) {
            MutableState2 mutableStateOf$default = StateFactory.mutableStateOf(null);
            $composer2.updateRememberedValue(mutableStateOf$default);
            value$iv2$iv = mutableStateOf$default;
         }
         final MutableState2 cacheState = (MutableState2) value$iv2$iv;
         AppUtils.xorToString(new byte[]{}, new byte[]{});
         boolean invalid$iv = $composer2.changedInstance(context);
         Object it$iv = $composer2.rememberedValue();
         // Rebuilt when a different Context instance arrives; cacheState is handed over so the
         // task can publish the loaded item.
         if (invalid$iv || it$iv == TaskProvider.Companion.getEmpty()) {
            it$iv = new SuspendTask2(context, cacheState, null, 22);
            $composer2.updateRememberedValue(it$iv);
         }
         // The key is a constant, so no key change can restart this effect.
         Effects.LaunchedEffect(UnitValue.INSTANCE, $composer2, (Function2) it$iv);
         ItemInfo item2 = (ItemInfo) cacheState.getValue();
         // Each branch opens a replace group with its own key, keeping the empty and filled
         // layouts distinct.
         if (item2 == null) {
            $composer2.startReplaceGroup(-504323083);
            $composer2.end(false);
         } else {
            $composer2.startReplaceGroup(-504323082);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Combinable size = SizeModifiers.height(SizeModifiers.width(Combinable.EMPTY, 330), 420);
            String title = item2.title;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The callback is rebuilt when the composer reports a different item.
            boolean invalid$iv2 = $composer2.changed(item2);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == TaskProvider.Companion.getEmpty()) {
               it$iv2 = new ItemCallback(item2, cacheState, 0);
               $composer2.updateRememberedValue(it$iv2);
            }
            TimeoutRunner.run(size, title, 0L, 0L, 0L, false, (Function0) it$iv2, 0L, 0L, false, ComposableLambdas.rememberComposableLambda(1336375550, new SwitchFunction(13, item2, cacheState), $composer2), $composer2, 54);
            $composer2.end(false);
         }
      } else {
         $composer2.skipToGroupEnd();
      }
      RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.block = new RestartLambda($changed, 9);
      }
   }
}
