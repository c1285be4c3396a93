package app.ui;

/** An easing: maps the fraction of a tween's duration that has passed to the fraction of the way the value has gone. */
public interface KeyHolder {
    float transform(float fraction);
}
