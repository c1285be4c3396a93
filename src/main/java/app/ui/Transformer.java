/*
 * Single-method interface turning a CounterHolder into an arbitrary result.
 */
package app.ui;

public interface Transformer {
    Object transform(CounterHolder counterHolder);
}
