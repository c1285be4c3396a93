/*
 * A function object that trims a string with StringUtils.trim and returns the result as a String.
 * INSTANCE is the shared one-argument instance.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringTransformer extends ActionBase implements Function1 {
    public static final StringTransformer INSTANCE = new StringTransformer(1, StringUtils.class, AppUtils.xorToString(new byte[]{}, new byte[]{}), AppUtils.xorToString(new byte[]{}, new byte[]{}), 1);

    public StringTransformer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null input throws here before trimming, and a non-String input has already thrown
        // ClassCastException at the cast above.
        Intrinsics.checkNotNullParameter(p0, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return StringUtils.trim(p0).toString();
    }
}
