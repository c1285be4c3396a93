/*
 * Static helpers: a composable that gives its content a content color and a merged text style, and
 * numeric helpers. Others do packed-float offset and rectangle math, find line boundaries in text,
 * look up a saved-state owner in the view tree, convert file URIs, throw exceptions and escape
 * bytes.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.lk.mhzs.R;

import java.io.File;
import java.util.NoSuchElementException;

public abstract class UtilsKt {
   /**
    * Composable. It works out dirty flags from which arguments changed; when the group must run,
    * it merges effectKey into the style read from LOCAL_STYLE and provides it together with
    * backgroundColor as the content color, otherwise it skips. The restart scope gets a
    * LocalsBlock so recomposition can call this again with the same arguments.
    */
   public static final void ProvideLocals(final long backgroundColor, final TextStyleSpec effectKey, final Function2 content, TaskProvider $composer, final int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-684938728);
      // Each argument takes its own three-bit slot starting at bit 1: a changed value sets 4, 32
      // or 256, and an unchanged one sets 2, 16 or 128.
      int dirty = (composer.changed(backgroundColor) ? 4 : 2) | $changed | (composer.changed(effectKey) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
      // Example: with nothing changed and $changed 0, dirty is 2|16|128 = 146, and masking with
      // 0x93 still gives 146, so the second argument is false. If backgroundColor changed, dirty
      // starts with 4 instead, the masked value is 144 and the argument is true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         TextStyleSpec mergedKey = ((TextStyleSpec)composer.consume(TextFieldComponents.LOCAL_STYLE)).merge(effectKey);
         ProvidedValue[] values = new ProvidedValue[]{ColorLocals.CONTENT_COLOR.provides(new ColorDefaults(backgroundColor)), TextFieldComponents.LOCAL_STYLE.provides(mergedKey)};
         // Shifting right by three moves content's slot into the second parameter's slot; for
         // example, 256 becomes 32.
         LocalProviders.provideAll(values, content, composer, dirty >> 3 & 112 | 8);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LocalsBlock(backgroundColor, effectKey, content, $changed);
      }

   }

   /**
    * Rounds up and then converts to int; for example, 2.1 gives 3 and -2.5 gives -2.
    */
   public static final int ceilToInt(float $this$ceilToInt) {
      return Math.round((float)Math.ceil($this$ceilToInt));
   }

   public static final long currentThreadId() {
      return Thread.currentThread().getId();
   }

   /**
    * Returns the index of the first newline at or after startIndex, or the text length if there is
    * none; in "ab\ncd", starting at 0 gives 2 and starting at 3 gives 5.
    */
   public static final int indexOfLineEnd(CharSequence $this$indexOfLineEnd, int startIndex) {
      int length = $this$indexOfLineEnd.length();

      int i;
      for(i = startIndex; i < length; ++i) {
         if ($this$indexOfLineEnd.charAt(i) == '\n') {
            return i;
         }
      }

      return $this$indexOfLineEnd.length();
   }

   /**
    * Returns the index just after the nearest newline before startIndex, or 0; in "ab\ncd",
    * starting at 4 checks indexes 3 and then 2 and returns 3.
    */
   public static final int indexOfLineStart(CharSequence $this$indexOfLineStart, int startIndex) {
      for(int i = startIndex; i > 0; --i) {
         if ($this$indexOfLineStart.charAt(i - 1) == '\n') {
            return i;
         }
      }

      return 0;
   }

   /**
    * Walks from the view up through DpDefaults.parentOf and returns the first SavedStateOwner
    * found in the registry-owner tag. A tag of another type counts as absent, and a null or
    * non-View parent ends the walk with null.
    */
   public static final SavedStateOwner findSavedStateOwner(View $this$findSavedStateOwner) {
      Intrinsics.checkNotNullParameter($this$findSavedStateOwner, "<this>");

      View rootView;
      ViewParent parent;
      for(rootView = $this$findSavedStateOwner; rootView != null; rootView = parent instanceof View ? (View)parent : null) {
         Object tag = rootView.getTag(R.id.view_tree_saved_state_registry_owner);
         if (!(tag instanceof SavedStateOwner)) {
            tag = null;
         }

         SavedStateOwner owner = (SavedStateOwner)tag;
         if (owner != null) {
            return owner;
         }

         parent = DpDefaults.parentOf(rootView);
      }

      return null;
   }

   /**
    * Halves both floats packed into the long, x in the high 32 bits and y in the low 32; for
    * example, (4.0, -6.0) becomes (2.0, -3.0).
    */
   public static final long halveOffset(long $this$halveOffset) {
      float x = Float.intBitsToFloat((int)($this$halveOffset >> 32)) / (float)2;
      float y = Float.intBitsToFloat((int)($this$halveOffset & 4294967295L)) / (float)2;
      // Masking the low half stops the sign-extended int of y from overwriting the bits of x.
      return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }

   /**
    * Each of the three throw helpers always throws, but a null message fails the parameter check
    * before the intended exception is built.
    */
   public static final void throwIllegalArgument(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw new IllegalArgumentException(message);
   }

   public static final void throwIndexOutOfBounds(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw new IndexOutOfBoundsException(message);
   }

   public static final void throwNoSuchElement(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw new NoSuchElementException(message);
   }

   // Converts the value, read as unsigned, to a double.
   public static final double toUnitDouble(long $this$toUnitDouble) {
      // Splitting at bit 11 keeps the top 53 bits exact before scaling; for example, -1 gives
      // about 1.8e19, not -1.0.
      return (double)($this$toUnitDouble >>> 11) * 2048 + ($this$toUnitDouble & 0x7ffL);
   }

   /**
    * Maps the top-left and bottom-right corners of the node's bounds through translate, each
    * packed as a float pair, and builds new Bounds from the two mapped points.
    */
   public static final Bounds transformRect(Renderable $this$transformRect) {
      Bounds bounds = ModifierResolver.boundsOf($this$transformRect, true);
      long min = $this$transformRect.translate(bounds.getTopLeft());
      float maxX = bounds.right;
      float maxY = bounds.bottom;
      long max = $this$transformRect.translate((long)Float.floatToRawIntBits(maxX) << 32 | (long)Float.floatToRawIntBits(maxY) & 4294967295L);
      return new Bounds(Float.intBitsToFloat((int)(min >> 32)), Float.intBitsToFloat((int)(min & 4294967295L)), Float.intBitsToFloat((int)(max >> 32)), Float.intBitsToFloat((int)(max & 4294967295L)));
   }

   /**
    * Accepts only URIs with the file scheme, no query and no authority, checked in that order; the
    * first rule that fails throws ShortCircuitException. A valid URI with path /data/x gives the
    * File /data/x.
    */
   public static final File toFile(Uri $this$toFile) throws ShortCircuitException {
      if (!"file".equals($this$toFile.getScheme())) {
         throw new ShortCircuitException("Scheme must be 'file'");
      } else if (!TextUtils.isEmpty($this$toFile.getQuery())) {
         throw new ShortCircuitException("Did not expect uri to have query");
      } else if (!TextUtils.isEmpty($this$toFile.getAuthority())) {
         throw new ShortCircuitException("Did not expect uri to have authority");
      } else {
         return new File($this$toFile.getPath());
      }
   }

   // Escapes quotes, backslashes, control bytes and non-printable bytes (as octal).
   public static String escapeBytes(byte[] bytes) {
      StringBuilder sb = new StringBuilder(bytes.length);

      for(int i = 0; i < bytes.length; ++i) {
         byte b = bytes[i];
         switch(b) {
         case 7:
            sb.append("");
            break;
         case 8:
            sb.append("");
            break;
         case 9:
            sb.append("");
            break;
         case 10:
            sb.append("");
            break;
         case 11:
            sb.append("");
            break;
         case 12:
            sb.append("");
            break;
         case 13:
            sb.append("");
            break;
         case 34:
            sb.append("\\\"");
            break;
         case 39:
            sb.append("\\'");
            break;
         case 92:
            sb.append("\\\\");
            break;
         default:
            // Printable ASCII is copied as it is. Any other byte becomes a backslash and three
            // octal digits of its unsigned value; for example, -1 gives \377, -128 gives \200 and
            // 0 gives \000.
            if (b >= (byte)32 && b <= (byte)126) {
               sb.append((char)b);
            } else {
               sb.append('\\').append((char)((b >>> 6 & 3) + 48)).append((char)((b >>> 3 & 7) + 48)).append((char)((b >>> 0 & 7) + 48));
            }
         }
      }

      String result = sb.toString();
      return result;
   }
}
