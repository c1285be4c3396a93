package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lk.mhzs.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Importing a replacement config into the workbench of the running app: pasted text, then the same text saved as a
 * user preset, read back and tapped (TextAction, as ComposeItemLambda builds it); a text naming nothing is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportConfigTest {
    private static HeaderItem item(long id) {
        return new HeaderItem(id, "item " + id, 0, 0, ItemKind.ALL, null, null, false, null, null);
    }

    private static List<String> pairs(ChatRepository repository) {
        List<String> out = new ArrayList<>();
        for (ItemKey key : repository.uiState.getValue().items) {
            out.add(key.first.id + "->" + key.second.id);
        }
        return out;
    }

    @Test
    public void pastedConfigAndSavedPresetSetTheWorkbenchPairs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ChatRepository repository = (ChatRepository) ViewModels.get(activity.getModelStore(), ChatRepository.class, EmptyExtras.INSTANCE);
        StateHolder state = repository.uiState.getValue();
        repository.uiState.setValue(StateHolder.copy(state, Arrays.asList(item(101), item(102), item(103), item(201), item(202), item(301)),
                null, null, null, null, null, null, null, null, false, null, 0f, false, false, false, null, false, 0, null, null, null, 4194302));

        String config = "LK_BEAUTY_CONFIG_V2\n101->201\n102 -> 202\ntitle:103->301\n";
        assertTrue(repository.applyConfig(config));
        List<String> expected = Arrays.asList("101->201", "102->202", "103->301");
        assertEquals(expected, pairs(repository));

        assertFalse(repository.applyConfig("no pairs here"));
        assertEquals(expected, pairs(repository));

        File store = new File(activity.getFilesDir(), "presets.json");
        ServerListStore.writeServers(store, new ArrayList<>(Arrays.asList(new BeautyPreset("1", "mine", "", config, false))));
        repository.applyConfig("LK_BEAUTY_CONFIG_V2\n101->202\n");
        assertEquals(Arrays.asList("101->202"), pairs(repository));
        BeautyPreset saved = (BeautyPreset) ServerListStore.readServers(store, false).get(0);
        new TextAction(text -> repository.applyConfig((String) text), saved, 1).invoke();
        assertEquals(expected, pairs(repository));
    }
}
