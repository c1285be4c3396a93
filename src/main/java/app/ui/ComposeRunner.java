package app.ui;

/** Shared runner statics; DEFAULT is the feature that client requests ask for. */
public final class ComposeRunner {
    public static final StateFlag DEFAULT = new StateFlag(1);

    public static void execute(RunnerTarget target) {
        target.run();
    }

    /** A community request's item in the list: its payload as text; a tap runs onClick unless another request is loading. */
    public static void RequestItem(CommunityRequest request, boolean enabled, kotlin.jvm.functions.Function0 onClick, TaskProvider composer, int changed) {
        Combinable row = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1.0F), enabled, null, null, onClick, 12);
        SetBuilders.Text(String.valueOf(request.payload), row, 0L, 0L, null, null, 0L, null, 0L, 2, true, 2, 1, null, null, composer, 0, 0, 0);
    }
}
