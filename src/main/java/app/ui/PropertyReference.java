/*
 * Base for property references. Instances compare, hash and print themselves from d(), G, H and E.
 * The reflected callable is resolved lazily through c() and cached in D. equals matches another
 * PropertyReference by those fields, and compares against any other PrefSpec through the reflected
 * form.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableReference implements PrefSpec {
    public final boolean selfOnly;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags becomes the superclass boolean: flags 3 passes true and flags 2 passes
        // false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Set to false by the only constructor and final, so getReflected always goes through the
        // cache.
        this.selfOnly = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof PropertyReference) {
                CallableReference ref = (PropertyReference) other;
                return d().equals(ref.d()) && this.G.equals(ref.G) && this.H.equals(ref.H) && Intrinsics.areEqual(this.E, ref.E);
            } else if (other instanceof PrefSpec) {
                // For a PrefSpec that is not a PropertyReference, the decision is left to that
                // object's equals, called with the reflected callable.
                return other.equals(getReflected());
            } else {
                return false;
            }
        }
        return true;
    }

    public final KCallable getReflected() {
        if (this.selfOnly) {
            return this;
        }
        // c() runs only when nothing is cached yet; if it returns null, it runs again on the next
        // call.
        KCallable reflected = this.D;
        if (reflected == null) {
            reflected = c();
            this.D = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        // Hashes d(), G and H but not E; objects equal under the first branch of equals still
        // agree on all three.
        return this.H.hashCode() + ValueUtils.combineHashWithString(this.G, d().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        // Uses the reflected callable's text when one was resolved; otherwise it falls back to the
        // fixed "property" text.
        if (reflected != this) {
            return reflected.toString();
        }
        return ComposeNodeKt.concat(new StringBuilder("property "), this.G, " (Kotlin reflection is not available)");
    }
}
