package app.ui;

/** Told when the analytics service binding (ServiceBinding) is made. */
public interface BindingCallback {
}
