package app.ui;

public interface ScopedTarget extends TaskScope, Outbox {
}
