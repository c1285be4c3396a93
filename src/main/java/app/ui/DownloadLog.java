/*
 * Keeps a rolling text log in SharedPreferences as one newline-joined string of at most 80 lines,
 * and mirrors every list it writes into a shared MutableStateFlow. appendLog timestamps a message
 * and appends it. updateProgress instead rewrites the first line carrying a per-key progress
 * prefix, or appends one if none exists. Both write through writeLines, which stores the text and
 * publishes the list. readLines parses the stored text back into non-blank lines, and observeLog
 * reloads those lines into the flow before wrapping it, so observers start from what is persisted.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DownloadLog {
    public static final String prefsName = AppUtils.xorToString(new byte[0], new byte[0]);
    public static final String prefsKey = AppUtils.xorToString(new byte[0], new byte[0]);
    public static final DownloadLog INSTANCE = new DownloadLog();
    /**
     * Produces the bracketed timestamp that starts every line written by appendLog and
     * updateProgress.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(AppUtils.xorToString(new byte[0], new byte[0]), Locale.getDefault());
    /**
     * Starts as an empty list and afterwards holds the last list passed to writeLines or loaded by
     * observeLog.
     */
    public static final MutableStateFlow logState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());

    public static void appendLog(Context context, String message) {
        Intrinsics.checkNotNull(context, AppUtils.xorToString(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(message, AppUtils.xorToString(new byte[0], new byte[0]));
        Date date = new Date();
        // A message "started" becomes "[<formatted time>] started".
        String str = "[" + timeFormat.format(date) + "] " + message;
        // Reads, appends and keeps the newest 80; with 80 lines already stored, the oldest one is
        // dropped so the count stays at 80.
        writeLines(context, CollectionUtils.takeLast(80, CollectionUtils.plus(readLines(context), str)));
    }

    public static FlowWrapper observeLog(Context context) {
        Intrinsics.checkNotNull(context, AppUtils.xorToString(new byte[0], new byte[0]));
        ArrayList listReadLines = readLines(context);
        MutableStateFlow stateFlowHolder = logState;
        stateFlowHolder.getClass();
        // Resets the flow from storage, so a collector sees the persisted lines even if nothing
        // was written earlier in this process.
        stateFlowHolder.setValue(listReadLines);
        return new FlowWrapper(stateFlowHolder);
    }

    public static ArrayList readLines(Context context) {
        Intrinsics.checkNotNull(context, AppUtils.xorToString(new byte[0], new byte[0]));
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        String key = prefsKey;
        // A missing key yields the empty default, so a fresh install reads as no lines.
        String string = sharedPreferences.getString(key, "");
        Iterable lines = SequenceUtils.toList(StringUtils.lines(string != null ? string : ""));
        ArrayList arrayList = new ArrayList();
        for (Object obj : lines) {
            // Blank lines are skipped, so empty stored text gives an empty list rather than one
            // empty entry.
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static void updateProgress(int progress, Context context, String key) {
        Intrinsics.checkNotNull(context, AppUtils.xorToString(new byte[0], new byte[0]));
        Intrinsics.checkNotNull(key, AppUtils.xorToString(new byte[0], new byte[0]));
        // The quoted key and trailing colon keep keys apart: the prefix for key "a" is not a
        // substring of the one for key "ab".
        String prefix = "> download-progress \"" + key + "\":";
        Date date = new Date();
        String time = timeFormat.format(date);
        // Out-of-range values are pinned, e.g. 150 becomes 100 and -5 becomes 0.
        int progressClamped = kotlin.ranges.RangesKt.coerceIn(progress, 0, 100);
        String string = StringBuilders.startBuilder("[", time, "] ", prefix, " ").append(progressClamped).toString();
        ArrayList listReadLines = readLines(context);
        // Find an existing progress line for this key so it is replaced instead of appended.
        int size = listReadLines.size();
        // Both counters advance together, so the loop leaves the index of the first matching line,
        // or -1 when none matches.
        int iIndexOfFirst = 0;
        int position = 0;
        while (true) {
            if (position >= size) {
                iIndexOfFirst = -1;
                break;
            }
            Object line = listReadLines.get(position);
            position++;
            // The match is case-sensitive and may hit anywhere in the line, not only after the
            // timestamp.
            if (StringUtils.contains((String) line, prefix, false)) {
                break;
            }
            iIndexOfFirst++;
        }
        List lines;
        // Replacing in place keeps the line count unchanged, so no trimming is needed and repeated
        // updates leave one line per key.
        if (iIndexOfFirst >= 0) {
            ArrayList mutableLines = CollectionUtils.toMutableList(listReadLines);
            lines = mutableLines;
            mutableLines.set(iIndexOfFirst, string);
        } else {
            // A key seen for the first time gets a new line at the end, still capped at 80.
            lines = CollectionUtils.takeLast(80, CollectionUtils.plus(listReadLines, string));
        }
        writeLines(context, lines);
    }

    public static void writeLines(Context context, List lines) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, AppUtils.xorToString(new byte[0], new byte[0]));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Lines are joined with newlines, which readLines splits apart again.
        editor.putString(prefsKey, CollectionUtils.joinToString(lines, "\n", null, null, null, 62));
        // apply() updates the in-memory preferences at once and writes to disk later, so the flow
        // update below does not wait for disk.
        editor.apply();
        MutableStateFlow stateFlowHolder = logState;
        stateFlowHolder.getClass();
        stateFlowHolder.setValue(lines);
    }
}
