package app.ui;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home tab's launched effect (scope, continuation): reads the latest notice and the number of items in the
 * primary cached list again, so the tab shows what the cache holds now.
 */
public final class ListScreenEffect implements Function2 {
    private final CoroutineScope scope;
    private final MutableState2 formatState;
    private final MutableState2 countState;
    private final int kind;

    public ListScreenEffect(CoroutineScope scope, MutableState2 formatState, MutableState2 countState, int kind) {
        this.scope = scope;
        this.formatState = formatState;
        this.countState = countState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        ResultBox latest = PatchCache.latestResult;
        if (latest != null && !(latest.value instanceof Failure) && latest.value != null) {
            formatState.setValue(latest.value);
        }
        countState.setValue(PatchCache.getCachedList(ItemLookup.PRIMARY).size());
        return UnitValue.INSTANCE;
    }
}
