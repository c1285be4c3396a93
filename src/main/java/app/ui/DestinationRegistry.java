package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;

/** The navigation's screens: the content registered for each route class, looked up by a route on the back stack. */
public final class DestinationRegistry {
    private final LinkedHashMap<Class, ComposableBlock> contents = new LinkedHashMap<>();
    private final LinkedHashMap<Class, Function1> contentKeys = new LinkedHashMap<>();

    public DestinationRegistry(int unused) {
    }

    public void register(KClass route, Function1 contentKey, Function1 metadata, ComposableBlock content) {
        Class type = ((ClassBasedDeclarationContainer) route).getJClass();
        contents.put(type, content);
        contentKeys.put(type, contentKey);
    }

    /** The content key of the route (what its screen's state is kept under). */
    public Object contentKeyOf(Object route) {
        Function1 key = contentKeys.get(route.getClass());
        return key != null ? key.invoke(route) : route;
    }

    /** The screen of the route as (composer, changed) content. */
    public Function2 entryFor(Object route) {
        ComposableBlock content = contents.get(route.getClass());
        if (content == null) {
            throw new IllegalStateException("Unknown screen " + route);
        }
        return (composer, changed) -> content.invoke(route, composer, changed);
    }
}
