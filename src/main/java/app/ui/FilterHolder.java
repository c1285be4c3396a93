package app.ui;

import java.util.function.Predicate;

/** An optional filter; without one everything passes (DispatchFunction2 kind 9). */
public class FilterHolder {
    public Predicate<Object> filter;
}
