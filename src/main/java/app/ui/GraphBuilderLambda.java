package app.ui;

import kotlin.jvm.functions.Function1;

/** The entry provider of the navigation display: kind 13 maps a route to its screen in the registry. */
public final class GraphBuilderLambda implements Function1 {
    public final int kind;
    public final DestinationRegistry registry;

    public GraphBuilderLambda(int kind, DestinationRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object route) {
        return registry.entryFor(route);
    }
}
