/*
 * Gathers static helpers for view, text, menu and settings code, plus one abstract write hook that
 * subclasses implement. The helpers keep no state between calls. The one link between methods is
 * the view tag under R.id.view_tree_lifecycle_owner: setLifecycleOwner writes it, and
 * findLifecycleOwner reads it from a view or its nearest tagged ancestor. loadSettings reads each
 * preference key by a fixed index into SettingsStore.entries. It replaces any value that is
 * missing or unparseable with a default instead of failing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;

import com.lk.mhzs.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class AppUtils {

    /**
     * Keeps the largest alignment-line value when z is true and the smallest when it is false. NaN
     * in result makes the first value always taken. Example: values 3, 7, 5 give 7 for true and 3
     * for false. Returns f when the array is empty or every value read is NaN.
     */
    public static float selectExtreme(LayoutPlaceable layout, boolean z, AlignmentLine[] alignmentLines, float f) {
        float result = Float.NaN;
        for (AlignmentLine line : alignmentLines) {
            float value = layout.getAlignmentLine(line);
            // When z is false, a value equal to the current result also replaces it, because value
            // > result is false.
            if (Float.isNaN(result) || z == (value > result)) {
                result = value;
            }
        }
        return Float.isNaN(result) ? f : result;
    }

    /**
     * Zero passes; only a negative j throws, and str becomes the exception message.
     */
    public static void requireNonNegative(String str, long j) {
        if (j < 0) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Fills a fresh MenuBuilder by visiting nodes of MenuNodeKey under cancellable with callbacks
     * built on that builder, one of them a reference to its addFilter. The loop below then reads
     * the builder's components and filters. Example with no filters: [Sep, A, Sep, Sep, B, Sep]
     * becomes [A, Sep, B].
     */
    public static final MenuData buildList(Cancellable cancellable) {
        MenuBuilder eventNode = new MenuBuilder();
        MethodRef addFilterRef = new MethodRef(1, eventNode, MenuBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 14);
        
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(26, new DispatchFunction2(25, eventNode), addFilterRef);
        IconSpec.visitNodes(cancellable, MenuNodeKey.INSTANCE, dispatchFunction2);
        
        NodeVector builderList = new NodeVector();
        Object[] kinds = eventNode.components.content;
        int size = eventNode.components.size;
        boolean firstPassage = true;
        Object lastSupport = null;
        // Separators are recognised by identity with this singleton.
        Object lastPassable = MenuSeparator.INSTANCE;

        // Skips filtered-out items, a separator before anything else and repeated separators
        for (int i = 0; i < size; i++) {
            MenuComponent current = (MenuComponent) kinds[i];
            if (!firstPassage || current != lastPassable) {
                if (current != lastPassable || lastSupport != lastPassable) {
                    boolean passed = true;
                    // Separators are never run through the filters; an item must pass every filter
                    // to be kept.
                    if (current != lastPassable) {
                        Object[] filters = eventNode.filters.content;
                        int count = eventNode.filters.size;
                        for (int j = 0; j < count; j++) {
                            if (!((Boolean) ((Function1) filters[j]).invoke(current)).booleanValue()) {
                                passed = false;
                                break;
                            }
                        }
                    }
                    if (passed) {
                        builderList.add(current);
                        lastSupport = current;
                    }
                }
                // This flag drops even when the first item fails a filter, so a separator after a
                // rejected first item is still kept.
                firstPassage = false;
            }
        }

        // Only one trailing separator can exist, because the check above never adds two in a row,
        // so removing one is enough.
        if ((builderList.isEmpty() ? null : builderList.content[builderList.size - 1]) == lastPassable) {
            builderList.removeAt(builderList.size - 1);
        }

        // The list view is created once per vector and cached on it, so repeated reads share one
        // wrapper.
        ListWrapper snapshot = builderList.listView;
        if (snapshot == null) {
            snapshot = new ListWrapper(0, builderList);
            builderList.listView = snapshot;
        }
        return new MenuData(snapshot);
    }

    /**
     * XORs bArr in place with bArr2 repeated cyclically, then decodes the result as UTF-8; the
     * caller's array is overwritten. Example: a 5-byte input with a 2-byte key uses key indices 0,
     * 1, 0, 1, 0.
     */
    public static String xorToString(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int keyLen = bArr2.length;
        if (keyLen == 0) {
            return ""; // a hidden string whose key is hidden too
        }
        int keyIdx = 0;
        for (int i = 0; i < length; i++) {
            if (keyIdx >= keyLen) {
                keyIdx = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[keyIdx]);
            keyIdx++;
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    public abstract void write(byte[] colours, int cornerId, int resId) throws IOException;

    /**
     * Walks from view toward the root and returns the first tag that is a LifecycleOwner. Tags of
     * other types are skipped, not rejected. Returns null once a parent, obtained through
     * DpDefaults.parentOf, is not a View.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object lifecycleObj;
        while (view != null) {
            lifecycleObj = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwnerFromParent = null;
            if (lifecycleObj instanceof LifecycleOwner) {
                lifecycleOwnerFromParent = (LifecycleOwner) lifecycleObj;
            }
            if (lifecycleOwnerFromParent != null) {
                return lifecycleOwnerFromParent;
            }
            ViewParent parent = DpDefaults.parentOf(view);
            lifecycleObj = parent instanceof View ? parent : null;
            view = (View) lifecycleObj;
        }
        return null;
    }

    /**
     * Builds ThemeSettings from the private preferences file SettingsStore.PREFS_NAME. Entries 13,
     * 0, 1, 2, 3 and 4 hold the style, scheme, advanced-colour flag, accent, palette style and
     * spec version.
     */
    public static ThemeSettings loadSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[]{}, new byte[]{}));
        SharedPreferences prefs = context.getSharedPreferences(SettingsStore.PREFS_NAME, 0);
        String styleStr = prefs.getString(SettingsStore.entries[13].getName(), StyleDefaults.DEFAULT_STYLE);
        // Guards against a stored null string as well as a missing key.
        if (styleStr == null) styleStr = StyleDefaults.DEFAULT_STYLE;
        int schemeIdx = prefs.getInt(SettingsStore.entries[0].getName(), ThemeMode.DEFAULT.value);

        // Only for this one style value is the stored scheme reconciled with the advanced-colour
        // flag; other styles use the stored scheme as is.
        if (Intrinsics.areEqual(styleStr, xorToString(new byte[]{}, new byte[]{}))) {
            boolean advancedColors = prefs.getBoolean(SettingsStore.entries[1].getName(), false);
            ThemeMode inferredScheme = ThemeMode.Companion.fromValue(schemeIdx);
            // Switches between the basic modes (below 3) and their paired variants to match the flag
            if (!advancedColors && inferredScheme.value >= 3) {
                switch (inferredScheme.ordinal()) {
                    case 3:
                        schemeIdx = 0;
                        break;
                    case 4:
                        schemeIdx = 1;
                        break;
                    // Two ordinals fold into 2, so the reverse mapping below is lossy: 2 goes back
                    // only to 5.
                    case 5:
                    case 6:
                        schemeIdx = 2;
                        break;
                    default:
                        schemeIdx = inferredScheme.value;
                        break;
                }
            } else if (advancedColors && inferredScheme.value < 3) {
                switch (inferredScheme.ordinal()) {
                    case 0:
                        schemeIdx = 3;
                        break;
                    case 1:
                        schemeIdx = 4;
                        break;
                    case 2:
                        schemeIdx = 5;
                        break;
                    default:
                        schemeIdx = inferredScheme.value;
                        break;
                }
            }
        }

        ThemeMode parsedScheme = ThemeMode.Companion.fromValue(schemeIdx);
        // An accent of 0 is the default when nothing is stored.
        int accentColour = prefs.getInt(SettingsStore.entries[2].getName(), 0);
        String variantStr = prefs.getString(SettingsStore.entries[3].getName(), xorToString(new byte[]{}, new byte[]{}));
        PaletteStyle variant;
        // A missing or unknown palette name falls back to TonalSpot; the catch also absorbs a
        // failed null check.
        try {
            Intrinsics.checkNotNull(variantStr);
            variant = PaletteStyle.valueOf(variantStr);
        } catch (Exception ignored) {
            variant = PaletteStyle.TonalSpot;
        }

        // Same fallback scheme as the palette: anything unparseable becomes SpecVersion.DEFAULT.
        String specStr = prefs.getString(SettingsStore.entries[4].getName(), SpecVersion.DEFAULT.name());
        SpecVersion specVer;
        try {
            Intrinsics.checkNotNull(specStr);
            specVer = SpecVersion.valueOf(specStr);
        } catch (Exception ignored) {
            specVer = SpecVersion.DEFAULT;
        }
        return new ThemeSettings(parsedScheme, accentColour, variant, specVer);
    }

    /**
     * For positive min, returns the largest value no greater than max that is reachable from snap
     * in steps of min. For negative min, returns the smallest value no less than max reachable
     * going down. Example: snap 0, max 10, min 3 gives 9; snap 10, max 0, min -3 gives 1. A min of
     * 0 throws.
     */
    public static final int alignToStep(int snap, int max, int min) {
        if (min > 0) {
            if (snap < max) {
                int aud = max % min;
                // Java's % keeps the dividend's sign, so adding the step turns each remainder into
                // a true modulo in [0, step).
                if (aud < 0) aud += min;
                int truncResult = snap % min;
                if (truncResult < 0) truncResult += min;
                return (max - ((aud - truncResult) % min < 0 ? (aud - truncResult) % min + min : (aud - truncResult) % min));
            }
            return max;
        }
        if (min >= 0) throw new IllegalArgumentException("Step is zero.");
        if (snap <= max) return max;
        int abs = -min;
        int aud = snap % abs;
        if (aud < 0) aud += abs;
        int truncResult = max % abs;
        if (truncResult < 0) truncResult += abs;
        return ((aud - truncResult) % abs < 0 ? (aud - truncResult) % abs + abs : (aud - truncResult) % abs) + max;
    }

    /**
     * Writes the tag findLifecycleOwner reads; passing null stores null, so lookups continue to
     * ancestors.
     */
    public static final void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * A half-open range; a NaN value is never in range because every comparison with NaN is false.
     */
    public static boolean inRange(double value, int startInclusive, int endExclusive) {
        return value >= startInclusive && value < endExclusive;
    }

    /**
     * Empty text uses the paragraph direction. Otherwise, if the character before or after offset
     * shares its line, the bidi run direction at offset is used. An offset whose neighbours both
     * lie on other lines falls back to the paragraph direction. Offset 0 skips the left check and
     * the text end skips the right check.
     */
    public static final TextRunDirection resolveCursorPosition(TextLayoutInfo manager, int offset) {
        LayoutInput instance = manager.input;
        LineLayout wordIter = manager.lineLayout;
        if (instance.text.length() == 0) return manager.getParagraphDirection(offset);
        int currentBoundary = wordIter.getLineForOffset(offset);
        return  (offset != 0 && currentBoundary == wordIter.getLineForOffset(offset - 1)) ||
                (offset != manager.input.text.plainText.length() && currentBoundary == wordIter.getLineForOffset(offset + 1)) ?
                manager.getBidiRunDirection(offset) : manager.getParagraphDirection(offset);
    }

    /**
     * Returns a built copy of input whose rootPair is rebuilt from the root's primary and
     * secondary values; every other field comes from toBuilder.
     */
    public static final StyleSet withUpdatedRoot(StyleSet input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        StyleSetBuilder builder = input.toBuilder();
        RootStyle rootStyle = input.root;
        builder.rootPair = new StylePair(rootStyle.primary(), rootStyle.secondary());
        return builder.build();
    }

    /**
     * On a null result, waits 100 ms on the calling thread and asks once more; a second null
     * throws IllegalStateException.
     */
    public static File getSafeFilesDir(Context context) {
        File f = context.getFilesDir();
        if (null == f) {
            SystemClock.sleep(100);
            f = context.getFilesDir();
            if (null == f) {
                throw new IllegalStateException("getFilesDir returned null twice.");
            }
        }
        return f;
    }
}
