package app.ui;

import kotlin.jvm.functions.Function2;

public final class ForwardingAction extends BaseAction implements Function2 {

	@Override
	public final Object invoke(Object insnObj, Object value) {
		switch (this.kind) {
			case 0:
				TaskProvider taskProvider = (TaskProvider) insnObj;
				int typeIndex = ((Number) value).intValue();
				((ComposableBlock) receiver).invoke(taskProvider, typeIndex);
				return UnitValue.INSTANCE;
			default:
				long packed = ((PackedLong) insnObj).value;
				ResumeCallback continuation = (ResumeCallback) value;
				ServiceHost self = (ServiceHost) receiver;
				CoroutineLauncher.launch(self.scope.getContext(), null, new LaunchBlock(self, packed, null, 1), 3);
				return UnitValue.INSTANCE;
		}
	}

	public final int kind;

	public ForwardingAction(int id, Object target, Class type, String targetName, String targetDesc, int _access, int kind) {
		super(id, _access, type, target, targetName, targetDesc);
		this.kind = kind;
	}
}
