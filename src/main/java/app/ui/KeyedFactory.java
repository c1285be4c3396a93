/*
 * Node factory keyed by width, height and a KeyHolder; createNode and createInterval both build a
 * fresh ShapeNode from those three values, so equal factories yield equivalent nodes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedFactory implements NodeProvider {
    public final int width;
    public final int height;
    public final KeyHolder key;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyedFactory)) {
            return false;
        }
        KeyedFactory keyedFactory = (KeyedFactory) obj;
        // Keys are compared with Intrinsics.areEqual, which also treats two null keys as equal.
        return keyedFactory.width == this.width && keyedFactory.height == this.height && Intrinsics.areEqual(keyedFactory.key, this.key);
    }

    @Override
    public final int hashCode() {
        // Example: key hash 10, width 2, height 3 gives (10 + 62) * 31 + 3 = 2235.
        return (this.key.hashCode() + (this.width * 31)) * 31 + this.height;
    }

    @Override
    public final TimedInterval createNode() {
        return new ShapeNode(this.width, this.height, this.key);
    }

    public KeyedFactory(int width, int height, KeyHolder keyHolder) {
        this.width = width;
        this.height = height;
        this.key = keyHolder;
    }

    @Override
    public final TimedInterval createInterval(MeasureScope measureScope) {
        return new ShapeNode(this.width, this.height, this.key);
    }
}
