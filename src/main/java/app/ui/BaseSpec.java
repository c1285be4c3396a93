/*
 * Abstract subtype of AbstractSpec that declares no members of its own.
 */
package app.ui;

public abstract class BaseSpec extends AbstractSpec {
}
