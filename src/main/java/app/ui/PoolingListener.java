package app.ui;

/** Told when a view is released from its pooling container (kept in the view's pooling listener list). */
public interface PoolingListener {
}
