/*
 * Chooses, once at class load, the CompositionLocal used for the lifecycle owner. It takes the one
 * Compose exposes, found by reflection, or else a fallback built here.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerLocator {
    public static final CompositionLocal LOCAL_LIFECYCLE_OWNER;

    static {
        Object result;
        try {
            // The lookup uses the class loader of LifecycleOwner. A null loader fails checkNotNull
            // and is handled by the catch like any other error.
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method getter = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            // A getter carrying the marker annotation is not used; the fallback below takes over.
            boolean marked = false;
            for (Annotation annotation : getter.getAnnotations()) {
                if (annotation instanceof kotlin.Deprecated) {
                    marked = true;
                    break;
                }
            }
            result = null;
            if (!marked) {
                // The getter is static, so it is invoked with no receiver. A result that is not a
                // CompositionLocal leaves result as null.
                Object local = getter.invoke(null, (Object[]) null);
                if (local instanceof CompositionLocal) {
                    result = local;
                }
            }
        } catch (Throwable th) {
            // Any failure, such as a missing class or method, becomes a Result failure. That
            // failure maps to null below and selects the fallback.
            result = ResultKt.createFailure(th);
        }
        CompositionLocal keyType2 = (CompositionLocal) (result instanceof Failure ? null : result);
        if (keyType2 == null) {
            FallbackHolder fallbackHolder = new FallbackHolder(10);
            keyType2 = new CompositionLocal(fallbackHolder);
        }
        LOCAL_LIFECYCLE_OWNER = keyType2;
    }
}
