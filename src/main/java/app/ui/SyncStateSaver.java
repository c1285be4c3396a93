package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Saves a SyncState as the class names of its routes (each route is its class's INSTANCE) and builds it again from them. */
public final class SyncStateSaver {
    public final Object save(SyncState state) {
        ArrayList<String> names = new ArrayList<>();
        for (Object route : state.loadFailureSnapshots) {
            names.add(route.getClass().getName());
        }
        return names;
    }

    public final SyncState restore(Object saved) {
        List names = (List) saved;
        Object[] routes = new Object[names.size()];
        try {
            for (int i = 0; i < routes.length; i++) {
                routes[i] = Class.forName((String) names.get(i)).getField("INSTANCE").get(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot restore route", e);
        }
        return new SyncState(routes);
    }
}
