/*
 * KeyedEntry that stores two functions, returned by getKey and getValue, plus a ComposableBlock in
 * the public scope field that neither getter returns.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class KeyValueEntry2 implements KeyedEntry {
    public final Function1 key;
    public final Function1 value;
    public final ComposableBlock scope;

    /**
     * The first function becomes the key and the second becomes the value.
     */
    public KeyValueEntry2(Function1 textStyle, Function1 textStyle2, ComposableBlock composableBlock) {
        this.key = textStyle;
        this.value = textStyle2;
        this.scope = composableBlock;
    }

    @Override
    public final Function1 getValue() {
        return this.value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
