/*
 * Model factory that picks, from a fixed list, the initializer registered for the requested class
 * and runs it with the extras. It throws IllegalArgumentException naming the class when no
 * initializer matches or the chosen one returns null.
 */
package app.ui;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ViewModelFactory implements ModelFactory {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModelBase create(Class modelClass, ExtrasBundle extras) {
        ViewModelBase model;
        // Matching uses the Kotlin class reference of modelClass, compared against each
        // initializer's modelClass.
        ClassReference classRef = ClassReflector.getKotlinClass(modelClass);
        ViewModelInitializer[] initializers = this.initializers;
        // The search runs over a copy, so later changes to the stored array cannot affect it.
        ViewModelInitializer[] copies = Arrays.copyOf(initializers, initializers.length);
        Intrinsics.checkNotNullParameter(copies, "initializers");
        int length = copies.length;
        ViewModelInitializer match = null;
        int index = 0;
        while(true) {
            if(index >= length) {
                break;
            }
            ViewModelInitializer candidate = copies[index];
            // The first matching initializer wins, so any later duplicate for the same class is
            // never used.
            if(candidate.modelClass.equals(classRef)) {
                match = candidate;
                break;
            }
            ++index;
        }
        if(match == null) {
            model = null;
        }
        else {
            model = (ViewModelBase) match.initializer.invoke(extras);
        }
        // A class with no initializer and an initializer that returns null both end in the same
        // exception.
        if(model == null) {
            String message = "No initializer set for given class " + ClassReference.Companion.getClassQualifiedName(classRef.getJClass());
            throw new IllegalArgumentException(message.toString());
        }
        return model;
    }
}
