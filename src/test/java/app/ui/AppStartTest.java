package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lk.mhzs.ui.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start (README): MainActivity composes its home screen; prints the node tree, draws target/app-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void mainActivityComposesAndDrawsItsHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)); // past the intro animation
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String tree = printAndDraw(view, "target/app-start.png");
        assertTrue(tree, tree.split("\n").length > 10);
        // the first card [296x142 @ 12,114] clips its red art to its rounded corners: the very corner is not red
        Bitmap drawn = android.graphics.BitmapFactory.decodeFile("target/app-start.png");
        assertTrue(drawn.getPixel(290, 240) != drawn.getPixel(305, 255));
    }

    /** The floating window's panel (README: -Dtest=AppStartTest#floatingPanelComposesAndDraws), overlay permission granted. */
    @Test
    public void floatingPanelComposesAndDraws() throws Exception {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        com.lk.mhzs.ui.component.LiquidFloatingWindowService service =
                Robolectric.buildService(com.lk.mhzs.ui.component.LiquidFloatingWindowService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        String tree = printAndDraw(service.panelView, "target/panel-start.png");
        assertTrue(tree, tree.split("\n").length > 2);
    }

    /**
     * From the start, taps on the bottom bar open each tab (its state write recomposes the body; the remembered tab and
     * back-stack holders stay; a recreate keeps the tab), a drag scrolls the settings list, and the home tab's top bar opens each route, which Back
     * (the system back press) closes again.
     */
    @Test
    public void tabsAndRoutesOpenByTapAndDraw() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        ComposeView view = (ComposeView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        TabSelection tabs = (TabSelection) find(view.getOwnerView().root, TabSelection.class);
        String[] names = {"home", "workbench", "settings"};
        String[] own = {"PainterNode ClickableNode", "TextFieldNode", "ScaledSizeModifier ClickableNode PaddingModifier2"};
        for (int tab : new int[] {1, 0, 2}) {
            touch(view, 53 + 107 * tab, 438, 438);
            String tree = printAndDraw(view, "target/tab-" + names[tab] + ".png");
            for (int i = 0; i < 3; i++) {
                assertEquals(names[tab] + " shows " + own[i] + ": " + tree, i == tab, tree.contains(own[i]));
            }
            assertEquals(tab, tabs.currentIndex.getIntValue());
            assertSame(tabs, find(view.getOwnerView().root, TabSelection.class));
        }
        controller.recreate();   // as a rotation does: the settings tab stays
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String first = "@ 12,65] " + own[2];
        assertTrue(view.getOwnerView().dumpTree().contains(first));
        touch(view, 160, 300, 250, 200, 150);
        printAndDraw(view, "target/tab-settings-scrolled.png");
        assertFalse("the dragged settings list moves", view.getOwnerView().dumpTree().contains(first));
        touch(view, 53, 438, 438);
        String[] routeOwn = {"About", "ScaledSizeModifier ClipNode PainterNode ClickableNode", "Log", "SizeNode IconNode", "Workbench", own[1], "Settings", own[2]};
        for (int i = 0; i < routeOwn.length; i += 2) {
            assertTrue(HomeJobsTest.tap(view, routeOwn[i]));
            String tree = printAndDraw(view, "target/route-" + routeOwn[i] + ".png");
            assertTrue(tree, tree.contains(routeOwn[i + 1]) && !tree.contains("FloatFlagHolder ClickableNode"));
            HomeJobsTest.pressBack(activity);
            tree = view.getOwnerView().dumpTree();
            assertTrue(routeOwn[i] + ": back on the home tab " + tree, tree.contains(own[0]) && tree.contains("FloatFlagHolder ClickableNode"));
        }
        HomeJobsTest.pressBack(activity);
        assertTrue("with no route to pop, Back leaves the app", activity.isFinishing());
    }

    /** The first remembered value of the type in the compositions under this group or layout node (subcompositions too). */
    static Object find(Object at, Class<?> type) {
        java.util.List<Object> inner = new java.util.ArrayList<>();
        if (at instanceof ComposerImpl.Group) {
            inner.addAll(((ComposerImpl.Group) at).slots);
            inner.addAll(((ComposerImpl.Group) at).children);
        } else if (at instanceof LayoutNode) {
            SubcomposeLayoutHost host = ((LayoutNode) at).subcomposeHost;
            if (host != null) {
                host.slots.values().forEach(slot -> inner.add(slot.composition.composer.root));
            }
            inner.addAll(((LayoutNode) at).children);
        }
        for (Object o : inner) {
            Object found = type.isInstance(o) ? o : find(o, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger down at (x, ys[0]), moved through the middle ys, up at the last. */
    static void touch(ComposeView view, int x, int... ys) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, x, ys[i], 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String printAndDraw(ComposeView view, String png) throws Exception {
        String tree = view.getOwnerView().dumpTree();
        System.out.println(tree);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return tree;
    }
}
