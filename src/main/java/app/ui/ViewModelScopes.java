/*
 * Gives a view model's scope, which getViewModelScope creates on first request.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModelBase model) {
        return model.getViewModelScope();
    }
}
