package app.ui;

/** Shared runner statics; DEFAULT is the feature that client requests ask for. */
public final class ComposeRunner {
    public static final StateFlag DEFAULT = new StateFlag(1);

    public static void execute(RunnerTarget target) {
        target.run();
    }

    /** A community request's item in the list: the row of the item it offers; a tap runs onClick unless another request is loading. */
    public static void RequestItem(CommunityRequest request, boolean enabled, kotlin.jvm.functions.Function0 onClick, TaskProvider composer, int changed) {
        DeleteDialogs.fileItem((FileReplacementItem) request.payload, enabled, onClick, composer, 0);
    }
}
