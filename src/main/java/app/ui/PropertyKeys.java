/*
 * Holds shared semantics keys as static constants. Each key is built from an adapter and a
 * combiner, each constructed with an integer argument. Lock keys also take a leading 0. Role alone
 * uses a merger instance and a RoleType.DEFAULT value. The class is abstract with only static
 * members, so it cannot be instantiated directly. resolveOrFalse turns an optional value into
 * either a resolved object or FALSE.
 */
package app.ui;

public abstract class PropertyKeys {
    /**
     * Within each of TransactionAdapter, PropertyAdapter, ValueCombiner and PropertyCombiner, no
     * integer argument appears twice among these constants. The leading 0 is the same for every
     * Lock here.
     */
    public static final Lock Hidden = new Lock(0, new TransactionAdapter(21), new ValueCombiner(12));
    public static final Lock Disabled = new Lock(0, new TransactionAdapter(28), new ValueCombiner(24));
    public static final Lock Focusable = new Lock(0, new PropertyAdapter(10), new PropertyCombiner(6));
    public static final Lock Selected = new Lock(0, new PropertyAdapter(17), new PropertyCombiner(8));
    public static final Lock Checked = new Lock(0, new PropertyAdapter(19), new PropertyCombiner(9));
    public static final Lock Enabled = new Lock(0, new TransactionAdapter(26), new ValueCombiner(21));
    public static final Lock Editable = new Lock(0, new PropertyAdapter(7), new PropertyCombiner(2));
    public static final Lock Required = new Lock(0, new PropertyAdapter(18), new PropertyCombiner(10));
    public static final Lock Invalid = new Lock(0, new PropertyAdapter(20), new PropertyCombiner(11));
    public static final Lock Expanded = new Lock(0, new PropertyAdapter(21), new ValueCombiner(11));
    public static final Lock Collapsed = new Lock(0, new TransactionAdapter(22), new ValueCombiner(13));
    public static final Lock Selectable = new Lock(0, new TransactionAdapter(23), new ValueCombiner(14));
    public static final Lock Focused = new Lock(0, new TransactionAdapter(24), new ValueCombiner(15));
    public static final Lock Pressed = new Lock(0, new TransactionAdapter(25), new ValueCombiner(16));
    public static final Lock Dismissible = new Lock(0, new TransactionAdapter(27), new ValueCombiner(17));
    public static final Lock Draggable = new Lock(0, new TransactionAdapter(29), new ValueCombiner(18));
    public static final Lock Scrollable = new Lock(0, new PropertyAdapter(0), new ValueCombiner(19));
    /**
     * Role differs from the rest: it takes the shared PropertyMerger instance and a
     * RoleType.DEFAULT value instead of a freshly built adapter and combiner.
     */
    public static final SemanticsKey Role = new SemanticsKey(PropertyMerger.INSTANCE, RoleType.DEFAULT);
    /**
     * These SemanticsKey constants take no leading argument, unlike the Lock constants around
     * them.
     */
    public static final SemanticsKey Heading = new SemanticsKey(new PropertyAdapter(1), new ValueCombiner(20));
    public static final SemanticsKey Link = new SemanticsKey(new PropertyAdapter(2), new ValueCombiner(22));
    public static final SemanticsKey Image = new SemanticsKey(new PropertyAdapter(3), new ValueCombiner(23));
    public static final Lock Label = new Lock(0, new PropertyAdapter(4), new ValueCombiner(25));
    public static final Lock Value = new Lock(0, new PropertyAdapter(5), new ValueCombiner(26));
    public static final SemanticsKey Progress = new SemanticsKey(new PropertyAdapter(6), new ValueCombiner(27));
    public static final SemanticsKey Range = new SemanticsKey(new PropertyAdapter(8), new ValueCombiner(28));
    public static final SemanticsKey Step = new SemanticsKey(new PropertyAdapter(9), new ValueCombiner(29));
    public static final Lock Tooltip = new Lock(0, new PropertyAdapter(11), new PropertyCombiner(0));
    public static final Lock Hint = new Lock(0, new PropertyAdapter(12), new PropertyCombiner(1));
    public static final Lock Error = new Lock(0, new PropertyAdapter(13), new PropertyCombiner(3));
    public static final SemanticsKey Test = new SemanticsKey(new PropertyAdapter(14), new PropertyCombiner(4));
    public static final SemanticsKey Action = new SemanticsKey(new PropertyAdapter(15), new PropertyCombiner(5));
    public static final SemanticsKey Override = new SemanticsKey(new PropertyAdapter(16), new PropertyCombiner(7));

    // Resolves a non-null value through the resolver; falls back to FALSE for null input or a null result.
    public static final Object resolveOrFalse(Object obj, Resolver resolver, Scope scope) {
        Object resolve;
        // The && short-circuits, so for a null obj the resolver is never called and may itself be
        // null. A null result from the resolver also yields FALSE, so callers cannot tell the two
        // cases apart.
        if (obj != null && (resolve = resolver.resolve(scope, obj)) != null) {
            return resolve;
        }
        return Boolean.FALSE;
    }
}
