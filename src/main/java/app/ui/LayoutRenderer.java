/*
 * Emits one layout node whose modifier chain is built from two optional callbacks read from state
 * holders, plus the holder, brush and direction source. The node uses a column measure policy, and
 * the `effects` block runs as its content. The caller's composer and an integer flag word come in
 * as the two arguments. If the composer reports nothing to do, the whole group is skipped instead.
 * Both paths return `UnitValue.INSTANCE`.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutRenderer implements Function2 {
    /**
     * Read on each render as a `Function0` that may be null; null is replaced by `UnitMath.Empty`
     * before reaching `CapacityCalculator.build`.
     */
    public final ValueState backgroundColor;
    /**
     * Run as the node's content, after the node is initialised and before it is closed.
     */
    public final ComposableBlock effects;
    public final FillBrush density;
    public final ValueState foregroundColor;
    public final CoroutineScopeLike holder;
    public final LayoutDirectionSource layoutDirection;

    public LayoutRenderer(CoroutineScopeLike coroutineScopeLike, FillBrush fillBrush, LayoutDirectionSource layoutDirectionSource, ComposableBlock composableBlock, ValueState valueState, ValueState valueState2) {
        this.holder = coroutineScopeLike;
        this.density = fillBrush;
        this.layoutDirection = layoutDirectionSource;
        this.effects = composableBlock;
        this.backgroundColor = valueState;
        this.foregroundColor = valueState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer, which is cast again to `ComposerImpl` below;
        // the second must be a boxed `Integer`.
        TaskProvider taskProvider = (TaskProvider) obj;
        int intValue = (Integer) obj2;
        // This is false only when the low two bits equal 2. For example, 2 and 6 both give false,
        // while 0, 1 and 3 give true.
        boolean shouldRender = (intValue & 3) != 2;
        int changed = intValue & 1;
        ComposerImpl nodeComposer = (ComposerImpl) taskProvider;
        if (nodeComposer.shouldExecute(changed, shouldRender)) {
            ModifierCompanion companion = Combinable.EMPTY;
            // Only this value gets a non-null fallback; the `foregroundColor` value is passed on
            // as read, null included.
            Function0 composableFunction = (Function0) this.backgroundColor.getValue();
            if (composableFunction == null) {
                composableFunction = UnitMath.Empty;
            }
            Function0 composableFunction2 = (Function0) this.foregroundColor.getValue();
            final Combinable withLayout = BoxModifiers.withLayout(CapacityCalculator.build(companion, this.holder, this.density, false, composableFunction2, composableFunction, 444), this.layoutDirection);
            final ColumnPolicy create = ColumnLayout.columnMeasurePolicy(Arrangements.Start, Alignment2.Companion.getStart(), taskProvider, 0);
            int rawHashCode = Long.hashCode(nodeComposer.compoundKeyHash);
            CompositeEffect currentLocalMap = nodeComposer.getCurrentCompositionLocalMap();
            final Combinable resolve = ModifierResolver.materialize(taskProvider, withLayout);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            // Starting the node must come before `createNode` or `useNode`, and it is paired with
            // `end(true)` below. `inserting` chooses between building a new node and reusing the
            // existing one.
            nodeComposer.startReusableNode();
            if (nodeComposer.inserting) {
                nodeComposer.createNode(constructor);
            } else {
                nodeComposer.useNode();
            }
            // The node gets its measure policy and local map first, then its key hash and resolved
            // modifier. Both happen before the content block runs.
            ComposeNodeKt.initNode(nodeFactory, taskProvider, create, taskProvider, currentLocalMap);
            ComposerSetters.set(resolve, taskProvider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, taskProvider, rawHashCode, taskProvider));
            Integer integer = 6;
            this.effects.invoke(ComposeScope.Default, taskProvider, integer);
            nodeComposer.end(true);
        } else {
            nodeComposer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
