/*
 * Provides a two-argument composable body whose id picks one of two roles. Id 0 checks whether the
 * group should run and, if so, hosts a new id-1 instance that reuses the same store and content.
 * Any other id renders the text field from store.state and content. Skipped groups end with
 * skipToGroupEnd, and every call returns the unit value.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    /**
     * 0 selects the hosting branch; every other value selects the rendering branch.
     */
    public final int id;
    public final ComposeStore store;
    public final ComposableBlock content;

    public ComposeLambda2(ComposeStore composeStore, ComposableBlock composableBlock, int i) {
        this.id = i;
        this.store = composeStore;
        this.content = composableBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        TaskProvider taskProvider = (TaskProvider) obj;
        // Flag bits from the caller feed shouldExecute in both branches; e.g. 3 passes (1, true),
        // while 2 passes (0, false) because 2 & 3 equals 2.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The body runs only when the provider asks for it; otherwise the group is skipped.
                ComposerImpl providerImpl = (ComposerImpl) taskProvider;
                if (providerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(this.store, this.content, 1);
                    ContentHost.setContent(ComposableLambdas.rememberComposableLambda(-241536773, composeLambda2, taskProvider), taskProvider, 6);
                } else {
                    providerImpl.skipToGroupEnd();
                }
                break;
            default:
                ComposerImpl providerImpl2 = (ComposerImpl) taskProvider;
                if (!providerImpl2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    providerImpl2.skipToGroupEnd();
                    break;
                } else {
                    TextFieldComponents.render(this.store.state, this.content, taskProvider, 0);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
