package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Records the state reads of the scope being observed (DispatchFunction2 kind 22). While registered (handle),
 * its apply observer (LambdaWrapper kind 26) queues each applied change set in pending; the scopes that read a
 * changed value are then notified through onChangedExecutor (sendNotifications calls the map's onChanged).
 */
public class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
    public final Function1 onChangedExecutor;
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public DisposableEffectResult handle;
    private final LinkedHashSet<Object> invalidated = new LinkedHashSet<>();

    public StateObserver(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** Takes the queued change sets; true when one of them changed a value that an observed scope read. */
    public boolean shouldSchedule() {
        Object changes = pending.getAndSet(null);
        if (changes == null) {
            return false;
        }
        List<Set> sets = changes instanceof Set ? Collections.singletonList((Set) changes) : (List<Set>) changes;
        boolean found = false;
        synchronized (lock) {
            ScopeMap map = currentMap;
            if (map != null) {
                for (Set set : sets) {
                    for (Object value : set) {
                        HashSet<Object> scopes = map.valueToScopes.get(value);
                        if (scopes != null) {
                            found |= invalidated.addAll(scopes);
                        }
                    }
                }
            }
        }
        return found;
    }

    /** Calls onChanged of the observed map with each scope whose reads changed. */
    public void sendNotifications() {
        Object[] scopes;
        Function1 onChanged;
        synchronized (lock) {
            scopes = invalidated.toArray();
            invalidated.clear();
            onChanged = currentMap != null ? currentMap.onChanged : null;
        }
        if (onChanged != null) {
            for (Object scope : scopes) {
                onChanged.invoke(scope);
            }
        }
    }

    public static class ScopeMap {
        public Function1 onChanged;
        public Object currentScope;
        public int currentToken;
        public HashMap<Object, Integer> currentScopeReads;
        public final HashMap<Object, HashMap<Object, Integer>> scopeToReads = new HashMap<>();
        public final HashMap<Object, HashSet<Object>> valueToScopes = new HashMap<>();

        /** Records that the scope read the value in this pass; a value read for the first time maps to the scope. */
        public void recordRead(Object value, int token, Object scope, HashMap<Object, Integer> reads) {
            Integer previous = reads.put(value, token);
            if (previous == null) {
                HashSet<Object> scopes = valueToScopes.get(value);
                if (scopes == null) {
                    scopes = new HashSet<>();
                    valueToScopes.put(value, scopes);
                }
                scopes.add(scope);
            }
        }
    }
}
