/*
 * Static helpers that do not depend on each other. They validate the wrapping of a serial
 * descriptor under a new name, render a composable content block through Outline.render and
 * register it for restart, pack two floats into one long, run a Kotlin Regex search from a
 * matcher's pattern, and slice annotated text around a packed text range. Smaller helpers join
 * parts with '+' and map an index to a code. Two abstract methods leave UTF-8 decoding and
 * encoding to subclasses.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;

public abstract class SerialUtils {
   public static final int FIXED32_TAG = 5;
   public static final int FIXED64_TAG = 9;
   public static final int GROUP_TAG = 15;
   public static final int LENGTH_DELIM_TAG = 10;
   public static final int MAX_FIELD_TAG = 48;
   public static final int VARINT_TAG = 6;
   public static Density cachedSpec = null;

   /**
    * Rejects, in this order, a blank name, an original whose icon is Unspecified and a name equal
    * to the original's; only a name that passes all three checks is wrapped.
    */
   public static final SerialDescriptorImpl wrapDescriptor(String serialName, ItemList3 original) {
      Intrinsics.checkNotNull(original, "original");
      if (StringUtils.isBlank(serialName)) {
         throw new IllegalArgumentException("Blank serial names are prohibited");
      } else if (original.getIcon() instanceof Unspecified) {
         throw new IllegalArgumentException("For primitive descriptors please use 'PrimitiveSerialDescriptor' instead");
      } else if (serialName.equals(original.getName())) {
         StringBuilder message = new StringBuilder();
         message.append("The name of the wrapped descriptor (");
         message.append(serialName);
         message.append(") cannot be the same as the name of the original descriptor (");
         message.append(original.getName());
         message.append(")");
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         return new SerialDescriptorImpl(serialName, original);
      }
   }

   public static final void ContentBlock(boolean value, Combinable modifier, ArchiveReader reader, Orientation2 orientation, boolean applied, Function0 onFirst, Function0 onSecond, float threshold, boolean enabled, ComposableBlock content, TaskProvider composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1214362754);
      // Each parameter has a 3-bit slot starting at bit 1; when the caller left a slot empty, the
      // composer compares the argument and sets the slot's higher bit if it changed or its lower
      // bit if not, so for value that is 4 or 2.
      int dirty = ((changed & 6) == 0 ? (composerImpl.changed(value) ? 4 : 2) | changed : changed) | 0x1b0;
      // Orientation is compared by its ordinal in slot 3, giving 2048 when changed and 1024 when
      // unchanged.
      int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(orientation.ordinal()) ? 2048 : 1024) : dirty) | 0x6000;
      if ((0x30000 & changed) == 0) {
         // Lambdas are compared by instance, so a new lambda object counts as changed even when it
         // behaves the same.
         dirty1 |= composerImpl.changedInstance(onFirst) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty1 |= composerImpl.changedInstance(onSecond) ? 1048576 : 524288;
      }

      int dirty2 = ((0xc00000 & changed) == 0 ? dirty1 | (composerImpl.changed((Object)null) ? 8388608 : 4194304) : dirty1) | 0x6000000;
      if ((0x30000000 & changed) == 0) {
         dirty2 |= composerImpl.changed(enabled) ? 536870912 : 268435456;
      }

      Combinable resolvedModifier;
      ArchiveReader resolvedReader;
      // The mask keeps bit 0 and the lower bit of each slot; the result equals 0x12492492 only
      // when every slot reports unchanged and bit 0 is clear, and only then may the body be
      // skipped.
      if (composerImpl.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
         resolvedModifier = Combinable.EMPTY;
         resolvedReader = SpringSpecs.decayDefault;
         ComposableBlock indicator = ComposableLambdas.rememberComposableLambda(481152795, new Spacing(enabled), composerImpl);
         // Shifting by 3 moves each parameter slot up one position before the slots are masked
         // into render's change bits.
         int shifted = dirty2 << 3;
         threshold = 200;
         Outline.render(value, indicator, resolvedReader, orientation, onFirst, onSecond, threshold, content, composerImpl,
                 dirty2 & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                 | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000);
         applied = true;
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
         // On a skip, the caller's modifier and reader are kept, so the restart lambda receives
         // the same arguments again.
         resolvedReader = reader;
      }

      RecomposeScopeImpl recomposeScope = composerImpl.currentRecomposeScope();
      if (recomposeScope != null) {
         // The restart block keeps the caller's original change bits, so a restarted call works
         // out the dirty bits afresh.
         recomposeScope.block = new ContentBlockUpdate(value, resolvedModifier, resolvedReader, orientation, applied, onFirst, onSecond, threshold, enabled, content, changed);
      }

   }

   public static final long packFloatPair(float first, float second) {
      long high = (long)Float.floatToRawIntBits(first);
      // The mask stops sign extension: -0.0f has bits 0x80000000, which would otherwise set all 32
      // high bits and overwrite first.
      long packed = (long)Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
      int unspecified = TransformOrigin.UNSPECIFIED;
      return packed;
   }

   public static final kotlin.text.MatchResult findMatch(Matcher matcher, int start, CharSequence input) {
      // The search starts at start in input; the matcher's own position and earlier matches are
      // ignored.
      return new kotlin.text.Regex(matcher.pattern()).find(input, start);
   }

   public static final AnnotatedText takeRange(TextValue value) {
      AnnotatedText text = value.text;
      long packed = value.packed;
      text.getClass();
      // Returns the text that lies inside the packed range, from its start to its end.
      return text.subSequence(TextRange.getStart(packed), TextRange.getEnd(packed));
   }

   /**
    * Returns up to count characters that follow the range's end, cut off at the end of the text.
    */
   public static final AnnotatedText takeFirst(TextValue value, int count) {
      AnnotatedText text = value.text;
      AnnotatedText fullText = value.text;
      long packed = value.packed;
      int start = TextRange.getEnd(packed);
      int end = TextRange.getEnd(packed);
      int limit = end + count;
      // Clamp to the text length when the addition overflows
      if (((count ^ limit) & (end ^ limit)) < 0) {
         limit = fullText.plainText.length();
      }

      return text.subSequence(start, Math.min(limit, fullText.plainText.length()));
   }

   /**
    * Returns up to count characters before the range's start; start 4 with count 10 gives from -6,
    * raised to 0, so the slice is 0 to 4.
    */
   public static final AnnotatedText takeLast(TextValue value, int count) {
      AnnotatedText text = value.text;
      long packed = value.packed;
      int start = TextRange.getStart(packed);
      int from = start - count;
      // Fall back to the beginning when the subtraction overflows
      if (((start ^ from) & (count ^ start)) < 0) {
         from = 0;
      }

      return text.subSequence(Math.max(0, from), TextRange.getStart(packed));
   }

   public static final void appendSeparated(StringBuilder builder, String part) {
      if (builder.length() > 0) {
         // The separator goes only between parts, so appending "Ctrl" and then "S" gives "Ctrl+S".
         builder.append('+');
      }

      builder.append(part);
   }

   // Returns the 1-based code whose index matches, or 1 when none does
   public static int codeForIndex(int index) {
      int[] codes = {1, 2, 3, 4, 5, 6};
      for (int i = 0; i < 6; i++) {
         int code = codes[i];
         int codeIndex = code - 1;
         if (code == 0) {
            throw null;
         }
         if (codeIndex == index) {
            // Index 2 matches code 3; an index outside 0 to 5 falls through to the default.
            return code;
         }
      }
      return 1;
   }

   public abstract String decodeUtf8(byte[] bytes, int offset, int length) throws DecodeException;

   public abstract int encodeUtf8Into(byte[] bytes, int offset, int length, String text);
}
