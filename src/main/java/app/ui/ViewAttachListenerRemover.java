/*
 * A no-argument callback that undoes two registrations on a ComposeView. It first removes the
 * stored attach-state listener from the view. It then removes the PoolingListener from the items
 * of that view's pooling-container listener, and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewAttachListenerRemover extends Lambda implements Function0 {
   public final ComposeView view;
   public final View.OnAttachStateChangeListener attachStateListener;
   public final PoolingListener listener;

   public ViewAttachListenerRemover(ComposeView view, View.OnAttachStateChangeListener attachStateListener, PoolingListener listener) {
      super(0);
      this.view = view;
      this.attachStateListener = attachStateListener;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      View.OnAttachStateChangeListener stateListener = this.attachStateListener;
      View hostView = this.view;
      hostView.removeOnAttachStateChangeListener(stateListener);
      PoolingListener poolingListener = this.listener;
      // A null listener throws here after the attach-state listener has already been removed,
      // leaving the pooling removal undone.
      Intrinsics.checkNotNull(poolingListener, "listener");
      SharedStatics.getPoolingContainerListener(hostView).items.remove(poolingListener);
      return UnitValue.INSTANCE;
   }
}
