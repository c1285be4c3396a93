package app.ui;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * A popup: a window of its own over the anchor view's window, holding a composition of the popup's content, placed
 * by its position provider next to the bounds of the layout that anchors it.
 */
public final class OverlayLayout extends FrameLayout {
    public Function0 onDismissRequest;
    public TopBarColors properties;
    public String testTag;
    public final View composeView;
    public final Density3 density;
    public TopBarTitle positionProvider;
    public final UUID popupId;
    public final boolean flag;
    public LayoutDirection2 parentLayoutDirection = LayoutDirection2.Ltr;
    public IntRect parentBounds;
    public long popupContentSize;
    private final ComposeView contentView;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private boolean showing;

    public OverlayLayout(Function0 onDismissRequest, TopBarColors properties, String testTag, View composeView, Density3 density,
            TopBarTitle positionProvider, UUID popupId, boolean flag) {
        super(composeView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.flag = flag;
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        this.contentView = new ComposeView(composeView.getContext());
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        params.gravity = Gravity.START | Gravity.TOP;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = composeView.getApplicationWindowToken();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.setTitle("Popup:" + popupId);
        applyFlags();
    }

    /** Composes the content in the popup's window. */
    public void setContent(Object parent, ComposableBlock content) {
        contentView.setContent(content);
    }

    public void show() {
        if (!showing) {
            windowManager.addView(this, params);
            showing = true;
        }
    }

    public void dismiss() {
        contentView.disposeComposition();
        if (showing) {
            windowManager.removeViewImmediate(this);
            showing = false;
        }
    }

    public void updateParameters(Function0 onDismissRequest, TopBarColors properties, String testTag, LayoutDirection2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.parentLayoutDirection = layoutDirection;
        applyFlags();
        if (showing) {
            windowManager.updateViewLayout(this, params);
        }
    }

    /** The anchoring layout moved or changed size: the popup follows it. */
    public void updateParentLayoutCoordinates(Object coordinates) {
        Drawing drawing = (Drawing) coordinates;
        long position = drawing.positionInRoot();
        int[] origin = new int[2];
        composeView.getLocationInWindow(origin);
        int left = origin[0] + (int) (position >> 32);
        int top = origin[1] + (int) position;
        parentBounds = new IntRect(left, top, left + (int) (drawing.size >> 32), top + (int) drawing.size);
        updatePosition();
    }

    /** Places the popup where its provider puts it, once the anchor's bounds and the popup's size are known. */
    public void updatePosition() {
        if (parentBounds == null || popupContentSize == 0L) {
            return;
        }
        View root = composeView.getRootView();
        long windowSize = (long) root.getWidth() << 32 | (root.getHeight() & 0xFFFFFFFFL);
        long position = positionProvider.calculatePosition(parentBounds, windowSize, parentLayoutDirection, popupContentSize);
        params.x = (int) (position >> 32);
        params.y = (int) position;
        if (showing) {
            windowManager.updateViewLayout(this, params);
        }
    }

    /** Checks whether the anchor view moved on screen, placing the popup again. */
    public void pollForLocationOnScreenChange() {
        updatePosition();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        popupContentSize = (long) width << 32 | (height & 0xFFFFFFFFL);
        updatePosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_DOWN
                && (event.getX() < 0 || event.getY() < 0 || event.getX() >= getWidth() || event.getY() >= getHeight());
        if (outside && (properties == null || properties.dismissOnClickOutside) && onDismissRequest != null) {
            onDismissRequest.invoke();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && (properties == null || properties.dismissOnBackPress) && onDismissRequest != null) {
            onDismissRequest.invoke();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void applyFlags() {
        int flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (properties == null || !properties.focusable) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        params.flags = flags;
    }
}
