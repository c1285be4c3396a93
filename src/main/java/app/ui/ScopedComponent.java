/*
 * Delegating node that carries a mutable ScrollState reference.
 */
package app.ui;

public final class ScopedComponent extends DelegatingNode implements ScopeOwner {
    public ScrollState scrollState;
}
