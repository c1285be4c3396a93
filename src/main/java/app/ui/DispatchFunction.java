/*
 * Renders one of four settings rows, chosen by kind, as a three-argument composable body over a
 * fixed settings state and action set. Each branch reads the invocation flags to decide whether to
 * emit content or skip the group. It then builds either an option group or a switch row from the
 * state. Selection handlers are kept in the composer and recreated only when the actions object
 * changes, so repeated recompositions reuse one handler instance.
 */
package app.ui;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction implements Function3 {
   /**
    * Branch selector for invoke: 0 is the theme option group, 1 the switch bound to
    * enableIntroAnimation, 2 the clone-inject option group, and any other value the thread count
    * option group.
    */
   public final int kind;
   public final SettingsUiState state;
   public final SettingsScreenActions callback;

   public DispatchFunction(SettingsUiState state, SettingsScreenActions callback, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   /**
    * Arguments arrive untyped: the scope, the composer and a boxed int of flags, so a non-Integer
    * third argument fails with ClassCastException. Every branch returns the Unit singleton.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            ComposeScope scope = (ComposeScope)scopeArg;
            TaskProvider composer = (TaskProvider)composerArg;
            int flags = (Integer)flagsArg;
            Intrinsics.checkNotNull(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // skip stays true unless bit 4 is set and bit 0 is clear: flags 16 gives false, while
            // 17 or 0 give true. shouldExecute weighs this together with bit 0.
            boolean skip = true;
            if ((flags & 17) == 16) {
               skip = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            // Either the row is emitted or skipToGroupEnd passes over its group; no branch does
            // both.
            if (composerImpl.shouldExecute(flags & 1, skip)) {
               List options = ArraysKt.asList(new String[]{});
               int selected;
               // Maps the theme ordinal to a selected index: ordinals 1 and 4 select 1, ordinals
               // 2, 5 and 6 select 2, and every other ordinal, such as 0 or 3, selects 0.
               int ordinal = ThemeMode.Companion.fromValue(this.state.themeMode).ordinal();
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal == 4) {
                        selected = 1;
                     } else if (ordinal != 5 && ordinal != 6) {
                        selected = 0;
                     } else {
                        selected = 2;
                     }
                  } else {
                     selected = 2;
                  }
               } else {
                  selected = 1;
               }

               String title = AppUtils.xorToString(new byte[]{}, new byte[]{});
               String summary = AppUtils.xorToString(new byte[]{}, new byte[]{});
               OptionDecoration decoration = OptionDecorations.themeMode;
               AppUtils.xorToString(new byte[]{}, new byte[]{});
               SettingsScreenActions actions = this.callback;
               boolean invalid = composerImpl.changed(actions);
               Object onSelect = composerImpl.rememberedValue();
               // The handler is rebuilt when the actions object changed since the last composition
               // or nothing is stored yet (the empty sentinel); otherwise the stored instance is
               // reused.
               if (invalid || onSelect == TaskProvider.Companion.getEmpty()) {
                  // The second argument tells IndexedActionHandler which action to route to: this
                  // group uses 3, the clone-inject group 1 and the thread group 2.
                  onSelect = new IndexedActionHandler(actions, 3);
                  composerImpl.updateRememberedValue(onSelect);
               }

               OptionGroup.render(options, selected, title, null, null, summary, null, null, decoration, null, false, false, false, (Function1)onSelect, composer, 100860294, 32472);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            ComposeScope scope = (ComposeScope)scopeArg;
            TaskProvider composer = (TaskProvider)composerArg;
            int flags = (Integer)flagsArg;
            Intrinsics.checkNotNull(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean skip = true;
            if ((flags & 17) == 16) {
               skip = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(flags & 1, skip)) {
               // The switch shows enableIntroAnimation and passes toggles straight to
               // onSetIntroAnimation, so no remembered handler is built here.
               DownloadComposablesKt.SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}), AppUtils.xorToString(new byte[]{}, new byte[]{}), this.state.enableIntroAnimation, false, this.callback.onSetIntroAnimation, composer, 54, 8);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         case 2: {
            ComposeScope scope = (ComposeScope)scopeArg;
            TaskProvider composer = (TaskProvider)composerArg;
            int flags = (Integer)flagsArg;
            Intrinsics.checkNotNull(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean skip = true;
            if ((flags & 17) == 16) {
               skip = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(flags & 1, skip)) {
               List options = ArraysKt.asList(new String[]{});
               // Two-way choice: true selects index 1, false index 0.
               int selected = this.state.useCloneInjectApp ? 1 : 0;
               String title = AppUtils.xorToString(new byte[]{}, new byte[]{});
               String summary = AppUtils.xorToString(new byte[]{}, new byte[]{});
               OptionDecoration decoration = OptionDecorations.cloneInject;
               AppUtils.xorToString(new byte[]{}, new byte[]{});
               SettingsScreenActions actions = this.callback;
               boolean invalid = composerImpl.changed(actions);
               Object onSelect = composerImpl.rememberedValue();
               if (invalid || onSelect == TaskProvider.Companion.getEmpty()) {
                  onSelect = new IndexedActionHandler(actions, 1);
                  composerImpl.updateRememberedValue(onSelect);
               }

               OptionGroup.render(options, selected, title, null, null, summary, null, null, decoration, null, false, false, false, (Function1)onSelect, composer, 100860294, 32472);
            } else {
               composerImpl.skipToGroupEnd();
            }
            break;
         }
         default: {
            ComposeScope scope = (ComposeScope)scopeArg;
            TaskProvider composer = (TaskProvider)composerArg;
            int flags = (Integer)flagsArg;
            Intrinsics.checkNotNull(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            boolean skip = true;
            if ((flags & 17) == 16) {
               skip = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(flags & 1, skip)) {
               SettingsUiState uiState = this.state;
               String value = uiState.generationThreadCount + "";
               // Options come from the inclusive range 1 to 4, giving the strings 1, 2, 3 and 4.
               IntProgression range = new IntProgression(1, 4, 1);
               ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
               Iterator iterator = range.iterator();

               while (true) {
                  IntIterator rangeIterator = (IntIterator)iterator;
                  if (!rangeIterator.hasNext()) {
                     break;
                  }

                  options.add(rangeIterator.nextInt() + "");
               }

               // Clamping before the zero-based shift keeps the selection on a listed option: a
               // count of 0 selects index 0, 3 selects 2, and 6 selects 3 while the summary still
               // reads 6.
               int selected = RangesKt.coerceIn(uiState.generationThreadCount, 1, 4) - 1;
               String title = AppUtils.xorToString(new byte[]{}, new byte[]{});
               AppUtils.xorToString(new byte[]{}, new byte[]{});
               SettingsScreenActions actions = this.callback;
               boolean invalid = composerImpl.changed(actions);
               Object onSelect = composerImpl.rememberedValue();
               if (invalid || onSelect == TaskProvider.Companion.getEmpty()) {
                  onSelect = new IndexedActionHandler(actions, 2);
                  composerImpl.updateRememberedValue(onSelect);
               }

               // No decoration is passed here, unlike the other two option groups.
               OptionGroup.render(options, selected, title, null, null, value, null, null, null, null, false, false, false, (Function1)onSelect, composer, 384, 32728);
            } else {
               composerImpl.skipToGroupEnd();
            }
         }
      }

      return UnitValue.INSTANCE;
   }
}
