package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * One composition: content composed into the node tree under an applier. The owner view does
 *   Composition c = new Composition(new NodeStack(rootLayoutNode), recomposer);
 *   c.setContent(content);   // a ComposableBlock or any Function2(composer, changed); composes now
 *   ...
 *   c.dispose();             // removes the nodes, forgets remembered values
 * A subcomposition passes the local map where it stands (ComposerImpl.getCurrentCompositionLocalMap())
 * as parentLocals. Later state writes recompose through the Recomposer.
 */
public final class Composition {
    public final Recomposer recomposer;
    public final ComposeNodeApplier applier;
    final CompositeEffect parentLocals;
    final ComposerImpl composer;
    boolean disposed;

    public Composition(ComposeNodeApplier applier, Recomposer recomposer) {
        this(applier, recomposer, PersistentLocals.EMPTY);
    }

    public Composition(ComposeNodeApplier applier, Recomposer recomposer, CompositeEffect parentLocals) {
        this.applier = applier;
        this.recomposer = recomposer;
        this.parentLocals = parentLocals;
        this.composer = new ComposerImpl(this, applier, parentLocals);
    }

    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        composer.composeContent(content);
        applyChanges();
    }

    /** Ends the changes of a pass: tells the applier, then runs the remember and side effects. */
    void applyChanges() {
        applier.onReuse();
        ArrayList<RememberObserver> forgotten = new ArrayList<>(composer.forgotten);
        ArrayList<RememberObserver> remembered = new ArrayList<>(composer.remembered);
        ArrayList<Function0> sideEffects = new ArrayList<>(composer.sideEffects);
        composer.forgotten.clear();
        composer.remembered.clear();
        composer.sideEffects.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        for (Function0 effect : sideEffects) {
            effect.invoke();
        }
    }

    public void dispose() {
        if (!disposed) {
            composer.disposeAll();
            applyChanges();
            disposed = true;
        }
    }

    public boolean isDisposed() {
        return disposed;
    }
}
