/*
 * Static helpers for a small script interpreter, a UI composition runtime and a length-limited
 * prefix coder, plus four abstract accessors left to subclasses. Interpreter values pass through
 * the argument-count checks, equality, numeric coercion and conversion to plain Java maps and
 * lists. checkInstructionLimit keeps a per-context counter under "runtime.counter", which must
 * already be set. The composition helpers share one remember pattern: read the slot, rebuild the
 * value only when an input changed or the slot is empty, then store it back. computeEntropy,
 * buildCodeLengths and assignCanonicalCodes work on arrays indexed by symbol, and the lengths
 * produced by the second feed the third.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class ProgramUtils {
    /**
     * Each of the three count checks throws IllegalArgumentException naming the operation and the
     * count found; checkArgCountAtMost takes its arguments in a different order from the other
     * two.
     */
    public static void checkArgCountExact(List list, String str, int i) {
        if (list.size() != i) {
            throw new IllegalArgumentException(str + " operation requires " + i + " parameters found " + list.size());
        }
    }

    public static void checkArgCountAtLeast(List list, String str, int i) {
        if (list.size() < i) {
            throw new IllegalArgumentException(str + " operation requires at least " + i + " parameters found " + list.size());
        }
    }

    public static void checkArgCountAtMost(String str, int i, ArrayList list) {
        if (list.size() > i) {
            throw new IllegalArgumentException(str + " operation requires at most " + i + " parameters found " + list.size());
        }
    }

    /**
     * Null, NaN and negatives give false, and a value equal to its own floor gives true. Floor
     * leaves -0.0 and positive infinity unchanged, so both pass.
     */
    public static boolean isNonNegativeInteger(JsValue value) {
        if (value == null) {
            return false;
        }
        Double asNumber = value.asNumber();
        if (asNumber.isNaN() || asNumber.doubleValue() < 0.0d) {
            return false;
        }
        return asNumber.equals(Double.valueOf(Math.floor(asNumber.doubleValue())));
    }

    /**
     * Null or empty ids, and numeric ids absent from COMMANDS, end in IllegalArgumentException; a
     * non-numeric id makes Integer.parseInt throw NumberFormatException first.
     */
    public static Command parseCommand(String str) {
        Command command = (str == null || str.isEmpty()) ? null : (Command) Command.COMMANDS.get(Integer.parseInt(str));
        if (command != null) {
            return command;
        }
        throw new IllegalArgumentException("Unsupported commandId ".concat(String.valueOf(str)));
    }

    /**
     * Values of different classes are never equal, while any two functions or any two objects of
     * the same class compare equal whatever their identity. Strings and booleans compare by
     * content, numbers by Double.equals with NaN never equal, and other kinds only by reference. A
     * null value throws on getClass.
     */
    public static boolean isEqualValue(JsValue value, JsValue other) {
        if (!value.getClass().equals(other.getClass())) {
            return false;
        }
        if ((value instanceof JsFunction) || (value instanceof JsObject)) {
            return true;
        }
        if (!(value instanceof JsNumber)) {
            return value instanceof JsString ? value.asString().equals(other.asString()) : value instanceof JsBoolean ? value.asBoolean().equals(other.asBoolean()) : value == other;
        }
        if (Double.isNaN(value.asNumber().doubleValue())) {
            return false;
        }
        if (Double.isNaN(other.asNumber().doubleValue())) {
            return false;
        }
        // Double.equals tells 0.0 and -0.0 apart, so those two are unequal here.
        return value.asNumber().equals(other.asNumber());
    }

    // Truncates towards zero and wraps modulo 2^32.
    public static int toInt32(double d) {
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0d) {
            // Java's % keeps the sign of the dividend, so the long lies strictly between -2^32 and
            // 2^32, and the int cast keeps its low 32 bits. For example, 3e9 becomes -1294967296,
            // and 4294967297.5 floors to 4294967297 and leaves 1.
            return (int) (long) ((Math.floor(Math.abs(d)) * (d > 0.0d ? 1 : -1)) % 4.294967296E9d);
        }
        return 0;
    }

    /**
     * NaN becomes 0, infinities and both zeros pass through, and every other value is truncated
     * towards zero, so -2.7 gives -2.0.
     */
    public static double toInteger(double d) {
        if (Double.isNaN(d)) {
            return 0.0d;
        }
        return (Double.isInfinite(d) || d == 0.0d) ? d : Math.floor(Math.abs(d)) * ((double) (d > 0.0d ? 1 : -1));
    }

    /**
     * JS null maps to Java null and undefined to an empty string, while maps and arrays convert
     * recursively. Array elements that convert to null are dropped, so the list can be shorter
     * than the array. Any other value whose numeric form is not NaN is returned as that Double,
     * and the rest as their string form.
     */
    public static Object toNative(JsValue value) {
        if (JsValue.NULL.equals(value)) {
            return null;
        }
        if (JsValue.UNDEFINED.equals(value)) {
            return "";
        }
        if (value instanceof JsMap) {
            return toNativeMap((JsMap) value);
        }
        if (value instanceof JsArray) {
            ArrayList list = new ArrayList();
            JsArray jsArray = (JsArray) value;
            int i = 0;
            while (i < jsArray.length()) {
                if (i >= jsArray.length()) {
                    String message = StringBuilderUtils.appendAndBuild(new StringBuilder(String.valueOf(i).length() + 21), "Out of bounds index: ", i);
                    throw new NoSuchElementException(message);
                }
                int next = i + 1;
                Object nativeValue = toNative(jsArray.get(i));
                if (nativeValue != null) {
                    list.add(nativeValue);
                }
                i = next;
            }
            return list;
        } else if (!value.asNumber().isNaN()) {
            return value.asNumber();
        } else {
            return value.asString();
        }
    }

    /**
     * Keys are copied into a list before the walk. Properties whose value converts to null are
     * left out of the result rather than stored as null.
     */
    public static HashMap toNativeMap(JsMap jsMap) {
        HashMap result = new HashMap();
        HashMap properties = jsMap.properties;
        ArrayList keys = new ArrayList(properties.keySet());
        int size = keys.size();
        int i = 0;
        while (i < size) {
            String key = (String) keys.get(i);
            i++;
            Object nativeValue = toNative(jsMap.getProperty(key));
            if (nativeValue != null) {
                result.put(key, nativeValue);
            }
        }
        return result;
    }

    /**
     * Counts one step per call: the stored counter plus one is truncated to an int, checked
     * against one million, and stored only if within it. So the stored count never exceeds
     * 1000000, and the call that would reach 1000001 throws instead.
     */
    public static void checkInstructionLimit(JsEvalContext evalContext) {
        int counter = toInt32(evalContext.get("runtime.counter").asNumber() + 1.0d);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        evalContext.set("runtime.counter", new JsNumber(Double.valueOf((double) counter)));
    }

    /**
     * Runs as a restartable group. When the flags in i do not allow skipping, it reads the parent
     * of the current View, remembers a ParentCallback for it and passes it to DisposableEffect
     * keyed on that parent. A new parent makes changed true, so the callback is rebuilt. The
     * end-of-group scope gets a RecomposeBlock carrying i, so a later rerun uses the same flags.
     */
    public static final void bindParentView(TaskProvider composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(890249590);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            ViewParent parent = ((View) composerImpl.consume(AndroidCompositionLocals.LocalView)).getParent();
            boolean changed = composerImpl.changed(parent);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == TaskProvider.Companion.getEmpty()) {
                rememberedValue = new ParentCallback(0, parent);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Effects.DisposableEffect(parent, (Function1) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(i);
        }
    }

    /**
     * Emits one node with the default measure policy, created from the factory's constructor while
     * inserting and reused otherwise. The measure policy, composition locals, deactivation
     * assertion, materialized modifier and compound key hash are then applied through the factory
     * setters in that order, and end(true) closes the node.
     */
    public static final void emitLayoutNode(TaskProvider composer, Combinable combinable) {
        DefaultMeasurePolicy measurePolicy = DefaultMeasurePolicy.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
        Combinable resolveModifier = ModifierResolver.materialize(composer, combinable);
        CompositeEffect compositionContext = composerImpl.getCurrentCompositionLocalMap();
        LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
        Function0 constructor = factory.getConstructor();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposerSetters.set(measurePolicy, composer, factory.getSetMeasurePolicy());
        ComposerSetters.set(compositionContext, composer, factory.getSetResolvedCompositionLocals());
        ComposerSetters.applyAssertion(composer, factory.getApplyOnDeactivatedNodeAssertion());
        ComposerSetters.set(resolveModifier, composer, factory.getSetModifier());
        ComposerSetters.setInt(composer, hashCode, factory.getSetCompositeKeyHash());
        composerImpl.end(true);
    }

    // Cost in bits of each symbol: log2(total) - log2(count).
    public static void computeEntropy(int[] counts, int n, double[] bits) {
        int total = 0;
        for (int i = 0; i < n; i++) {
            total += counts[i];
        }
        // With no counts at all, total falls back to n, so every symbol costs log2(n).
        if (total == 0) {
            total = n;
        }
        // 1.4426950408889 is 1/ln 2, turning natural logarithms into base-2 ones. For counts {1,
        // 3}, total 4 gives log 2, so bits become {2, 2 - 1.585 = 0.415}.
        double log = Math.log((double) total) * 1.4426950408889d;
        for (int i = 0; i < n; i++) {
            // A zero count is costed like a count of 1, the full log2(total).
            if (counts[i] == 0) {
                bits[i] = log;
            } else {
                bits[i] = log - (1.4426950408889d * Math.log((double) counts[i]));
            }
            // Rounding can leave a tiny negative cost when one symbol holds the whole total, so
            // values just below zero are clamped to 0.
            if (bits[i] < 0.0d && bits[i] > -1.0E-5d) {
                bits[i] = 0.0d;
            }
        }
    }

    // Length-limited code lengths for the given symbol counts.
    public static void buildCodeLengths(int[] counts, int n, int maxBits, int[] lengths) {
        NodePool nodePool = new NodePool(0);
        LinkedNode[] leaves = new LinkedNode[n];
        // Every length starts at zero, which is also the result when no symbol is used or when
        // more symbols are used than 2^maxBits codes can hold.
        for (int i = 0; i < n; i++) {
            lengths[i] = 0;
        }
        int leafCount = 0;
        // Each used symbol becomes a leaf whose weight is its count and whose count field holds
        // the symbol index.
        for (int i = 0; i < n; i++) {
            if (counts[i] != 0) {
                LinkedNode leaf = new LinkedNode();
                leaves[leafCount] = leaf;
                leaf.weight = counts[i];
                leaf.count = i;
                leafCount++;
            }
        }
        if ((1 << maxBits) >= leafCount && leafCount != 0) {
            // A lone symbol still needs one bit, so it gets length 1.
            if (leafCount == 1) {
                lengths[leaves[0].count] = 1;
                return;
            }
            Arrays.sort(leaves, 0, leafCount, Callback.COMPARATOR);
            // The pool is filled up front with (maxBits + 1) * 2 * maxBits nodes, which
            // Callback.allocate hands out starting from next.
            int capacity = (maxBits + 1) * (maxBits * 2);
            nodePool.nodes = new LinkedNode[capacity];
            nodePool.capacity = capacity;
            nodePool.next = 0;
            for (int i = 0; i < nodePool.capacity; i++) {
                ((LinkedNode[]) nodePool.nodes)[i] = new LinkedNode();
            }
            LinkedNode[][] chains = new LinkedNode[maxBits][];
            for (int i = 0; i < maxBits; i++) {
                chains[i] = new LinkedNode[2];
            }
            // Every one of the maxBits lists starts with the same two nodes, whose count fields
            // say they cover the first leaf and the first two leaves.
            LinkedNode first = Callback.allocate((LinkedNode) null, maxBits, nodePool);
            LinkedNode second = Callback.allocate((LinkedNode) null, maxBits, nodePool);
            first.weight = leaves[0].weight;
            first.count = 1;
            first.next = null;
            first.marked = true;
            second.weight = leaves[1].weight;
            second.count = 2;
            second.next = null;
            second.marked = true;
            for (int i = 0; i < maxBits; i++) {
                chains[i][0] = first;
                chains[i][1] = second;
            }
            // 2 * leafCount - 4 rows are built on the last list, with the final row flagged. With
            // two leaves no row is built, the walk below starts at the second node with count 2,
            // and both symbols get length 1.
            int rows = (leafCount * 2) - 4;
            int row = 0;
            while (row < rows) {
                Callback.buildRow(chains, maxBits, leaves, leafCount, nodePool, maxBits - 1, row == rows + -1);
                row++;
            }
            // Each node in the chain adds one bit to the first node.count leaves in sorted order.
            // A leaf's length is therefore the number of chain nodes that cover it.
            LinkedNode node = chains[maxBits - 1][1];
            while (node != null) {
                for (int i = 0; i < node.count; i++) {
                    lengths[leaves[i].count]++;
                }
                node = node.next;
            }
        }
    }

    /**
     * Gives each symbol with a nonzero length a canonical code: codes of one length are
     * consecutive in symbol order, and each length's first code follows from the counts of shorter
     * lengths. Every length must be at most maxBits. For lengths {2, 1, 3, 3}, the counts are 1, 1
     * and 2, the first codes are 0, 2 and 6, and the symbols get 2, 0, 6 and 7 (10, 0, 110, 111).
     */
    public static void assignCanonicalCodes(int[] lengths, int n, int maxBits, int[] codes) {
        int[] lengthCounts = new int[(maxBits + 1)];
        int[] nextCode = new int[(maxBits + 1)];
        for (int i = 0; i < n; i++) {
            codes[i] = 0;
        }
        for (int i = 0; i < n; i++) {
            lengthCounts[lengths[i]] = lengthCounts[lengths[i]] + 1;
        }
        // Unused symbols have length 0 and must not shift the starting codes, so their count is
        // cleared.
        lengthCounts[0] = 0;
        int code = 0;
        for (int bits = 1; bits <= maxBits; bits++) {
            code = (lengthCounts[bits - 1] + code) << 1;
            nextCode[bits] = code;
        }
        for (int i = 0; i < n; i++) {
            int length = lengths[i];
            if (length != 0) {
                codes[i] = nextCode[length];
                nextCode[length] = nextCode[length] + 1;
            }
        }
    }

    /**
     * Keeps one value per key until a second, distinct value arrives, then switches to a
     * MultiValue holding both, and later values are appended to it. Distinctness is by reference,
     * so adding the same object again leaves the entry unchanged.
     */
    public static final void addValue(ScatterMap map, Object key, Object value) {
        Object existing;
        int index = map.find(key);
        boolean absent = index < 0;
        if (absent) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        if (existing != null) {
            if (existing instanceof MultiValue) {
                ((MultiValue) existing).add(value);
                value = existing;
            } else if (existing != value) {
                MultiValue multiValue = new MultiValue();
                multiValue.add(existing);
                multiValue.add(value);
                value = multiValue;
            } else {
                value = existing;
            }
        }
        if (absent) {
            // For a missing key, find returns a negative number whose complement is the slot to
            // fill.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        map.values[index] = value;
    }

    public abstract BaseSerializer getEntry(int i);

    public abstract Object getEntryValue(int i);

    public abstract Object getVariable(BaseSerializer baseSerializer);

    public abstract int size();

    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares the current thread's Looper with the handler's by reference. On a mismatch it
     * throws IllegalStateException naming the expected thread and the actual one, or "null current
     * looper" when the caller has none.
     */
    public static void checkCalledOnLooper(Handler handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String name = myLooper != null ? myLooper.getThread().getName() : "null current looper";
            String expectedName = handler.getLooper().getThread().getName();
            StringBuilder builder = new StringBuilder(String.valueOf(name).length() + (String.valueOf(expectedName).length() + 35) + 1);
            StringBuilderUtils.appendAll(builder, "Must be called on ", expectedName, " thread, but got ", name);
            throw new IllegalStateException(builder.append(".").toString());
        }
    }

    public static void checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String str, String message) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkStateWithMessage(String str, boolean z) {
        if (!z) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static PropertyMap createObjectMap() {
        long[] empty = LongArrays.EMPTY;
        return new PropertyMap();
    }

    /**
     * Renders bytes as printable text: a backslash goes before double quotes, single quotes and
     * backslashes, and printable ASCII from 32 to 126 is copied. Remaining bytes outside that
     * range with no branch of their own become a backslash and three octal digits. Because byte is
     * signed, bytes from 128 up are negative and take the octal path, where the shifts and masks
     * still read the low eight bits, so 0x80 gives \200.
     */
    public static String escapeBytes(ByteSequence byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt == 92) {
                        sb.append("\\\\");
                    } else if (byteAt == 7) {
                        sb.append("");
                    } else if (byteAt != 8) {
                        if (byteAt == 9) {
                            sb.append("");
                        } else if (byteAt == 10) {
                            sb.append("");
                        } else if (byteAt == 11) {
                            sb.append("");
                        } else if (byteAt == 12) {
                            sb.append("");
                        } else if (byteAt == 13) {
                            sb.append("");
                        } else {
                            if (byteAt < 32 || byteAt > 126) {
                                sb.append('\\');
                                sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                sb.append((char) ((byteAt & 7) + 48));
                            } else {
                                sb.append((char) byteAt);
                            }
                        }
                    } else {
                        sb.append("");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns a display corner radius in dp, remembering the pixel value until the context or root
     * insets change. On API 31 and above a positive radius from the insets wins; otherwise, and on
     * older releases, the platform dimen resource is read. The radius stays 0 when neither source
     * gives a value. The pixels are divided by density on every call, so 84 px at density 2.625
     * gives 32 dp.
     */
    public static final float cornerRadiusDp(TaskProvider composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
        float density = ((Density3) composerImpl.consume(AndroidCompositionLocals.LocalDensity)).getDensity();
        WindowInsets rootWindowInsets = ((View) composerImpl.consume(AndroidCompositionLocals.LocalView)).getRootWindowInsets();
        boolean changedAny = composerImpl.changed(context) | composerImpl.changed(rootWindowInsets);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changedAny || rememberedValue == TaskProvider.Companion.getEmpty()) {
            int radius = 0;
            resolved: {
                if (Build.VERSION.SDK_INT >= 31) {
                    if (rootWindowInsets != null) {
                        RoundedCorner roundedCornerAt = GraphicsCompat.roundedCornerAt3(rootWindowInsets);
                        if (roundedCornerAt != null) {
                            Integer num = Integer.valueOf(roundedCornerAt.getRadius());
                            // A non-positive radius counts as absent, so the resource fallback
                            // still runs.
                            if (num.intValue() <= 0) {
                                num = null;
                            }
                            if (num != null) {
                                radius = num.intValue();
                                break resolved;
                            }
                        }
                    }
                    // Fall back to the system resource when the insets give no corner.
                    Intrinsics.checkNotNullParameter(context, "context");
                    int identifier = context.getResources().getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                    if (identifier > 0) {
                        radius = context.getResources().getDimensionPixelSize(identifier);
                    }
                } else {
                    Intrinsics.checkNotNullParameter(context, "context");
                    int identifier = context.getResources().getIdentifier("rounded_corner_radius_bottom", "dimen", "android");
                    if (identifier > 0) {
                        radius = context.getResources().getDimensionPixelSize(identifier);
                    }
                }
            }
            rememberedValue = Integer.valueOf(radius);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return ((Number) rememberedValue).intValue() / density;
    }

    /**
     * Sums element hashes, with null counting as 0 and overflow wrapping, so the result does not
     * depend on iteration order and matches the sum Set.hashCode defines. The double complement
     * leaves the sum unchanged.
     */
    public static int hashCodeOfSet(Set set) {
        int hash = 0;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            hash = ~(~(hash + (next != null ? next.hashCode() : 0)));
        }
        return hash;
    }

    /**
     * Providers that are already a MemoizedSupplier or SerializableProvider come back as they are.
     * Other Serializable providers are wrapped in a SerializableProvider, and the rest in a new
     * MemoizedSupplier that delegates to them.
     */
    public static Provider ensureSerializable(Provider provider) {
        if (!(provider instanceof MemoizedSupplier)) {
            if (provider instanceof SerializableProvider) {
                return provider;
            }
            if (provider instanceof Serializable) {
                return new SerializableProvider(provider);
            }
            MemoizedSupplier memoizedSupplier = new MemoizedSupplier();
            // For a null provider, getClass throws NullPointerException before anything is stored.
            provider.getClass();
            memoizedSupplier.delegate = provider;
            return memoizedSupplier;
        }
        return provider;
    }

    /**
     * Below 3 the size is checked to be non-negative and grown by one. Otherwise it is divided by
     * 0.75, the default load factor, plus one, so that many elements fit without a resize: 12
     * gives 17. From 2^30 up the capacity is pinned at Integer.MAX_VALUE.
     */
    public static HashSet newHashSetWithExpectedSize(int i) {
        int capacity;
        if (i < 3) {
            Outline.checkNonNegative(i, "expectedSize");
            capacity = i + 1;
        } else {
            capacity = i < 1073741824 ? (int) ((((float) i) / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        return new HashSet(capacity);
    }

    /**
     * Bit 2 of defaultMask replaces the given list with an empty list. The FontFamilyResolver is
     * created once and kept while the slot lives. A second remembered ResolverUpdate is rebuilt
     * whenever marker5 or the list changes and is handed to SideEffect, so new inputs reach the
     * same resolver.
     */
    public static final FontFamilyResolver rememberDefaultList(Marker5 marker5, ArrayList arrayList, TaskProvider composer, int i, int defaultMask) {
        List list = arrayList;
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((defaultMask & 2) != 0) {
            list = emptyList;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        ComposerCompanion composerCompanion = TaskProvider.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = new FontFamilyResolver(marker5, list);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) rememberedValue;
        // The flag bits of i can settle whether marker5 changed. A value of 4 in bits 1 to 2
        // counts as changed outright, and changed() is consulted only when bits 1 to 3 hold 0 or a
        // value from 8 up.
        boolean changed = ((((i & 14) ^ 6) > 4 && composerImpl.changed((Object) marker5)) || (i & 6) == 4)
                | composerImpl.changed(list) | composerImpl.changed(emptyList);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed || rememberedValue2 == composerCompanion.getEmpty()) {
            rememberedValue2 = new ResolverUpdate(fontFamilyResolver, marker5, list, 12);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        Effects.SideEffect((Function0) rememberedValue2, composer);
        return fontFamilyResolver;
    }

    /**
     * Returns whether something was removed. From a MultiValue only the matching value goes, and
     * the key is dropped once none remain. A single value must match by equals, unlike the
     * reference test that addValue uses.
     */
    public static final boolean removeValue(ScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof MultiValue) {
            MultiValue multiValue = (MultiValue) existing;
            boolean remove = multiValue.remove(value);
            if (remove && multiValue.isEmpty()) {
                map.remove(key);
            }
            return remove;
        } else if (existing.equals(value)) {
            map.remove(key);
            return true;
        } else {
            return false;
        }
    }

    // Walks the control words group by group and drops every full slot holding the value.
    public static final void removeByValue(ScatterMap map, Object value) {
        long[] control = map.control;
        // Groups run from index 0 to control.length - 2.
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A group is skipped only when each of its eight control bytes has its high bit
                // set and its low bit clear. A full slot's byte is below 128, so a group holding
                // one always fails this test and is scanned.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Earlier groups scan all 8 slots. In the last group, group - last is 0, its
                    // complement is negative and the shift yields 1, so only 7 slots are scanned
                    // and the walk ends there.
                    int slots = 8 - ((~(group - last)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks a full slot; the word shifts right by 8
                        // after each slot to bring the next byte down.
                        if ((255 & word) < 128) {
                            int index = (group << 3) + slot;
                            Object key = map.keys[index];
                            Object stored = map.values[index];
                            boolean remove;
                            if (stored instanceof MultiValue) {
                                MultiValue multiValue = (MultiValue) stored;
                                multiValue.remove(value);
                                remove = multiValue.isEmpty();
                            } else {
                                // Single values are matched by reference, and a MultiValue entry
                                // is removed only when taking out the value left it empty.
                                remove = stored == value;
                            }
                            if (remove) {
                                map.removeAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return;
                    }
                }
                if (group != last) {
                    group++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Wraps f in a new ModifierElement with its boolean set to true; the getClass call only
     * dereferences Combinable.EMPTY.
     */
    public static final Combinable dpValue(float f) {
        ModifierCompanion companion = Combinable.EMPTY;
        Combinable fill = new ModifierElement(f, true);
        companion.getClass();
        return fill;
    }
}
