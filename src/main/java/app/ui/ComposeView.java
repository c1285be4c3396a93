/*
 * Hosts composable content inside an Android view group. Attaching to a window, or calling
 * setContent while attached, runs createComposition, which adds one AndroidComposeView child,
 * picks a recomposer and composes the content wrapped in ProvideLocals. Detaching disposes that
 * state, so a later attach builds it anew. Measure and layout give the whole space to the first
 * child.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that shows composable content: it holds an AndroidComposeView and, once attached to a window, composes
 * the content into that view's root node. Can be set as an activity's content or added to the WindowManager.
 */
public class ComposeView extends ViewGroup {
    public Function2 content;
    public Recomposer parentContext;
    /**
     * Only created when no parent context was set, and cancelled on dispose because this view made
     * it.
     */
    public Recomposer ownRecomposer;
    public AndroidComposeView owner;
    public Composition composition;
    /** The saveable-state registry of this view's composition, saved with its activity's state. */
    public MapStore saveableRegistry;

    public ComposeView(Context context) {
        super(context);
        // Lets children draw outside this view's bounds.
        setClipChildren(false);
    }

    public final void setParentCompositionContext(Recomposer parent) {
        this.parentContext = parent;
    }

    public final void setContent(Function2 content) {
        this.content = content;
        // While detached, the content is only stored, and onAttachedToWindow composes it later.
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createComposition();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** Composes the content into the owner view's tree, making the owner view and composition on first use. */
    public final void createComposition() {
        // An attach before any setContent does nothing, and setContent composes once content
        // arrives.
        if (content == null) {
            return;
        }
        if (owner == null) {
            owner = new AndroidComposeView(getContext());
            addView(owner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // While attached, the composition is reused, so new content replaces the old in the same
        // tree. The recomposer it was built with stays even if setParentCompositionContext changes
        // afterward.
        if (composition == null) {
            Recomposer recomposer = parentContext;
            if (recomposer == null) {
                if (ownRecomposer == null) {
                    ownRecomposer = new Recomposer();
                }
                recomposer = ownRecomposer;
            }
            owner.recomposer = recomposer;
            composition = new Composition(new NodeStack(owner.root), recomposer);
        }
        if (saveableRegistry == null) {
            saveableRegistry = StateRegistries.forView(this);
        }
        composition.setContent(new ProvideLocals(this, owner, content));
    }

    /** The content with the locals of this view around it: context, view, density and layout direction. */
    static final class ProvideLocals implements Function2 {
        final ComposeView view;
        final AndroidComposeView owner;
        final Function2 content;

        ProvideLocals(ComposeView view, AndroidComposeView owner, Function2 content) {
            this.view = view;
            this.owner = owner;
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Built on every recomposition, so density and layout direction are read from the
            // owner view at that time.
            ProvidedValue[] values = {
                    AndroidCompositionLocals.LocalContext.provides(view.getContext()),
                    ActivityLocals.local.provides(ActivityLocals.of(view.getContext())),
                    AndroidCompositionLocals.LocalView.provides(owner),
                    AndroidCompositionLocals.LocalDensity.provides(owner.getDensity()),
                    AndroidCompositionLocals.LocalLayoutDirection.provides(owner.getOwnerLayoutDirection()),
                    StateRegistries.localRegistry.provides(view.saveableRegistry)};
            LocalProviders.provideAll(values, content, (TaskProvider) composer, 0);
            return UnitValue.INSTANCE;
        }
    }

    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            // Clearing the fields makes the next attach build a fresh composition and registry.
            composition = null;
        }
        if (saveableRegistry != null) {
            saveableRegistry.dispose();
            saveableRegistry = null;
        }
        // A recomposer given by the parent is left running.
        if (ownRecomposer != null) {
            ownRecomposer.cancel();
            ownRecomposer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first child, the owner view, is measured. With no child yet, the default
        // ViewGroup sizing applies.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        child.measure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize fits the child's size to the spec. For example, a child 500 wide under
        // AT_MOST 400 gives 400, and EXACTLY 400 always gives 400.
        setMeasuredDimension(resolveSize(child.getMeasuredWidth(), widthMeasureSpec), resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            // Bounds from 10 to 310 give a child 300 wide, placed at 0.
            child.layout(0, 0, r - l, b - t);
        }
    }

    public final AndroidComposeView getOwnerView() {
        return owner;
    }
}
