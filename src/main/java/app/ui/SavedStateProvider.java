package app.ui;

import kotlin.jvm.functions.Function0;

/** Gives the state (a Bundle) to save under its key in a SavedStateRegistry. */
public interface SavedStateProvider extends Function0 {
}
