package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.lk.mhzs.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The workbench tab of the running MainActivity on a seeded catalogue: taps on a kind tab, the source / target mode
 * and items make two pairs, a search typed into the field narrows the list (empty shows all), a pair's ✕ removes it, a tap
 * on a pair opens its card, whose rows 2 and 3 replace a side of that pair by the next picked item until Done.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
    private AndroidComposeView owner;

    private static HeaderItem item(long id, String name, ItemKind kind) {
        return new HeaderItem(id, name, 0, 0, kind, "", "", true, "Game/BattleItem.uasset", "BattleItem");
    }

    @Test
    public void tapsPickPairsByKindAndRemoveOne() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        owner = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwnerView();
        for (int i = 0; i < 40 && owner.dumpTree().contains("IntroLayerNode"); i++) {
            Thread.sleep(250);
            idle();
        }
        tap(new int[] {160, 430});
        ChatRepository repository = (ChatRepository) ViewModels.get(activity.getModelStore(), ChatRepository.class, null);
        HeaderItem akm = item(101001, "AKM", ItemKind.WEAPON), m416 = item(101004, "M416", ItemKind.WEAPON);
        HeaderItem gold = item(1101001, "Gold AKM", ItemKind.GUN_SKIN), glacier = item(1101004, "Glacier M416", ItemKind.GUN_SKIN);
        repository.uiState.setValue(StateHolder.copy(repository.uiState.getValue(), Arrays.asList(akm, m416, gold, glacier), null, null, null,
                null, null, null, null, null, false, null, 0f, false, false, false, null, false, 0, null, null, null, 4194302));
        idle();

        // Prepare, Source, Target, the tabs ALL, WEAPON, GUN_SKIN, then the items of the tab
        tapAt(4, 1, 7);
        assertTrue("the picked source shows", HomeJobsTest.texts(activity.getWindow().getDecorView()).contains("Source: M416"));
        tapAt(5, 2, 7);
        assertEquals(Arrays.asList(new ItemKey(m416, glacier)), repository.uiState.getValue().items);
        // the pair's row now stands under Source and Target
        tapAt(6, 1, 8);
        tapAt(7, 2, 8);
        List<ItemKey> pairs = repository.uiState.getValue().items;
        assertEquals(Arrays.asList(new ItemKey(m416, glacier), new ItemKey(akm, gold)), pairs);
        controller.recreate();   // as a rotation does: the view model, with its pairs, stays
        activity = controller.get();
        owner = HomeJobsTest.owner(activity.getWindow().getDecorView());
        assertTrue(HomeJobsTest.texts(activity.getWindow().getDecorView()).contains("Pairs: 2"));

        Matcher field = Pattern.compile("\\[(\\d+)x(\\d+) @ (\\d+),(\\d+)\\][^\\n]*TextFieldNode").matcher(owner.dumpTree());
        field.find();
        tap(new int[] {Integer.parseInt(field.group(3)) + 4, Integer.parseInt(field.group(4)) + Integer.parseInt(field.group(2)) / 2});
        InputConnection keyboard = owner.onCreateInputConnection(new EditorInfo());
        owner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_G));   // a hardware key, then composed text
        keyboard.setComposingText("l", 1);   // as a keyboard that composes (pinyin, suggestions) types it
        keyboard.finishComposingText();
        idle();
        assertEquals(Arrays.asList(glacier), repository.catalogue(repository.uiState.getValue()));
        keyboard.deleteSurroundingText(2, 0);
        idle();
        assertEquals(Arrays.asList(gold, glacier), repository.catalogue(repository.uiState.getValue()));
        keyboard.commitText("gl", 1);
        keyboard.setSelection(0, 2);   // both letters selected, then the keyboard's delete key takes them
        keyboard.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        idle();
        assertEquals(Arrays.asList(gold, glacier), repository.catalogue(repository.uiState.getValue()));

        // the second pair's card (the page dragged up to its items): row 2 closes it, the next picked item replaces the
        // pair's source; row 3 its target; the pair's own source picked instead ends the replace and leaves the pairs
        View window = activity.getWindow().getDecorView();
        String second = DetailRows.describeSummary(pairs.get(1));
        drag(300, 300, 0, -250);
        FileListTest.tap(window, second);
        cardRow(2);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        FileListTest.tap(window, ItemKind.WEAPON.label);
        FileListTest.tap(window, "M416 #101004");
        ItemKey replaced = new ItemKey(akm, gold, SlotStatus.REPLACED, m416, SlotStatus.ORIGINAL, null);
        assertEquals(Arrays.asList(new ItemKey(m416, glacier), replaced), repository.uiState.getValue().items);
        FileListTest.tap(window, second);
        cardRow(3);
        FileListTest.tap(window, "Glacier M416 #1101004");
        replaced = new ItemKey(akm, gold, SlotStatus.REPLACED, m416, SlotStatus.REPLACED, glacier);
        assertEquals(Arrays.asList(new ItemKey(m416, glacier), replaced), repository.uiState.getValue().items);
        // on this small screen the replaced pair's card is taller than the window: a drag brings its last row (close) up whole
        FileListTest.tap(window, second);
        idle();
        ComposeView card = (ComposeView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        AppStartTest.touch(card, 130, 450, 350, 250, 150, 50, 50);
        List<Object[]> rows = new ArrayList<>();
        HomeJobsTest.nodes(card).stream().filter(n -> n[0] instanceof ClickableNode).forEach(rows::add);
        Object[] close = rows.get(rows.size() - 1);
        assertEquals((int) ((ClickableNode) rows.get(0)[0]).coordinator.size, (int) ((ClickableNode) close[0]).coordinator.size);
        FloatingWindowTest.tap(card, (Integer) close[1], (Integer) close[2]);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        FileListTest.tap(window, second);
        cardRow(2);
        FileListTest.tap(window, "AKM #101001");
        assertEquals(Arrays.asList(new ItemKey(m416, glacier), replaced), repository.uiState.getValue().items);
        assertEquals(null, repository.uiState.getValue().loadState);
        drag(300, 50, 0, 250);
        // the pair stays selected (the next picks would take its sides) until Done (SwitchTask 2) ends it and puts it first
        FileListTest.tap(window, "Done");
        assertEquals(null, repository.uiState.getValue().selectedId);
        assertEquals(Arrays.asList(replaced, new ItemKey(m416, glacier)), repository.uiState.getValue().items);

        tapAt(4);
        assertEquals(Arrays.asList(new ItemKey(m416, glacier)), repository.uiState.getValue().items);

        // the pair's card: six action rows and close; row 1 starts picking a new target for M416
        tapAt(3);
        owner = ((ComposeView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getOwnerView();
        assertEquals(7, owner.dumpTree().split("ClickableNode", -1).length - 1);
        tapAt(1);
        assertEquals(LoadState.HEADER, repository.uiState.getValue().loadState);
        assertEquals(m416, repository.uiState.getValue().firstHeader);

        // a catalogue of every kind: its tabs are wider than the phone; a drag along them brings a far one to a tap
        List<HeaderItem> all = new ArrayList<>();
        for (ItemKind kind : ItemKind.values()) {
            all.add(item(all.size() + 1, kind.name(), kind));
        }
        repository.uiState.setValue(StateHolder.copy(repository.uiState.getValue(), all, null, null, null, null, null, null, null, null, false,
                null, 0f, false, false, false, null, false, 0, null, null, null, 4194302));
        owner = HomeJobsTest.owner(activity.getWindow().getDecorView());
        int y = 0;
        for (Object[] n : HomeJobsTest.nodes(activity.getWindow().getDecorView())) {
            y = n[0] instanceof TextNode && ItemKind.ALL.label.equals(((TextNode) n[0]).text) ? (Integer) n[2] : y;
        }
        drag(300, y, -280, 0);
        drag(300, y, -280, 0);
        for (Object[] n : HomeJobsTest.nodes(activity.getWindow().getDecorView())) {
            assertTrue(!(n[0] instanceof TextNode) || !ItemKind.PARACHUTE.label.equals(((TextNode) n[0]).text) || (Integer) n[1] < owner.getWidth());
        }
        FileListTest.tap(activity.getWindow().getDecorView(), ItemKind.PARACHUTE.label);
        assertEquals(ItemKind.PARACHUTE, repository.uiState.getValue().selectedKind);
    }

    /** A finger's drag from (x, y) by (dx, dy), in ten moves. */
    private void drag(int x, int y, int dx, int dy) {
        long time = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            owner.dispatchTouchEvent(MotionEvent.obtain(time, time + 100 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        owner.dispatchTouchEvent(MotionEvent.obtain(time, time + 1100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** Taps a row of the pair's card (the latest dialog). */
    private void cardRow(int row) {
        AndroidComposeView main = owner;
        owner = ((ComposeView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getOwnerView();
        tapAt(row);
        owner = main;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Taps the clickable nodes above the bottom bar with these places in tree order, one after another. */
    private void tapAt(int... indexes) {
        for (int index : indexes) {
            ArrayList<int[]> found = new ArrayList<>();
            Matcher m = Pattern.compile("\\[(\\d+)x(\\d+) @ (\\d+),(\\d+)\\][^\\n]*ClickableNode").matcher(owner.dumpTree());
            while (m.find()) {
                int y = Integer.parseInt(m.group(4)) + Integer.parseInt(m.group(2)) / 2;
                if (y < 405) {
                    found.add(new int[] {Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(1)) / 2, y});
                }
            }
            tap(found.get(index));
        }
    }

    private void tap(int[] at) {
        long time = SystemClock.uptimeMillis();
        owner.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        owner.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle();
    }
}
