package app.ui;

/** The values that AnimationSpec.animate follows for a lifecycle owner (ArgBoundFunction case 10); no caller sets any yet. */
public final class ValueProviderImpl {
}
