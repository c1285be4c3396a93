/*
 * Function whose behaviour depends on variant: either a membership test against the stored
 * collection, or in-place filtering of a list argument.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Function1 {
    public final int variant;
    public final Collection collection;

    public CollectionFilter(int i, Collection collection) {
        this.variant = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 both return whether obj is in the collection.
                contains = this.collection.contains(obj);
                break;
            case 1:
                contains = this.collection.contains(obj);
                break;
            default:
                // Any other variant mutates the passed list to keep only elements in the
                // collection, returning true only if the list changed.
                contains = ((List) obj).retainAll(this.collection);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
