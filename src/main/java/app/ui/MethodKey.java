/*
 * Pairs an index with a reflective Method for use as a key; equality and hashing look only at the
 * index and the method name.
 */
package app.ui;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int i, Method method) {
        this.index = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Parameter types and declaring class are ignored, so overloads sharing a name and index
        // are equal; hashCode agrees, e.g. index 2 adds 62 to the name's hash.
        if (this.index == methodKey.index) {
            return this.method.getName().equals(methodKey.method.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
