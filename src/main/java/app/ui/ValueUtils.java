/*
 * Static helpers for hashing, string building, boxing a nullable Boolean and releasing resources.
 * Most hash helpers apply the step (hash(value) + acc) * multiplier, so chained calls fold values
 * in order; for example, combineHashWithLong(h, v, 31) gives (Long.hashCode(v) + h) * 31. The
 * string helpers append their pieces to a StringBuilder in argument order. closeQuietly chooses a
 * release method by the object's runtime type.
 */
package app.ui;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ValueUtils {
    /** The composer's compound key hash where a node is about to be emitted. */
    public static final int keyHash(byte[] tag, byte[] key, TaskProvider composer) {
        // tag and key are not read; composer must be a ComposerImpl or the cast throws.
        return ((ComposerImpl) composer).compoundKeyHash;
    }

    public static final int boxState(Boolean bool) {
        // Encodes a nullable Boolean as 1 for null, 2 for true and 3 for false, so all three
        // states fit in one int and 0 is never returned.
        if (bool == null) {
            return 1;
        }
        return bool.booleanValue() ? 2 : 3;
    }

    public static int combineHash(int i, int i2, int i3) {
        // For example, combineHash(1, 10, 31) = (1 + 10) * 31 = 341; int overflow wraps without
        // error.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static final int combineHashWithSize(int i, int i2, int i3, int i4) {
        // Adds the three further ints to the hashed first value without any multiplier.
        return IntUtils.combinedHash(i) + i2 + i3 + i4;
    }

    public static final int combineHashWithObject(int i, int i2, Object hashable) {
        // hashable must be non-null, or hashCode throws NullPointerException.
        return (hashable.hashCode() + i) * i2;
    }

    public static final int combineHashWithFlag(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static final int combineHashWithLong(int i, long j, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static final int combineHashWithString(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static int combineHashWithList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static final int applyBytes(byte[] bArr, byte[] bArr2, TaskProvider providerArg) {
        AppUtils.xorToString(bArr, bArr2);
        // Widening the int hash to long and taking Long.hashCode keeps a non-negative hash
        // unchanged and flips every bit of a negative one; for example, -1 becomes 0.
        return Long.hashCode(((ComposerImpl) providerArg).compoundKeyHash);
    }

    public static final String buildLabel(int i, int i2, String str, String str2) {
        // For example, buildLabel(3, 4, "a", "b") yields "a3b4".
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static final String buildText(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder's whole contents, not just the appended part, and sb keeps them.
     */
    public static final String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static final String appendInt(StringBuilder sb, String str, int i) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public static final String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Unlike buildText, this returns the builder itself so the caller can keep appending.
     */
    public static final StringBuilder newBuilder(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static final void appendLong(long j, StringBuilder sb, String str) {
        sb.append((Object) ColorDefaults.describe(j));
        sb.append(str);
    }

    public static final void setLongValue(long j, MutableState2 mutableState) {
        // A new ColorDefaults wrapper is made on every call, so the state receives a new object
        // even for an unchanged value.
        mutableState.setValue(new ColorDefaults(j));
    }

    public static String typeName(int i) {
        // Maps codes 1 to 5 to BOOL, INT, FLOAT, STRING and BYTES; every other code, including 0,
        // gives "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "BYTES" : "STRING" : "FLOAT" : "INT" : "BOOL";
    }

    public static final void closeQuietly(AutoCloseable autoCloseable) throws Exception {
        if (!(autoCloseable instanceof AutoCloseable)) {
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is never shut down, and an executor that has already terminated
                // needs no work.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = false;
                    if (!executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until termination. The first interrupt escalates
                        // to shutdownNow and later ones are absorbed; the thread's interrupt flag
                        // is restored once waiting ends.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            } else {
                // Any type without a known release method is rejected with
                // IllegalArgumentException.
                throw new IllegalArgumentException();
            }
        }
        autoCloseable.close();
    }

    public static void checkNull(Object obj) {
        // Only null passes; any other argument throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static int combineWidth(int i, int i2, int i3) {
        // Like combineHashWithSize, but it uses baseHash and adds two further ints.
        return IntUtils.baseHash(i) + i2 + i3;
    }
}
