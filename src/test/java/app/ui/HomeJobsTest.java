/*
 * Drives MainActivity under Robolectric on a tall 360x1600 dp screen and checks the home screen's
 * jobs. The static helpers walk the Compose layout tree behind a window, collect each placed
 * modifier node with the centre of its layout node, and let tests read texts or tap a node by its
 * action class or its text; other tests in the package, such as HdPackTest, reuse them. Every
 * helper idles the main looper before it reads the tree and after it taps, so callers always see a
 * settled composition.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lk.mhzs.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The home screen's jobs from MainActivity: status card and grant, launch counter, log panel, about link, intro, notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest {
    /**
     * The root is either the ComposeView itself or a window's decor view, whose content frame
     * holds the ComposeView as its first child; any other layout fails here with a
     * ClassCastException.
     */
    static AndroidComposeView owner(View root) {
        View view = root instanceof ComposeView ? root : ((ViewGroup) root.findViewById(android.R.id.content)).getChildAt(0);
        return ((ComposeView) view).getOwnerView();
    }

    /** Each modifier node of the tree that is placed, with the centre of its layout node. */
    static void walk(LayoutNode node, List<Object[]> out) {
        // Virtual nodes are walked even though they are never placed themselves, because their
        // children can be placed and tappable.
        if (!node.isVirtual && !node.isPlaced()) {
            return;   // not shown: it takes no tap
        }
        // The position packs x in the high 32 bits and y in the low 32; for example x 100, y 40
        // and a 60x20 node give the centre (130, 50).
        long pos = node.outerCoordinator.positionInRoot();
        // Every modifier node of one layout node gets the same centre, so a ClickableNode and the
        // TextNode beside it are tapped at one point.
        for (ModifierNode n : node.nodes.current) {
            out.add(new Object[]{n, (int) (pos >> 32) + node.getWidth() / 2, (int) pos + node.getHeight() / 2});
        }
        for (LayoutNode child : node.children) {
            walk(child, out);
        }
    }

    static List<Object[]> nodes(View root) {
        // Idling first lets pending recomposition and layout finish, so the list matches what is
        // on screen.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object[]> all = new ArrayList<>();
        walk(owner(root).root, all);
        return all;
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (Object[] n : nodes(root)) {
            if (n[0] instanceof TextNode) {
                texts.add(((TextNode) n[0]).text);
            }
        }
        return texts;
    }

    /** Taps, as a finger does, the clickable whose action is of the given class; false when none is shown. */
    static boolean tap(View root, Class<?> action) {
        // Matches in depth-first order and takes the first enabled one; unwrap lets a row's
        // wrapped action match its own class rather than ClickAction.
        for (Object[] n : nodes(root)) {
            if (n[0] instanceof ClickableNode && action.isInstance(unwrap(((ClickableNode) n[0]).onClick)) && ((ClickableNode) n[0]).enabled) {
                return touch(root, n);
            }
        }
        return false;
    }

    /** Taps the shown text (a link of the home tab's top bar: "About", "Log", "Workbench", "Settings"); false when not shown. */
    static boolean tap(View root, String text) {
        for (Object[] n : nodes(root)) {
            // Unlike the class lookup, this does not check that the node is enabled; the touch
            // lands on the text's centre and the enclosing clickable takes it.
            if (n[0] instanceof TextNode && text.equals(((TextNode) n[0]).text)) {
                return touch(root, n);
            }
        }
        return false;
    }

    private static boolean touch(View root, Object[] node) {
        // DOWN and UP share one time and one point, so the gesture reads as a click with no
        // movement or long press; it goes straight to the AndroidComposeView, skipping the decor
        // view.
        long t = SystemClock.uptimeMillis();
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            owner(root).dispatchTouchEvent(MotionEvent.obtain(t, t, a, (Integer) node[1], (Integer) node[2], 0));
        }
        // Idling runs the work the click posted, so the caller sees the new screen or the started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The system back press: the back key as the window hands it to the activity. */
    static void pressBack(Activity activity) {
        // Sent through the activity, as a window does, so the activity's own back handling
        // receives a full down-and-up pair.
        for (int a : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            activity.dispatchKeyEvent(new KeyEvent(a, KeyEvent.KEYCODE_BACK));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's own action inside the ClickAction that ClickableRow wraps it in. */
    static Object unwrap(Object click) {
        // Looks up the private field each call and throws AssertionError if ClickAction has no
        // such field, even when the object is not a ClickAction.
        try {
            java.lang.reflect.Field inner = ClickAction.class.getDeclaredField("onClick");
            inner.setAccessible(true);
            return click instanceof ClickAction ? inner.get(click) : click;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static MainActivity start(Bundle saved) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = (saved == null ? controller.setup() : controller.setup(saved)).get();
        // Six seconds is enough for the intro layer to end, as
        // introPlaysOnAFreshStartWhenOnAndEnds checks, so taps reach the home tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    static View window(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void statusCardAsksForTheDataFolderAndKeepsItAcrossAFreshStart() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainActivity activity = first.get();
        assertTrue(tap(window(activity), LaunchAction.class));
        // Keeps the picker intent and its request code; the result is later delivered with that
        // code to the recreated instance.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());

        first.recreate();   // a rotation while the picker shows: its result comes to the next instance
        activity = first.get();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fgame");
        // Calls the framework's private result dispatch with the first instance's request code,
        // RESULT_OK and an intent carrying the tree, as the system does after a rotation.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult", ReflectionHelpers.ClassParameter.from(String.class, null),
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(tree)), ReflectionHelpers.ClassParameter.from(String.class, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StorageAccess.getAccessState(activity).ready);
        assertFalse("the ready card takes no tap", tap(window(activity), LaunchAction.class));
        // The launch counter shows 1 on this first start; the fresh start below must show 2.
        assertTrue(texts(window(activity)).contains("1"));

        first.pause().stop().destroy();
        android.app.QueuedWork.waitToFinish(); // the stopped activity's preference writes reach the disk
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null); // a new process reads them there
        MainActivity second = start(null);
        assertEquals(tree.toString(), StorageAccess.initialValue(second));
        assertFalse("the card still shows the folder ready", tap(window(second), LaunchAction.class));
        assertTrue(texts(window(second)).toString(), texts(window(second)).contains("2"));
    }

    @Test
    public void accessStateRules() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(StorageAccess.getAccessState(context).ready);
        assertFalse(StorageAccess.getAccessState(context).attention);
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3Agame");
        // A saved tree with no persisted permission behind it counts as lost: it needs attention
        // but is neither ready nor active.
        context.getSharedPreferences(StorageAccess.PREFS_NAME, 0).edit().putString(StorageAccess.KEY_TREE_URI, tree.toString()).commit();
        PermissionState lost = StorageAccess.getAccessState(context);
        assertTrue(lost.attention && !lost.ready && !lost.active);
        // Mode 3 is the read flag plus the write flag; once granted, the same saved tree reads as
        // ready.
        context.getContentResolver().takePersistableUriPermission(tree, 3);
        PermissionState granted = StorageAccess.getAccessState(context);
        assertTrue(granted.ready && !granted.attention);
    }

    /** The overlay card opens the system screen that grants the permission; back from it, the card shows the floating window on. */
    @Test
    public void overlayCardShowsThePermissionGrantedInTheSystemScreen() {
        // Stored before the activity is built, so the first composition reads it.
        new SettingsStore().savedFlag.set(SettingsStore.entries[9], true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(tap(window(controller.get()), PermissionCardClick.class));
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(controller.get().getApplication()).getNextStartedActivity().getAction());
        controller.pause().stop();
        // Changed while the activity is stopped, so the card must read the permission again on
        // start and resume.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        controller.start().resume();
        boolean on = false;
        for (Object[] n : nodes(window(controller.get()))) {
            // Compares by reference, so the card counts as on only when it holds the very icon
            // StatusIcons.enabledIcon() returns.
            on |= n[0] instanceof IconComposable.IconNode && ((IconComposable.IconNode) n[0]).icon == StatusIcons.enabledIcon();
        }
        assertTrue(on);
    }

    @Test
    public void launchCounterRisesOnFreshStartsOnly() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(texts(window(first.get())).toString(), texts(window(first.get())).contains("1"));
        // A recreate restores the activity and is not a fresh start, so the counter stays at 1.
        first.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(window(first.get())).contains("2"));
        MainActivity second = start(null);
        assertTrue(texts(window(second)).toString(), texts(window(second)).contains("2"));
    }

    /** The log page opens by a tap on the home tab's top bar ("Log") and shows the logged lines; Back returns to the home tab. */
    @Test
    public void logPageShowsTheLoggedLines() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = start(null);
        // Logged before the page opens; the two progress updates are expected to show as two rows.
        DownloadLog.appendLog(context, "prepare: paks ready");
        DownloadLog.updateProgress(40, context, "paks.zip");
        DownloadLog.updateProgress(100, context, "paks.zip");
        assertTrue(tap(window(activity), "Log"));
        List<String> shown = texts(window(activity));
        // the progress pattern is a hidden string (empty at run time), so each line shows as a download row
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, "download \"\""));
        pressBack(activity);
        assertFalse(texts(window(activity)).contains("download \"\""));
        assertTrue("back on the home tab", tap(window(activity), LaunchAction.class));
    }

    /** The about page opens by a tap on the home tab's top bar ("About"); a tap on its link fires the view intent. */
    @Test
    public void aboutLinkFiresTheViewIntent() {
        MainActivity activity = start(null);
        assertTrue(tap(window(activity), "About"));
        assertFalse("the about page shows no status card", tap(window(activity), LaunchAction.class));
        // The link starts the activity from the application context, which the new-task flag check
        // below relies on.
        assertTrue(tap(window(activity), OpenLinkAction.class));
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Uri.parse(""), opened.getData());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        pressBack(activity);
        assertTrue("back on the home tab", tap(window(activity), LaunchAction.class));
    }

    @Test
    public void introPlaysOnAFreshStartWhenOnAndEnds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(owner(window(activity)).dumpTree().contains("IntroLayerNode"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(owner(window(activity)).dumpTree().contains("IntroLayerNode"));

        // With this flag false, a fresh start composes no intro layer at all.
        new SettingsStore().pinnedFlag.set(SettingsStore.entries[10], false);
        MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(owner(window(off)).dumpTree().contains("IntroLayerNode"));
    }

    @Test
    public void startupNoticeShowsOnceAndNotAfterItIsDismissed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The notice file in the app's files folder is what startup reads to decide on showing the
        // notice dialog.
        Files.write(new File(context.getFilesDir(), SuspendTask2.NOTICE_FILE).toPath(),
                "{\"title\":\"Season notice\",\"url\":\"http://127.0.0.1/n\",\"path\":\"n.txt\"}".getBytes("UTF-8"));
        start(null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        assertTrue(texts(notice.getWindow().getDecorView().findViewById(android.R.id.content)).contains("Season notice"));
        // An outside touch must not dismiss it; only cancel does.
        notice.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue("a tap outside leaves it", notice.isShowing());
        notice.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        start(null);
        // After the dismissal, a second start either shows no new dialog, so the latest is still
        // the old one, or its latest dialog is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == notice || !ShadowDialog.getLatestDialog().isShowing());
    }
}
