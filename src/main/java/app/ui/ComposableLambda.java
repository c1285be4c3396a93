/*
 * One Function2 class serves five composable call sites, chosen by tag, and each replays up to six
 * captured arguments into a composable function, taking the composer from the first parameter.
 * Each constructor fixes the tag and stores its arguments into shared captured slots, sometimes
 * out of declaration order. invoke must therefore cast each slot back to the type its constructor
 * stored. key holds a numeric key to forward for tags 2 to 4, and the caller's changed flags for
 * tags 0 and 1.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
   /**
    * Picks the branch in invoke; constructors set 0 to 4, and tag 4 is handled by the default
    * branch.
    */
   public final int tag;
   public final int key;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   public final Object captured6;

   /**
    * Tag-2 variant: key and the six functions are forwarded to ShowcaseRow in declaration order.
    */
   public ComposableLambda(int key, Function1 column, Function0 footerContent, Function0 itemContent, Function2 count, Function1 itemKey, Function1 content, int flags) {
      this.tag = 2;
      this.key = key;
      this.captured1 = column;
      this.captured2 = footerContent;
      this.captured3 = itemContent;
      this.captured4 = count;
      this.captured5 = itemKey;
      this.captured6 = content;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.tag) {
         case 0: {
            ComposableBlock block = (ComposableBlock) this.captured1;
            ModifierCompanion emptyModifier = Combinable.EMPTY;
            Boolean flag = (Boolean) this.captured6;
            TaskProvider composer = (TaskProvider) p1;
            // The low bit is set after updateChangedFlags; tag 1 instead sets it on key before the
            // call.
            int changed = Bitmask.updateChangedFlags(this.key) | 1;
            // flag is stored in slot 6 but passed second, right after the modifier from slot 2.
            block.call(this.captured2, flag, this.captured3, this.captured4, this.captured5, composer, changed);
            return unit;
         }
         case 1: {
            Painter painter = (Painter) this.captured1;
            String contentDescription = (String) this.captured2;
            Combinable modifier = (Combinable) this.captured3;
            Alignment2 alignment = (Alignment2) this.captured4;
            Font2 contentScale = (Font2) this.captured5;
            ColorDefaults2 alpha = (ColorDefaults2) this.captured6;
            TaskProvider composer = (TaskProvider) p1;
            Dispatcher2.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, Bitmask.updateChangedFlags(this.key | 1));
            return unit;
         }
         case 2: {
            Function1 column = (Function1) this.captured1;
            Function0 footerContent = (Function0) this.captured2;
            Function0 itemContent = (Function0) this.captured3;
            Function2 count = (Function2) this.captured4;
            Function1 itemKey = (Function1) this.captured5;
            Function1 content = (Function1) this.captured6;
            TaskProvider composer = (TaskProvider) p1;
            int changed = Bitmask.updateChangedFlags(1);
            DownloadProgressKt.ShowcaseRow(this.key, column, footerContent, itemContent, count, itemKey, content, composer, changed);
            return unit;
         }
         case 3: {
            Function2 first = (Function2) this.captured2;
            ComposableBlock block = (ComposableBlock) this.captured1;
            Function2 second = (Function2) this.captured3;
            Function2 third = (Function2) this.captured4;
            Index index = (Index) this.captured5;
            Function2 fourth = (Function2) this.captured6;
            TaskProvider composer = (TaskProvider) p1;
            int changedInput = (Integer) p2;
            // changed is false only when the low two bits equal 2, e.g. p2 = 6 (binary 110) gives
            // changed false and forced 0; shouldExecute then decides whether to run or skip the
            // group.
            boolean changed = (changedInput & 3) != 2;
            int forced = changedInput & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forced, changed)) {
               // Passes 0 as changed flags, unlike tag 4, which passes updateChangedFlags(1).
               ItemSurfacesKt.ScrollEffectContainer(this.key, first, block, second, third, index, fourth, composer, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         // Tag 4 reads a Cursor2 from slot 5 instead of an Index and runs without checking p2.
         default: {
            Function2 first = (Function2) this.captured2;
            ComposableBlock block = (ComposableBlock) this.captured1;
            Function2 second = (Function2) this.captured3;
            Function2 third = (Function2) this.captured4;
            Cursor2 cursor = (Cursor2) this.captured5;
            Function2 fourth = (Function2) this.captured6;
            TaskProvider composer = (TaskProvider) p1;
            int changed = Bitmask.updateChangedFlags(1);
            ItemSurfacesKt.ScrollEffectContainer(this.key, first, block, second, third, cursor, fourth, composer, changed);
            return unit;
         }
      }
   }

   /**
    * block goes to slot 1 and first to slot 2, matching how the tag-3 branch reads them back.
    */
   public ComposableLambda(int key, Function2 first, ComposableBlock block, Function2 second, Function2 third, Index index, Function2 fourth) {
      this.tag = 3;
      this.key = key;
      this.captured2 = first;
      this.captured1 = block;
      this.captured3 = second;
      this.captured4 = third;
      this.captured5 = index;
      this.captured6 = fourth;
   }

   public ComposableLambda(int key, Function2 first, ComposableBlock block, Function2 second, Function2 third, Cursor2 cursor, Function2 fourth, int flags) {
      this.tag = 4;
      this.key = key;
      this.captured2 = first;
      this.captured1 = block;
      this.captured3 = second;
      this.captured4 = third;
      this.captured5 = cursor;
      this.captured6 = fourth;
   }

   /**
    * modifier lands in slot 2, flag in slot 6 and the three trailing objects in slots 3 to 5, as
    * the tag-0 branch expects.
    */
   public ComposableLambda(ComposableBlock block, Object modifier, Boolean flag, Object first, Object second, Object third, int $changedInput) {
      this.tag = 0;
      ModifierCompanion emptyModifier = Combinable.EMPTY;
      this.captured1 = block;
      this.captured2 = modifier;
      this.captured6 = flag;
      this.captured3 = first;
      this.captured4 = second;
      this.captured5 = third;
      this.key = $changedInput;
   }

   /**
    * Arguments fill slots 1 to 6 in order for the tag-1 image call.
    */
   public ComposableLambda(Painter painter, String contentDescription, Combinable modifier, Alignment2 alignment, Font2 contentScale, ColorDefaults2 alpha, int $changedInput) {
      this.tag = 1;
      this.captured1 = painter;
      this.captured2 = contentDescription;
      this.captured3 = modifier;
      this.captured4 = alignment;
      this.captured5 = contentScale;
      this.captured6 = alpha;
      this.key = $changedInput;
   }
}
