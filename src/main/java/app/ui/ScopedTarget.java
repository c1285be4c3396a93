package app.ui;

public interface ScopedTarget extends kotlinx.coroutines.CoroutineScope, Outbox {
}
