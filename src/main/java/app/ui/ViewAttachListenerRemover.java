package app.ui;

import android.view.View;

public final class ViewAttachListenerRemover extends AbstractLambda implements ComposableFunction {
   public final HostView view;
   public final AttachStateListener attachStateListener;
   public final PoolingListener listener;

   public ViewAttachListenerRemover(HostView view, AttachStateListener attachStateListener, PoolingListener listener) {
      super(0);
      this.view = view;
      this.attachStateListener = attachStateListener;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      AttachStateListener stateListener = this.attachStateListener;
      View hostView = this.view;
      hostView.removeOnAttachStateChangeListener(stateListener);
      PoolingListener poolingListener = this.listener;
      Preconditions.checkNotNull(poolingListener, "listener");
      PoolingContainers.getPoolingContainerListener(hostView).listeners.remove(poolingListener);
      return UnitValue.INSTANCE;
   }
}
