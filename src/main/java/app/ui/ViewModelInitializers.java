/*
 * Singleton that builds a ViewModelFactory from view model initializers. from rejects a null
 * array, copies it twice and gives the factory the last copy, so later changes to the caller's
 * array do not reach the factory.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ViewModelInitializers {
    static final ViewModelInitializers $$INSTANCE = new ViewModelInitializers(0);

    private ViewModelInitializers() {
    }

    /**
     * The int argument is ignored.
     */
    public ViewModelInitializers(int i) {
        this();
    }

    public final ModelFactory from(ViewModelInitializer... initializerArr) {
        Intrinsics.checkNotNullParameter(initializerArr, "initializers");
        ViewModelInitializer[] copyOf = Arrays.copyOf(initializerArr, initializerArr.length);
        Intrinsics.checkNotNullParameter(copyOf, "initializers");
        return new ViewModelFactory(Arrays.copyOf(copyOf, copyOf.length));
    }
}
