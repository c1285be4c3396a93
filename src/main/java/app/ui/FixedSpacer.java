/*
 * Operation whose execute only tells the recorder to finish the current group. DEFAULT is a shared
 * instance built with zero int arguments, zero object arguments and flags 3.
 */
package app.ui;

public final class FixedSpacer extends Operation {
    public static final FixedSpacer DEFAULT = new FixedSpacer(0, 0, 3);

    @Override
    public final void execute(ChangeTarget target, ComposeNodeApplier applier, GroupRecorder recorder, OperationContext context, Layout2 layout) {
        recorder.finishGroup();
    }

    public FixedSpacer(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
