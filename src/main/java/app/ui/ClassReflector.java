/*
 * Picks one ReflectionFactory for the whole process when the class loads: an instance of the
 * kotlin-reflect implementation looked up by name when it can be loaded and cast, otherwise a
 * plain ReflectionFactory.
 */
package app.ui;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ClassReflector {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory refl;
        try {
            Object impl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            refl = (ReflectionFactory) impl;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            refl = null;
        }

        ReflectionFactory result = refl;
        // Any of the four caught failures leaves refl null, so this fallback runs and factory is
        // never null.
        if (refl == null) {
            result = new ReflectionFactory();
        }

        factory = result;
    }

    public static ClassReference getKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
