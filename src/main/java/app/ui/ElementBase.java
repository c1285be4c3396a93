/*
 * Abstract Element implementation that declares no members of its own.
 */
package app.ui;

public abstract class ElementBase implements Element {
}
