package app.ui;

import java.util.HashMap;
import java.util.HashSet;

/** Records the state reads of the scope being observed (DispatchFunction2 kind 22). */
public class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;

    public static class ScopeMap {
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
