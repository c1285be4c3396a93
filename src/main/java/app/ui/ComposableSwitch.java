package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ComposableSwitch implements ComposableLambda3 {
    public final int index;
    public final ItemSource state;

    public ComposableSwitch(int i, ItemSource itemSource) {
        this.index = i;
        this.state = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                NavEntry entry = (NavEntry) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Checks.checkNotNullParameter(entry, "entry");
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer).f(entry) ? 4 : 2;
                }
                if (((ComposerImpl) composer).V(i & 1, (i & 19) != 18)) {
                    List value = (List) this.state.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean entryChanged = (i & 14) == 4;
                    Object remembered = composerImpl.Q();
                    if (entryChanged || remembered == Composer.a.getEmpty()) {
                        remembered = new ScopedLambda(4, entry);
                        composerImpl.o0(remembered);
                    }
                    Function1 filter1 = (Function1) remembered;
                    Checks.checkNotNullParameter(value, "<this>");
                    Checks.checkNotNullParameter(filter1, "predicate");

                    // RESUMED when any item matches the predicate, CREATED otherwise
                    LifecycleState filteredLifecycleState = null;
                    if (value instanceof RandomAccess) {
                        int lastIndex = value.size();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= lastIndex) {
                                filteredLifecycleState = LifecycleState.CREATED;
                                break;
                            }
                            Object item = value.get(i3);
                            if (((Boolean) filter1.invoke(item)).booleanValue()) {
                                filteredLifecycleState = LifecycleState.RESUMED;
                                break;
                            }
                            i3++;
                        }
                    } else if (value.isEmpty()) {
                        filteredLifecycleState = LifecycleState.CREATED;
                    } else {
                        Iterator it2 = value.iterator();
                        filteredLifecycleState = LifecycleState.CREATED;
                        while (it2.hasNext()) {
                            if (((Boolean) filter1.invoke(it2.next())).booleanValue()) {
                                filteredLifecycleState = LifecycleState.RESUMED;
                                break;
                            }
                        }
                    }

                    SettingsBinder owner = IconSpec.lifecycleOwnerFor(filteredLifecycleState, composer);

                    UnitMath.provideLocal(LifecycleOwnerLocator.LOCAL_LIFECYCLE_OWNER.provides(owner), BoxModifiers.composableLambda(-13220620, new ComposableBlock(entry, 0), composer), composer, 56);
                } else {
                    ((ComposerImpl) composer).Y();
                }
                return Unit.INSTANCE;
            case 1:
                FileKey fileKey = (FileKey) obj;
                Composer composer2 = (Composer) obj2;
                int packEntry = (Integer) obj3;
                Checks.checkNotNullParameter(fileKey, AppUtils.decode(new byte[]{}, new byte[]{}));
                AppUtils.decode(new byte[]{}, new byte[]{});
                if (((ComposerImpl) composer2).V(packEntry & 1, (packEntry & 17) != 16)) {
                    ComposeRunner.run(BoxModifiers.composableLambda(-1653583539, new LambdaWrapper(3, this.state), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).Y();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeScope scope = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags = (Integer) obj3;
                Checks.checkNotNullParameter(scope, AppUtils.decode(new byte[]{}, new byte[]{}));
                AppUtils.decode(new byte[]{}, new byte[]{});
                if (((ComposerImpl) composer3).V(flags & 1, (flags & 17) != 16)) {
                    DownloadComposablesKt.LabeledButton(((DownloadState) this.state.getValue()).running ? AppUtils.decode(new byte[]{}, new byte[]{}) : AppUtils.decode(new byte[]{}, new byte[]{}), ((DownloadState) this.state.getValue()).progress, ((DownloadState) this.state.getValue()).completed ? AppUtils.decode(new byte[]{}, new byte[]{}) : AppUtils.decode(new byte[]{}, new byte[]{}), null, composer3, 0, 8);
                } else {
                    ((ComposerImpl) composer3).Y();
                }
                return Unit.INSTANCE;
            default:
                ComposeScope scope2 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                int i2 = (Integer) obj3;
                Checks.checkNotNullParameter(scope2, AppUtils.decode(new byte[]{}, new byte[]{}));
                AppUtils.decode(new byte[]{}, new byte[]{});
                boolean z2 = true;
                if ((i2 & 17) == 16) {
                    z2 = false;
                }
                if (((ComposerImpl) composer4).V(i2 & 1, z2)) {
                    String s1 = AppUtils.decode(new byte[]{}, new byte[]{});
                    String s2 = AppUtils.decode(new byte[]{}, new byte[]{});
                    AppUtils.decode(new byte[]{}, new byte[]{});
                    Object remembered2 = ((ComposerImpl) composer4).Q();
                    if (remembered2 == Composer.a.getEmpty()) {
                        remembered2 = new StateLambda(1, this.state);
                        ((ComposerImpl) composer4).o0(remembered2);
                    }
                    DownloadComposablesKt.LabeledText(s1, s2, (Callback2) remembered2, composer4, 438);
                } else {
                    ((ComposerImpl) composer4).Y();
                }
                return Unit.INSTANCE;
        }
    }
}
