/*
 * Each invoke opens a restart group under key, records the current recompose scope when tracked,
 * and runs block with this lambda's change bits added. It then stores on the ended scope a block
 * that repeats the same call. update swaps block only when it differs, invalidating every recorded
 * scope and emptying the list; scopes are recorded again as they next run. The FunctionN overloads
 * and call differ only in arity, and block must implement the matching Function type or the cast
 * throws.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A composable lambda: runs block in its own restart group, so that it can be composed again by
 * itself; when a recomposition hands it a new block, the places that ran it are composed again.
 */
public final class ComposableBlock implements Function2, Function3, Function4, Function5 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        if (!Objects.equals(this.block, block)) {
            this.block = block;
            for (RecomposeScopeImpl scope : scopes) {
                scope.invalidate();
            }
            scopes.clear();
        }
    }

    private ComposerImpl start(Object composer) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(key);
        RecomposeScopeImpl scope = c.currentRecomposeScope();
        // Released scopes are pruned only when a new scope is added, so the list holds each live
        // scope once.
        if (tracked && !scopes.contains(scope)) {
            scopes.removeIf(s -> s.released);
            scopes.add(scope);
        }
        return c;
    }

    private int dirty(ComposerImpl c, Object changed, int slot) {
        // Adds a two-valued mark for this lambda at bit slot*3+1: 2 when the composer reports this
        // object changed, else 1. For slot 1 and an unchanged lambda, that is 1 shifted left by 4,
        // adding 16.
        return (Integer) changed | ((c.changed(this) ? 2 : 1) << (slot * 3 + 1));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = start(composer);
        Object result = ((Function2) block).invoke(c, dirty(c, changed, 0));
        // The scope re-runs this same overload with the new composer, adjusted flags and bit 0
        // set.
        c.endRestartGroup().block = (nc, ignored) -> invoke(nc, Bitmask.updateChangedFlags((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ComposerImpl c = start(composer);
        Object result = ((Function3) block).invoke(p1, c, dirty(c, changed, 1));
        c.endRestartGroup().block = (nc, ignored) -> invoke(p1, nc, Bitmask.updateChangedFlags((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ComposerImpl c = start(composer);
        Object result = ((Function4) block).invoke(p1, p2, c, dirty(c, changed, 2));
        c.endRestartGroup().block = (nc, ignored) -> invoke(p1, p2, nc, Bitmask.updateChangedFlags((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        ComposerImpl c = start(composer);
        Object result = ((Function5) block).invoke(p1, p2, p3, c, dirty(c, changed, 3));
        c.endRestartGroup().block = (nc, ignored) -> invoke(p1, p2, p3, nc, Bitmask.updateChangedFlags((Integer) changed) | 1);
        return result;
    }

    /** Runs a block of five parameters besides the composer and its changed flags. */
    public Object call(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed) {
        ComposerImpl c = start(composer);
        // Five parameters put this lambda's mark at slot 5, which is bit 16.
        Object result = ((Function7) block).invoke(p1, p2, p3, p4, p5, c, dirty(c, changed, 5));
        c.endRestartGroup().block = (nc, ignored) -> call(p1, p2, p3, p4, p5, nc, Bitmask.updateChangedFlags(changed) | 1);
        return result;
    }
}
