package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.lk.mhzs.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Importing a replacement config into the workbench tab of the running app by taps: pasted text, Import; a text naming
 * nothing is refused and kept; the same config saved as a user preset, read back and applied (TextAction, as
 * ComposeItemLambda builds it for its row).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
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

    /** Taps the centre of the workbench's config field, its last text field (after 0), or of the node that many lines below it. */
    private static void tap(ComposeView view, int after) {
        String[] lines = view.getOwnerView().dumpTree().split("\n");
        int i = lines.length - 1;
        while (!lines[i].contains("TextFieldNode")) {
            i--;
        }
        Matcher m = Pattern.compile("\\[(\\d+)x(\\d+) @ (\\d+),(\\d+)\\]").matcher(lines[i + after]);
        assertTrue(m.find());
        float x = Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(1)) / 2f;
        float y = Integer.parseInt(m.group(4)) + Integer.parseInt(m.group(2)) / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pastedConfigAndSavedPresetSetTheWorkbenchPairs() {
        MainActivity activity = FileListTest.listing();   // the workbench tab, by a tap on the bottom bar
        ChatRepository repository = (ChatRepository) ViewModels.get(activity.getModelStore(), ChatRepository.class, EmptyExtras.INSTANCE);
        StateHolder state = repository.uiState.getValue();
        repository.uiState.setValue(StateHolder.copy(state, Arrays.asList(item(101), item(102), item(103), item(201), item(202), item(301)),
                null, null, null, null, null, null, null, null, false, null, 0f, false, false, false, null, false, 0, null, null, null, 4194302));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // paste into the workbench's config field, then tap Import; a text naming nothing is refused and kept for editing
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String config = "LK_BEAUTY_CONFIG_V2\n101->201\n102 -> 202\ntitle:103->301\n";
        tap(view, 0);
        view.getOwnerView().onCreateInputConnection(new EditorInfo()).commitText(config, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FileListTest.tap(view, "Import");
        List<String> expected = Arrays.asList("101->201", "102->202", "103->301");
        assertEquals(expected, pairs(repository));
        tap(view, 0);
        view.getOwnerView().onCreateInputConnection(new EditorInfo()).commitText("no pairs here", 1);
        FileListTest.tap(view, "Import");
        assertEquals(expected, pairs(repository));
        assertTrue(HomeJobsTest.texts(view).contains("no pairs here"));

        // a user preset (its file's name is hidden, so the screen lists none here): saved, read back and applied as its row does

        File store = new File(activity.getFilesDir(), "presets.json");
        ServerListStore.writeServers(store, new ArrayList<>(Arrays.asList(new BeautyPreset("1", "mine", "", config, false))));
        repository.applyConfig("LK_BEAUTY_CONFIG_V2\n101->202\n");
        assertEquals(Arrays.asList("101->202"), pairs(repository));
        BeautyPreset saved = (BeautyPreset) ServerListStore.readServers(store, false).get(0);
        new TextAction(text -> repository.applyConfig((String) text), saved, 1).invoke();
        assertEquals(expected, pairs(repository));
    }
}
