/*
 * Maps an input path onto /storage/emulated/ followed by one of two root segments, picked by a
 * boolean stored in shared preferences. Backslashes are first turned into forward slashes. The
 * path is then tested against a fixed sequence of prefixes and exact matches, where the first hit
 * decides the rewrite. A path matching none comes back with only the separator change.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.regex.Pattern;

public final class StoragePathResolver {
    public static final StoragePathResolver INSTANCE = new StoragePathResolver();
    /**
     * ALT_ROOT and DEFAULT_ROOT are the two candidate segments appended after storage/emulated/ in
     * every rewrite below.
     */
    public static final String ALT_ROOT = AppUtils.xorToString(new byte[]{}, new byte[]{});
    public static final String DEFAULT_ROOT = AppUtils.xorToString(new byte[]{}, new byte[]{});
    public static final String PREFS_NAME = AppUtils.xorToString(new byte[]{}, new byte[]{});
    public static final String PREF_KEY = AppUtils.xorToString(new byte[]{}, new byte[]{});

    public static String resolveStoragePath(Context context, String str) {
        String str2;
        String strConcatPath;
        // A null context or path throws here, before any preference lookup.
        Intrinsics.checkNotNull(context, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(str, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // The preference file is opened in private mode, and a missing key reads as false, which
        // selects DEFAULT_ROOT.
        if (context.getSharedPreferences(PREFS_NAME, 0).getBoolean(PREF_KEY, false)) {
            str2 = ALT_ROOT;
        } else {
            str2 = DEFAULT_ROOT;
        }
        // Normalising separators first means every test below only sees forward-slash paths.
        String strReplaceChar = StringChecker.replaceChar(str, '\\', '/');
        // The first two rules rewrite through a regex over the whole string, so every match is
        // replaced rather than only a leading one; their replacements differ only in the leading
        // slash.
        if (StringChecker.startsWith(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
            Pattern patternCompile = Pattern.compile(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            String strConcat = "/storage/emulated/".concat(str2);
            Intrinsics.checkNotNull(strConcat, "replacement");
            String strReplaceAll = patternCompile.matcher(strReplaceChar).replaceAll(strConcat);
            Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
            return strReplaceAll;
        }
        if (StringChecker.startsWith(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
            Pattern patternCompile2 = Pattern.compile(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
            String strConcat2 = "storage/emulated/".concat(str2);
            Intrinsics.checkNotNull(strConcat2, "replacement");
            String strReplaceAll2 = patternCompile2.matcher(strReplaceChar).replaceAll(strConcat2);
            Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");
            return strReplaceAll2;
        }
        // The remaining tests run in order. Exact matches map to the bare root directory, the next
        // two prefix matches keep the rest of the path after the stripped prefix, and the last two
        // keep the whole path after the root.
        if (strReplaceChar.equals(AppUtils.xorToString(new byte[]{}, new byte[]{}))) {
            strConcatPath = TextConcat.concatPath("/storage/emulated/", str2);
        } else if (StringChecker.startsWith(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
            strConcatPath = "/storage/emulated/" + str2 + "/" + StringUtils.removePrefix(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        } else if (strReplaceChar.equals(AppUtils.xorToString(new byte[]{}, new byte[]{}))) {
            strConcatPath = TextConcat.concatPath("storage/emulated/", str2);
        } else if (StringChecker.startsWith(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
            strConcatPath = "storage/emulated/" + str2 + "/" + StringUtils.removePrefix(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        } else if (StringChecker.startsWith(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
            strConcatPath = TextConcat.joinPath("/storage/emulated/", str2, strReplaceChar);
        } else {
            // Anything matched by none of the tests is returned unchanged apart from the separator
            // swap.
            if (!StringChecker.startsWith(strReplaceChar, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
                return strReplaceChar;
            }
            strConcatPath = "/storage/emulated/" + str2 + "/" + strReplaceChar;
        }
        return strConcatPath;
    }
}
