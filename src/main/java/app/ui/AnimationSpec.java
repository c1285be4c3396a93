package app.ui;

/** Static helpers under one name; EntryRow is an expandable list entry. */
public final class AnimationSpec {
    private AnimationSpec() {
    }

    /** The entry's title (a tap shows or hides the content while enabled), then the content (composer, changed) when shown. */
    public static void EntryRow(ListEntry entry, EntryState state, boolean enabled, ComposableBlock content, TaskProvider composer, int changed) {
        Surface.layout(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment2.Companion.getStart(), composer, 0), (cc, cch) -> {
            TaskProvider column = (TaskProvider) cc;
            boolean shown = (Boolean) state.expanded.getValue();
            SetBuilders.Text(entry.title, ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f), enabled, null, null, () -> {
                state.expanded.setValue(!shown);
                return UnitValue.INSTANCE;
            }, 12), 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, true, 1, 1, null, null, column, 0, 0, 0);
            if (shown) {
                content.invoke(column, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }

    /** The key event's type: 2 for a key going down, 1 for a key going up, 0 otherwise. */
    public static int eventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Stand-in (ArgBoundFunction case 10): the first commit calls an animation that follows valueProvider while owner is
     * active, but leaves out what it draws; here it is a plain box taking the full size.
     */
    public static void animate(LifecycleOwner owner, ValueProviderImpl valueProvider, kotlin.jvm.functions.Function1 action, TaskProvider composer, int changed) {
        Layouts.box(SizeModifiers.fillMaxSize(Combinable.EMPTY), composer, 0);
    }
}
