/*
 * Builds a SafeNode for a layout node, or returns null when SafeNode.available is off. Any
 * throwable from the constructor is caught and wrapped as a Kotlin Result failure. That failure
 * turns the shared static flag off, so the failing call and every later call return null without
 * trying again.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SafeNodeFactory {
    private SafeNodeFactory() {
    }

    public final SafeNode createOrNull(LayoutNode layoutNode) {
        Object createFailure;
        Intrinsics.checkNotNull(layoutNode, "node");
        Object result = null;
        if (!SafeNode.available) {
            return null;
        }
        try {
            createFailure = new SafeNode(layoutNode);
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        // A failed construction disables further attempts.
        if (ResultBox.exceptionOrNull(createFailure) != null) {
            SafeNode.available = false;
        }
        // Only a successful construction reaches result; a failure object is never cast, so the
        // method yields null.
        if (!(createFailure instanceof Failure)) {
            result = createFailure;
        }
        SafeNode safeNode = (SafeNode) result;
        return safeNode;
    }

    public SafeNodeFactory(kotlin.jvm.internal.DefaultConstructorMarker contextHolder) {
    }

    public SafeNodeFactory(int i) {
    }
}
