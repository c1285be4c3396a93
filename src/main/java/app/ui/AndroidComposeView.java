package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

/** The view that owns a layout tree: measures and places its root in onMeasure/onLayout and draws it. */
public final class AndroidComposeView extends ViewGroup implements Owner {
    public final LayoutNode root = new LayoutNode();
    public final LinkedHashMap<Integer, LayoutNode> layoutNodes = new LinkedHashMap<>();
    public final RectManager rectManager = new RectManager();
    public final DensityValue density;
    /** Autofill semantics of the tree; null where the device has no autofill service. */
    public SemanticsOwner semanticsOwner;
    public boolean layoutChanged;
    public boolean showLayoutBounds;
    public long lastConstraints = -1L;
    /** Set while the tree measures and places; changes made then (subcomposition) ask for no new pass. */
    public boolean measuring;
    /** The recomposer of the compositions of this tree, set by the ComposeView. */
    public Recomposer recomposer;

    public AndroidComposeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        density = DensityValue.of(context);
        root.setMeasurePolicy(RootMeasurePolicy.INSTANCE);
        root.attach(this);
    }

    public LinkedHashMap<Integer, LayoutNode> getLayoutNodes() {
        return layoutNodes;
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    @Override
    public Density3 getDensity() {
        return density;
    }

    @Override
    public LayoutDirection2 getOwnerLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
    }

    @Override
    public void onAttach(LayoutNode node) {
        layoutNodes.put(node.id, node);
    }

    @Override
    public void onDetach(LayoutNode node) {
        layoutNodes.remove(node.id);
        rectManager.untrack(node);
    }

    @Override
    public void onRequestMeasure(LayoutNode node) {
        if (measuring) {
            return;
        }
        layoutChanged = true;
        requestLayout();
        invalidate();
    }

    @Override
    public void onSemanticsChange() {
    }

    public void sendSemantics() {
    }

    private static long constraintsOf(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        return Advance.create(wMode == MeasureSpec.EXACTLY ? w : 0, wMode == MeasureSpec.UNSPECIFIED ? Advance.INFINITY : w,
                hMode == MeasureSpec.EXACTLY ? h : 0, hMode == MeasureSpec.UNSPECIFIED ? Advance.INFINITY : h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lastConstraints = constraintsOf(widthMeasureSpec, heightMeasureSpec);
        measuring = true;
        try {
            root.measure(lastConstraints);
        } finally {
            measuring = false;
        }
        setMeasuredDimension(root.getWidth(), root.getHeight());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = true;
        try {
            root.place(0, 0);
        } finally {
            measuring = false;
        }
        layoutChanged = false;
        root.dispatchOnPositioned();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Measures and places the tree again now under the last constraints, when something asked for it. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        if (lastConstraints != -1L && layoutChanged) {
            measuring = true;
            try {
                root.measure(lastConstraints);
                root.place(0, 0);
            } finally {
                measuring = false;
            }
            layoutChanged = false;
            root.dispatchOnPositioned();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        measureAndLayout(false);
        root.outerCoordinator.draw(new DrawCanvas(canvas), null);
        super.dispatchDraw(canvas);
    }

    /** Sends touches to the pointer input nodes of the tree under them. */
    public final PointerInputDispatcher pointerInputDispatcher = new PointerInputDispatcher();

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        measureAndLayout(true);
        if (pointerInputDispatcher.dispatch(root, event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /** The text field the keyboard types into, if one is focused. */
    public TextFieldNode focusedTextField;

    private final FocusController focusOwner = new FocusController();

    public FocusController getFocusOwner() {
        return focusOwner;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedTextField != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        if (focusedTextField == null) {
            return null;
        }
        outAttrs.inputType = android.text.InputType.TYPE_CLASS_TEXT
                | (focusedTextField.singleLine ? 0 : android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        return new TextFieldInput(this, focusedTextField);
    }

    /** A hardware keyboard's key types into the focused field as the soft keyboard's keys do. */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (focusedTextField != null && (keyCode == android.view.KeyEvent.KEYCODE_DEL || keyCode == android.view.KeyEvent.KEYCODE_ENTER || event.getUnicodeChar() != 0)) {
            return onCreateInputConnection(new android.view.inputmethod.EditorInfo()).sendKeyEvent(event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The laid-out tree, one line a node. */
    public String dumpTree() {
        StringBuilder out = new StringBuilder();
        root.dumpTree(out, 0);
        return out.toString();
    }
}
