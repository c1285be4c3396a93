package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

/**
 * Collects the items a content block adds (each a composable taking the scope) and composes them in order
 * (ComposableBlocks kinds 0 and 1).
 */
public final class ItemsBuilder {
    public final ArrayList<Function3> items = new ArrayList<>();

    public void add(Function3 item) {
        items.add(item);
    }

    /** Composes each item with the scope. */
    public void render(Object scope, TaskProvider composer, int changed) {
        for (int index = 0; index < items.size(); index++) {
            items.get(index).invoke(scope, composer, changed);
        }
    }

    /** Lets content add its items, then composes them with the first value as their scope. */
    public static void show(Object first, Object second, Object third, Function1 content, TaskProvider composer,
            int changed) {
        ItemsBuilder builder = new ItemsBuilder();
        content.invoke(builder);
        builder.render(new ContentSpec(first, second, third), composer, changed);
    }
}
