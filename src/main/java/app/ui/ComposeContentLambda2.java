/*
 * A two-argument composable lambda that lays out one fixed-width container. Branch 0 uses width
 * 340 and branch 1 uses width 320. The content inside is a remembered ContentLambda built from the
 * shared scope, provider and content lambda, passing the same branch index through. The second
 * argument carries the caller's changed bits, and these decide whether the body runs or the
 * composer skips to the end of its group.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final int branch;
    public final MutableState2 scope;
    public final Function0 provider;
    public final Function1 contentLambda;

    public ComposeContentLambda2(MutableState2 scope, Function0 provider, Function1 contentLambda, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.provider = provider;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branchIndex = this.branch;
        Function1 contentLambda = this.contentLambda;
        Function0 provider = this.provider;
        MutableState2 scope = this.scope;
        boolean fallback = false;
        TaskProvider composer = (TaskProvider) obj;
        int changed = ((Integer) obj2).intValue();
        switch (branchIndex) {
            case 0:
                {
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // The body may be skipped only when the low two bits equal 2. For example,
                    // changed 6 gives 6&3 = 2, so shouldExecute may skip; changed 1 gives 1, so
                    // the body runs.
                    boolean bitsChanged = (changed & 3) != 2;
                    int mask = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mask, bitsChanged)) {
                        // The group key and flag constant passed here must stay stable between
                        // recompositions, or the remembered content is rebuilt.
                        UnitMath.container(SizeModifiers.width(Combinable.EMPTY, 340), ComposableLambdas.rememberComposableLambda(131467324, new ContentLambda(scope, provider, contentLambda, 0), composer), composer, 24582);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    // Same test as branch 0, written as a ternary; fallback is always false, so
                    // the result is identical.
                    boolean bitsChanged = (changed & 3) != 2 ? true : fallback;
                    int mask = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mask, bitsChanged)) {
                        // Branch 1 differs from branch 0 only in width (320) and in the
                        // ContentLambda variant it passes (1).
                        UnitMath.container(SizeModifiers.width(Combinable.EMPTY, 320), ComposableLambdas.rememberComposableLambda(1391116106, new ContentLambda(scope, provider, contentLambda, 1), composer), composer, 24582);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
