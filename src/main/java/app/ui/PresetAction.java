/*
 * Removes one user preset when invoked. It rebuilds the ListContent in contentState without that
 * preset, then writes the remaining user presets to a file in the app's files directory from a
 * coroutine on the IO dispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * A long press on a preset (ComposeItemLambda case 0): a user's preset leaves the shown list and the remaining user
 * presets are saved (ServerListStore) on the IO dispatcher; the app's own presets stay.
 */
public final class PresetAction implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final BeautyPreset preset;
    public final MutableState2 contentState;

    public PresetAction(CoroutineScope scope, Context context, BeautyPreset preset, MutableState2 contentState) {
        this.scope = scope;
        this.context = context;
        this.preset = preset;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke() {
        ListContent content = (ListContent) this.contentState.getValue();
        // A system preset, or a null list, leaves everything as it was.
        if (this.preset.system || content == null) {
            return UnitValue.INSTANCE;
        }
        // The change is made to a copy, so the shown ListContent's list is left untouched. remove
        // drops the first equal item and does nothing if none matches.
        ArrayList remaining = new ArrayList(content.secondaryItems);
        remaining.remove(this.preset);
        this.contentState.setValue(new ListContent(content.primaryItems, remaining));
        // The list to save is built before the launch, so the background write works on a list
        // that no longer changes.
        ArrayList userPresets = new ArrayList();
        for (Object item : remaining) {
            if (!((BeautyPreset) item).system) {
                userPresets.add(item);
            }
        }
        File file = new File(this.context.getFilesDir(), ServerListStore.KEY);
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ServerListStore.writeServers(file, userPresets);
            return UnitValue.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
