/*
 * Builds text reports from a FileReplacementItem. trimDots normalises a string, and buildLogReport
 * writes a header followed by the filtered and mapped lines of the item's description.
 * collectReport runs a ShareZipExporter task on the IO dispatcher and returns the value it boxes.
 * The class initialiser sets HEADER and the singleton INSTANCE.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import java.util.Iterator;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LogReporter {
   public static final String HEADER;
   public static final LogReporter INSTANCE;

   static {
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      AppUtils.xorToString(new byte[]{},
         new byte[]{});
      HEADER = AppUtils.xorToString(new byte[]{}, new byte[]{});
      INSTANCE = new LogReporter();
   }

   // Replaces pattern matches, then trims leading and trailing dots.
   public static final String trimDots(LogReporter reporter, String value) {
      // Surrounding whitespace is trimmed first, and the pattern is compiled again on every call.
      String trimmedInput = StringUtils.trim(value).toString();
      Pattern pattern = Pattern.compile(AppUtils.xorToString(new byte[]{},
         new byte[]{}));
      byte[] replacementBytes = new byte[1];
      int start = 0;
      replacementBytes[0] = -8;
      String replacement = AppUtils.xorToString(replacementBytes, new byte[]{});
      String replaced = pattern.matcher(trimmedInput).replaceAll(replacement);
      char[] dots = {'.'};
      int end = replaced.length() - 1;
      boolean startFound = false;

      // Two-phase scan: start advances past leading dots until a non-dot is found, then end moves
      // back past trailing dots. For "..ab.." start stops at 2 and end at 3, giving "ab".
      while (start <= end) {
         char current;
         if (!startFound) {
            current = replaced.charAt(start);
         } else {
            current = replaced.charAt(end);
         }

         boolean isDot = kotlin.collections.ArraysKt.contains(dots, current);
         if (startFound) {
            if (!isDot) {
               break;
            }

            end--;
            continue;
         }

         if (isDot) {
            start++;
            continue;
         }

         startFound = true;
      }

      // If the text is empty or only dots, start passes end, e.g. "..." leaves start 3 and end 2,
      // so the substring is empty and the fallback string below is returned.
      String result = replaced.subSequence(start, end + 1).toString();
      return StringUtils.isBlank(result) ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : result;
   }

   public static final String buildLogReport(LogReporter reporter, FileReplacementItem item) {
      StringBuilder builder = new StringBuilder();
      builder.append(HEADER);
      builder.append("\n\n");
      // The sequence is lazy: splitting, mapping with StringTransformer, filtering and the
      // SequenceMapper step all run as the loop pulls each line.
      kotlin.sequences.Sequence lines = kotlin.sequences.SequencesKt.map(StringUtils.lines(item.description), StringTransformer.INSTANCE);
      // With sendWhen true, the filtering sequence keeps the lines for which the predicate returns
      // true.
      kotlin.sequences.Sequence filtered = new kotlin.sequences.FilteringSequence(lines, true, new RuleFunctions(11));
      SequenceMapper mapper = new SequenceMapper(10);
      Iterator iterator = kotlin.sequences.SequencesKt.map(filtered, mapper).iterator();

      while (iterator.hasNext()) {
         builder.append((String)iterator.next());
         // Every kept line, the last included, ends with a newline; with no kept lines the result
         // is the header and two newlines.
         builder.append('\n');
      }

      return builder.toString();
   }

   // Suspending state machine: label 0 starts the task, label 1 resumes with its result.
   public final Object collectReport(Context context, FileReplacementItem item, Continuation continuation) {
      LogReporterContinuation state;
      resume: {
         // A LogReporterContinuation with the high bit of label set is a resume of this call, so
         // the bit is cleared and the saved state reused; anything else starts a fresh state
         // wrapping the caller's continuation.
         if (continuation instanceof LogReporterContinuation) {
            state = (LogReporterContinuation)continuation;
            int currentLabel = state.label;
            if ((currentLabel & 0x80000000) != 0) {
               state.label = currentLabel - Integer.MIN_VALUE;
               break resume;
            }
         }

         state = new LogReporterContinuation(this, continuation);
      }

      Object result = state.result;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            // Any label other than 0 or 1 is an invalid resume and throws.
            throw new IllegalStateException(AppUtils.xorToString(new byte[]{},
               new byte[]{}));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         Dispatchers dispatcher = Dispatchers.INSTANCE;
         CoroutineDispatcher coroutineContext = Dispatchers.getIO();
         ShareZipExporter task = new ShareZipExporter(context, item, null);
         // label is set to 1 before the call so that, if withContext suspends, the resumed
         // invocation takes the label-1 branch and reads the stored result.
         state.label = 1;
         result = BuildersKt.withContext(coroutineContext, task, state);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Suspension is passed up unchanged; the result arrives later through state.
         if (result == suspended) {
            return suspended;
         }
      }

      // Both paths end here with the task's result, which must be a ResultBox; its value is
      // returned.
      return ((ResultBox)result).value;
   }
}
