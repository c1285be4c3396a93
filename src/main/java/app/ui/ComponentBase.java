/*
 * Abstract class that adds no members to UnitMath, for subclasses to extend.
 */
package app.ui;

public abstract class ComponentBase extends UnitMath {
}
