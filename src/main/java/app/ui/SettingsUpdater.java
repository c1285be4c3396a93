/*
 * Applies two updates to a ChatRepository's uiState, chosen by caseIndex. Case 0 clears the
 * pending element and refreshes the state from a stored preference; the other case stores a query
 * string. Both rebuild StateHolder with copy inside a compare-and-set retry loop. A write that
 * lands between reading and setting makes the loop recompute from the newer value instead of
 * overwriting it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

public final class SettingsUpdater implements Function1 {
    public final int caseIndex;
    public final ChatRepository viewModel;

    public SettingsUpdater(ChatRepository viewUnactivated, int i) {
        this.caseIndex = i;
        this.viewModel = viewUnactivated;
    }

    @Override
    public final Object invoke(Object viewUnused) {
        StateHolder sh$default;
        switch (this.caseIndex) {
            case 0:
                ChatRepository this$0 = this.viewModel;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) viewUnused, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                this$0.pending.element = null;
                MutableStateFlow stateFlowHolder = this$0.uiState;
                Object tvalue;
                StateHolder $this$update$iv;
                do {
                    tvalue = stateFlowHolder.getValue();
                    $this$update$iv = (StateHolder) tvalue;
                } while (!stateFlowHolder.compareAndSet(tvalue, StateHolder.copy($this$update$iv, null, null, null, null, null, null, null, null, null, false, null, 0.0f, false, false, false, null, ((SharedPreferences) this$0.preferences.delegate).getBoolean("hide_items_without_images", false), $this$update$iv.refreshCount + 1, null, null, null, 3801087)));
                return new CompletedResult(0);
            default:
                ChatRepository this$02 = this.viewModel;
                // Any non-String argument fails this cast with ClassCastException.
                String query = (String) viewUnused;
                MutableStateFlow stateFlowHolder2 = this$02.uiState;
                Object tvalue2;
                do {
                    tvalue2 = stateFlowHolder2.getValue();
                    StateHolder $this$update$iv2 = (StateHolder) tvalue2;
                    sh$default = StateHolder.copy($this$update$iv2, null, null, null, null, null, null, null, null, null, false, query, 0.0f, false, false, false, null, false, 0, null, null, null, 4192255);
                } while (!stateFlowHolder2.compareAndSet(tvalue2, sh$default));
                return UnitValue.INSTANCE;
        }
    }
}
