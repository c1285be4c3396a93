package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.au0;
import app.ui.el1;
import app.ui.g3;
import app.ui.gt0;
import app.ui.iu0;
import app.ui.mc1;
import app.ui.q6;
import app.ui.yt0;

public final class MutationAction extends ActionBase implements Function2 {
    public final int mode;

    public MutationAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        el1 handle = null;
        switch (this.mode) {
            case 0: {
                ItemKey key = (ItemKey) obj;
                LoadState state = (LoadState) obj2;
                HeaderItem header = key.first;
                ChatRepository repository = (ChatRepository) this.receiver;
                repository.getClass();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                MutableStateFlow stateFlowHolder = repository.uiState;
                Object value;
                StateHolder stateHolder;
                do {
                    value = stateFlowHolder.getValue();
                    stateHolder = (StateHolder) value;
                    int ordinal = state.ordinal();
                    ItemKind kind = ItemKind.ALL;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw new ArgumentError(false);
                            }
                        } else {
                            stateHolder = StateHolder.copy(stateHolder, null, header, null, null, null, "", kind, LoadState.HEADER, header.id, false,
                                    AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false,
                                    null, false, 0, null, null, null, 4191769);
                        }
                    } else {
                        stateHolder = StateHolder.copy(stateHolder, null, null, key.second, null, null, "", kind, LoadState.DETAIL, header.id, false,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false,
                                null, false, 0, null, null, null, 4191769);
                    }
                } while (!stateFlowHolder.compareAndSet(value, stateHolder));
                return UnitValue.INSTANCE;
            }
            case 1: {
                yt0 previous = (yt0) obj;
                yt0 current = (yt0) obj2;
                au0 node = (au0) this.receiver;
                if (node.Q) {
                    boolean focused = current.a();
                    if (focused != previous.a()) {
                        if (focused) {
                            ValueHolder2 holder = new ValueHolder2();
                            mc1.E(node, new q6(4, holder, node));
                            el1 pinned = (el1) holder.value;
                            if (pinned != null) {
                                pinned.a();
                                handle = pinned;
                            }
                            node.U = handle;
                        } else {
                            el1 pinned = node.U;
                            if (pinned != null) {
                                pinned.b();
                            }
                            node.U = null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                yt0 previous = (yt0) obj;
                yt0 current = (yt0) obj2;
                Repository node = (Repository) this.receiver;
                if (node.attached) {
                    boolean focused = current.a();
                    if (focused != previous.a()) {
                        Function1 listener = node.listener;
                        if (listener != null) {
                            listener.invoke(focused);
                        }
                        ContainerType containerKey = iu0.R;
                        if (focused) {
                            BuildersKt.launch(node.coroutineScope(), null, new CoroutineLambda(node, null, 5), 3);
                            ValueHolder2 holder = new ValueHolder2();
                            mc1.E(node, new g3(11, holder, node));
                            el1 pinned = (el1) holder.value;
                            if (pinned != null) {
                                pinned.a();
                            } else {
                                pinned = null;
                            }
                            node.pinnedHandle = pinned;
                            Drawing observed = node.observed;
                            if (observed != null && observed.node().attached && node.attached) {
                                IconSpec.invalidate(node, containerKey);
                            }
                        } else {
                            el1 pinned = node.pinnedHandle;
                            if (pinned != null) {
                                pinned.b();
                            }
                            node.pinnedHandle = null;
                            if (node.attached) {
                                IconSpec.invalidate(node, containerKey);
                            }
                        }
                        Bitmask.refresh(node);
                        CoroutineScopeLike source = node.source;
                        if (source != null) {
                            if (focused) {
                                gt0 interaction = node.focusInteraction;
                                if (interaction != null) {
                                    node.emit(source, new SourceWrapper(interaction));
                                    node.focusInteraction = null;
                                }
                                gt0 newInteraction = new gt0();
                                node.emit(source, newInteraction);
                                node.focusInteraction = newInteraction;
                            } else {
                                gt0 interaction = node.focusInteraction;
                                if (interaction != null) {
                                    node.emit(source, new SourceWrapper(interaction));
                                    node.focusInteraction = null;
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public MutationAction(ChatRepository repository) {
        super(2, repository, ChatRepository.class, AppUtils.xorToString(new byte[]{}, new byte[]{}),
                AppUtils.xorToString(new byte[]{}, new byte[]{}), 0, 0);
        this.mode = 0;
    }
}
