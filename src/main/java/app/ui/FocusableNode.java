package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A focusable modifier node (MutationAction's focus-event modes): while focused it pins itself in its lazy container,
 * tells its listener, asks its parents to bring it into view, and sends focus / unfocus to its interaction source.
 */
public abstract class FocusableNode extends ModifierNode implements CoroutineLambda.Repository {
    public Function1 listener;
    public Pinned pinnedHandle;
    /** The last placed coordinates of the node, whose focused bounds observers are told again on a change. */
    public Drawing observed;
    public InteractionSource source;
    public Focus focusInteraction;

    /** The pinnable container around the node, or null; read while observed so that a new one is seen. */
    public abstract Pinned pinnableContainer();

    /** Tells the observers of the node's focused bounds and its semantics that the focus changed. */
    public abstract void invalidateFocus();

    public final void emit(InteractionSource source, Object interaction) {
        source.tryEmit(interaction);
    }

    /** A pin of an item in a lazy container: kept composed while pinned. */
    public interface Pinned {
        void pin();

        void release();
    }

    /** The focus interaction sent on gaining focus; Unfocus ends it. */
    public static final class Focus {
    }

    public static final class Unfocus {
        public final Focus focus;

        public Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}
