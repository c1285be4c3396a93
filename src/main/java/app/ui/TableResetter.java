package app.ui;

public final class TableResetter extends TableBase {
    public static final TableResetter defaultInstance = new TableResetter(0, 0, 3);

    @Override
    public final void reset(
            OperationArguments arguments,
            ComposeNodeApplier applier,
            TableState table,
            Measurer measurer,
            Layout2 layout) {
        if (table.insertCount != 0) {
            Diagnostics.warn("Cannot reset when inserting");
        }
        table.moveGapToEnd();
        table.currentGroup = 0;
        table.currentGroupEnd = table.capacity() - table.gapLength;
        table.currentSlot = 0;
        table.currentSlotEnd = 0;
        table.nestingDepth = 0;
    }

    public TableResetter(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
