package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
