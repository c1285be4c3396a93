/*
 * A contract for a lazy item source that exposes count, sizing, slots, a suspending item lookup
 * and a coroutine scope.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public interface LazyItemProvider2 {

    int getCount();

    float getItemSize();

    float getSpacing();

    int getSlotCount();

    Object getItem(int i, Continuation continuation);

    CoroutineScope getScope();
}
