/*
 * One Function3 whose index picks among four composable bodies, all reading the shared
 * MutableState2. Index 0 renders a navigation entry under a lifecycle owner chosen from the
 * state's list. Index 1 runs a remembered lambda over the state, and index 2 shows a LabeledButton
 * built from a DownloadState. Any other index shows a LabeledText with a remembered ActionHandler3
 * action. Each branch tests its change flags through shouldExecute and otherwise calls
 * skipToGroupEnd, then returns UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ComposableSwitch implements Function3 {
    public final int index;
    public final MutableState2 state;

    /**
     * i selects the branch in invoke. itemSource is the state that branch reads: a List for index
     * 0 and a DownloadState for index 2.
     */
    public ComposableSwitch(int i, MutableState2 itemSource) {
        this.index = i;
        this.state = itemSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                NavEntry entry = (NavEntry) obj;
                TaskProvider composer = (TaskProvider) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // When bits 2 and 4 are both clear, the caller has not said whether entry changed,
                // so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((i & 6) == 0) {
                    i |= ((ComposerImpl) composer).changed(entry) ? 4 : 2;
                }
                // The body may be skipped only when the flags equal 18 under mask 19: entry marked
                // unchanged (2), bit 16 set and bit 1 clear. For i = 18 the second argument is
                // false, and the else branch calls skipToGroupEnd.
                if (((ComposerImpl) composer).shouldExecute(i & 1, (i & 19) != 18)) {
                    List value = (List) this.state.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Under mask 14, a value of 4 means the entry changed, which forces a new
                    // predicate so the list is never tested against a stale entry.
                    boolean entryChanged = (i & 14) == 4;
                    Object remembered = composerImpl.rememberedValue();
                    if (entryChanged || remembered == TaskProvider.Companion.getEmpty()) {
                        remembered = new ScopedLambda(4, entry);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 filter1 = (Function1) remembered;
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    Intrinsics.checkNotNullParameter(filter1, "predicate");

                    // RESUMED when any item matches the predicate, CREATED otherwise
                    LifecycleState filteredLifecycleState = null;
                    // Random-access lists are scanned by index and other lists by iterator; both
                    // stop at the first match, and an empty list gives CREATED.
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

                    // The chosen state becomes the lifecycle owner provided to the entry's
                    // content, which is rendered by a remembered ComposableBlock for this entry.
                    SettingsBinder owner = IconSpec.lifecycleOwnerFor(filteredLifecycleState, composer);

                    LocalProviders.provide(LifecycleOwnerLocator.LOCAL_LIFECYCLE_OWNER.provides(owner), ComposableLambdas.rememberComposableLambda(-13220620, new ComposableBlock(entry, 0), composer), composer, 56);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                FileKey fileKey = (FileKey) obj;
                TaskProvider composer2 = (TaskProvider) obj2;
                int packEntry = (Integer) obj3;
                Intrinsics.checkNotNullParameter(fileKey, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                // Under mask 17, the value 16 (bit 16 set, bit 1 clear) is the only one that lets
                // the composer skip; the last two branches use the same test.
                if (((ComposerImpl) composer2).shouldExecute(packEntry & 1, (packEntry & 17) != 16)) {
                    ComposeRunner.run(ComposableLambdas.rememberComposableLambda(-1653583539, new LambdaWrapper(3, this.state), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ComposeScope scope = (ComposeScope) obj;
                TaskProvider composer3 = (TaskProvider) obj2;
                int flags = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                if (((ComposerImpl) composer3).shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The first label depends on running and the third on completed, while
                    // progress is passed through unchanged.
                    DownloadComposablesKt.LabeledButton(((DownloadState) this.state.getValue()).running ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : AppUtils.xorToString(new byte[]{}, new byte[]{}), ((DownloadState) this.state.getValue()).progress, ((DownloadState) this.state.getValue()).completed ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : AppUtils.xorToString(new byte[]{}, new byte[]{}), null, composer3, 0, 8);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeScope scope2 = (ComposeScope) obj;
                TaskProvider composer4 = (TaskProvider) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope2, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                boolean z2 = true;
                if ((i2 & 17) == 16) {
                    z2 = false;
                }
                if (((ComposerImpl) composer4).shouldExecute(i2 & 1, z2)) {
                    String s1 = AppUtils.xorToString(new byte[]{}, new byte[]{});
                    String s2 = AppUtils.xorToString(new byte[]{}, new byte[]{});
                    AppUtils.xorToString(new byte[]{}, new byte[]{});
                    Object remembered2 = ((ComposerImpl) composer4).rememberedValue();
                    // The ActionHandler3 is created only for an empty slot and then reused, so
                    // LabeledText receives the same action instance across recompositions.
                    if (remembered2 == TaskProvider.Companion.getEmpty()) {
                        remembered2 = new ActionHandler3(1, this.state);
                        ((ComposerImpl) composer4).updateRememberedValue(remembered2);
                    }
                    DownloadComposablesKt.LabeledText(s1, s2, (Function0) remembered2, composer4, 438);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
