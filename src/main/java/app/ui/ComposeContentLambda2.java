package app.ui;

public final class ComposeContentLambda2 implements Function2 {
    public final int branch;
    public final MutableState2 scope;
    public final ComposableFunction provider;
    public final Function1 contentLambda;

    public ComposeContentLambda2(MutableState2 scope, ComposableFunction provider, Function1 contentLambda, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.provider = provider;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branchIndex = this.branch;
        Function1 contentLambda = this.contentLambda;
        ComposableFunction provider = this.provider;
        MutableState2 scope = this.scope;
        boolean fallback = false;
        TaskProvider composer = (TaskProvider) obj;
        int changed = ((Integer) obj2).intValue();
        switch (branchIndex) {
            case 0:
                {
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean bitsChanged = (changed & 3) != 2;
                    int mask = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.V(mask, bitsChanged)) {
                        UnitMath.container(SizeModifiers.width(Combinable.EMPTY, 340), BoxModifiers.rememberLambda(131467324, new ContentLambda(scope, provider, contentLambda, 0), composer), composer, 24582);
                    } else {
                        composerImpl.Y();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    boolean bitsChanged = (changed & 3) != 2 ? true : fallback;
                    int mask = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.V(mask, bitsChanged)) {
                        UnitMath.container(SizeModifiers.width(Combinable.EMPTY, 320), BoxModifiers.rememberLambda(1391116106, new ContentLambda(scope, provider, contentLambda, 1), composer), composer, 24582);
                    } else {
                        composerImpl.Y();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
