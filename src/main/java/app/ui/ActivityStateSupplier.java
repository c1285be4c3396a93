package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityStateSupplier implements Function0 {

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				Host host = activity;
				Deferred deferred = new Deferred(new HostListener(host, 0));
				int sdk;
				sdk = Build.VERSION.SDK_INT;
				if (sdk >= 33) {
					if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
						new Handler(Looper.getMainLooper()).post(new ProxyTask(3, host, deferred));
					} else {
						host.lifecycle.addObserver(new ReadyListener(deferred, host));
					}
				}
				return deferred;
			case 1:
				activity.reportFullyDrawn();
				return UnitValue.INSTANCE;
			case 2:
				return new ProviderHolder(activity.reportExecutor, new ActivityStateSupplier(activity, 1));
			case 3:
				Holder holderObj = new Holder();
				activity.getRegistry().register(holderObj);
				return holderObj;
			default:
				host = activity;
				return new ExtrasState(host.getApplication(), host, host.getIntent() != null ? host.getIntent().getExtras() : null);
		}
	}

	public final int kind;
	public final Host activity;

	public ActivityStateSupplier(Host host, int index) {
		this.kind = index;
		this.activity = host;
	}
}
