/*
 * Runs a Callable once on an Executor the first time this receiver gets a broadcast. It then
 * unregisters itself and hands the resulting future to a ListNode.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver {
	public final AtomicBoolean done;
	public final Context appContext;
	public final ListNode result;
	public final Callable task;
	public final Executor executor;

	@Override // android.content.BroadcastReceiver
	public final void onReceive(Context context, Intent intent) {
		// compareAndSet lets only the first broadcast through, so repeated deliveries never run
		// the task a second time.
		if (this.done.compareAndSet(false, true)) {
			Context context2 = this.appContext;
			try {
				context2.unregisterReceiver(this);
			} catch (IllegalArgumentException e) {
				// If unregistering throws IllegalArgumentException because the receiver is no
				// longer registered, the error is logged and the task still runs.
				Log.w("DirectBootUtils", "Failed to unregister receiver", e);
			}
			ListNode result = this.result;
			Callable task = this.task;
			Executor runner = this.executor;
			ResultFuture futureTask = new ResultFuture();
			// The future's task wraps the callable together with the future itself. It is
			// submitted to the executor before the future is attached to the result.
			futureTask.task = new DelegatingFutureTask(futureTask, task);
			runner.execute(futureTask);
			result.attach(futureTask);
		}
	}

	public DirectBootReceiver(AtomicBoolean atomicBoolean, Context context, ListNode result, Callable task, Executor executor) {
		this.done = atomicBoolean;
		this.appContext = context;
		this.result = result;
		this.task = task;
		this.executor = executor;
	}
}
