package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The scroll position of a lazy list: its first visible item and how far that item is scrolled, kept across
 * recreation by SAVER (saved as [index, offset], restored by RuleFunctions' last kind).
 */
public final class ComposeModifier {
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(SaveScope scope, Object value) {
            ComposeModifier state = (ComposeModifier) value;
            List saved = new ArrayList();
            saved.add(state.getFirstVisibleItemIndex());
            saved.add(state.getFirstVisibleItemScrollOffset());
            return saved;
        }

        @Override
        public Object restore(Object saved) {
            return new RuleFunctions(29).invoke(saved);
        }
    };

    public final MutableState2 firstVisibleItemIndex;
    public final MutableState2 firstVisibleItemScrollOffset;
    private final SuspendMutex mutex = new SuspendMutex();

    public ComposeModifier(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = new MutableState2(firstVisibleItemIndex);
        this.firstVisibleItemScrollOffset = new MutableState2(firstVisibleItemScrollOffset);
    }

    public int getFirstVisibleItemIndex() {
        return ((Number) firstVisibleItemIndex.getValue()).intValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return ((Number) firstVisibleItemScrollOffset.getValue()).intValue();
    }

    /** Runs a scroll block (a suspending Function2 of this state and its continuation), one at a time. */
    public Object process(Object priority, Function2 block, Continuation continuation) {
        if (block == null) {
            return UnitValue.INSTANCE;
        }
        return SuspendMutex.runLocked(mutex, cont -> block.invoke(this, cont), continuation);
    }
}
