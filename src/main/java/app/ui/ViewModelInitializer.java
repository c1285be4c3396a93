package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;

/** One model class and the function (extras -> model) that makes it. */
public final class ViewModelInitializer {
    public final ClassReference modelClass;
    public final Function1 initializer;

    public ViewModelInitializer(ClassReference modelClass, Function1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
