/*
 * Abstract base type that extends UnitMath without adding any fields or methods.
 */
package app.ui;

public abstract class BaseTask extends UnitMath {
}
