package app.ui;

import java.util.List;

/** A callable value of the script runtime: called in a scope with its argument values. */
public interface n44 extends p44 {
    p44 a(t5 scope, List<p44> args);
}
