package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A model whose UI state is rebuilt from its fields (DispatchFunction2 kind 17). */
public interface SessionModel {
    MutableStateFlow<Object> getUiState();

    Object buildState();
}
