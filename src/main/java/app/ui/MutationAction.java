/*
 * A two-argument function object whose mode, fixed at construction, selects one of three
 * behaviours. Mode 0 updates a chat repository's UI state from an item key and a load state. Mode
 * 1 pins or releases a focusable node's pinnable container when focus changes. Any other mode is a
 * fuller focus handler: it also notifies a listener, launches a coroutine, invalidates focus and
 * emits focus interactions. The single-argument constructor always uses mode 0, with the
 * repository as receiver. Both focus modes act only while the node is attached, and only when the
 * focused flag really flipped between the previous and current status.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;


public final class MutationAction extends ActionBase implements Function2 {
    /**
     * 0 selects the repository update, 1 the pin-only focus handler, and any other value the full
     * focus handler.
     */
    public final int mode;

    public MutationAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This starts as null, so mode 1 stores null into pinnedHandle when no pinnable container
        // is found.
        FocusableNode.Pinned handle = null;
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
                // A compare-and-set loop: it reads the current state, builds the replacement from
                // that fresh value, and retries if another writer changed the flow in between, so
                // concurrent updates are not lost.
                do {
                    value = stateFlowHolder.getValue();
                    stateHolder = (StateHolder) value;
                    int ordinal = state.ordinal();
                    ItemKind kind = ItemKind.ALL;
                    // Ordinal 0 switches to detail using the key's second element, and ordinal 1
                    // switches to the header. Ordinals 2 and 3 write back the state they read
                    // unchanged. Any other ordinal throws ArgumentError.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw new ArgumentError(false);
                            }
                        } else {
                            // The header branch stores the header, its id and LoadState.HEADER. It
                            // also resets the text to empty and the kind to ALL.
                            stateHolder = StateHolder.copy(stateHolder, null, header, null, null, null, "", kind, LoadState.HEADER, header.id, false,
                                    AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false,
                                    null, false, 0, null, null, null, 4191769);
                        }
                    } else {
                        // The detail branch keeps the header slot null and stores the key's second
                        // element, the header id and LoadState.DETAIL, with the same text and kind
                        // resets.
                        stateHolder = StateHolder.copy(stateHolder, null, null, key.second, null, null, "", kind, LoadState.DETAIL, header.id, false,
                                AppUtils.xorToString(new byte[]{}, new byte[]{}), 0.0f, false, false, false,
                                null, false, 0, null, null, null, 4191769);
                    }
                } while (!stateFlowHolder.compareAndSet(value, stateHolder));
                return UnitValue.INSTANCE;
            }
            case 1: {
                FocusStatus previous = (FocusStatus) obj;
                FocusStatus current = (FocusStatus) obj2;
                FocusableNode node = (FocusableNode) this.receiver;
                // Changes while detached are ignored, and nothing happens unless focus actually
                // flipped. So repeated callbacks with the same focus state never pin twice.
                if (node.isAttached()) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            ValueHolder2 holder = new ValueHolder2();
                            // The container is read inside observeReads and handed out through a
                            // holder, because the lambda cannot assign the local variable.
                            BuildersKt.observeReads(node, () -> holder.value = node.pinnableContainer());
                            FocusableNode.Pinned pinned = (FocusableNode.Pinned) holder.value;
                            if (pinned != null) {
                                // The pin is taken on gaining focus and the handle is stored, so
                                // the later focus loss can release exactly this pin.
                                pinned.pin();
                                handle = pinned;
                            }
                            node.pinnedHandle = handle;
                        } else {
                            FocusableNode.Pinned pinned = node.pinnedHandle;
                            if (pinned != null) {
                                pinned.release();
                            }
                            // Clearing after the release means a later loss finds no handle to
                            // release again.
                            node.pinnedHandle = null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                FocusStatus previous = (FocusStatus) obj;
                FocusStatus current = (FocusStatus) obj2;
                FocusableNode node = (FocusableNode) this.receiver;
                if (node.isAttached()) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        Function1 listener = node.listener;
                        if (listener != null) {
                            // Any listener hears every focus flip before any pinning or
                            // interaction work happens.
                            listener.invoke(focused);
                        }
                        if (focused) {
                            // Gaining focus launches a coroutine in the node's scope before the
                            // container is pinned.
                            BuildersKt.launch(node.getCoroutineScope(), null, new CoroutineLambda(node, null, 5), 3);
                            ValueHolder2 holder = new ValueHolder2();
                            BuildersKt.observeReads(node, () -> holder.value = node.pinnableContainer());
                            FocusableNode.Pinned pinned = (FocusableNode.Pinned) holder.value;
                            if (pinned != null) {
                                pinned.pin();
                            } else {
                                pinned = null;
                            }
                            node.pinnedHandle = pinned;
                            Drawing observed = node.observed;
                            // On gain, focus is invalidated only if an observed drawing exists and
                            // both its element and this node are attached.
                            if (observed != null && observed.getElement().isAttached() && node.isAttached()) {
                                node.invalidateFocus();
                            }
                        } else {
                            FocusableNode.Pinned pinned = node.pinnedHandle;
                            if (pinned != null) {
                                pinned.release();
                            }
                            node.pinnedHandle = null;
                            // On loss, attachment is checked again before focus is invalidated.
                            if (node.isAttached()) {
                                node.invalidateFocus();
                            }
                        }
                        InteractionSource source = node.source;
                        if (source != null) {
                            // On gain, any Focus interaction still remembered is first closed with
                            // an Unfocus. Then a new Focus is emitted and remembered, so this node
                            // never leaves two Focus interactions open.
                            if (focused) {
                                FocusableNode.Focus interaction = node.focusInteraction;
                                if (interaction != null) {
                                    node.emit(source, new FocusableNode.Unfocus(interaction));
                                    node.focusInteraction = null;
                                }
                                FocusableNode.Focus newInteraction = new FocusableNode.Focus();
                                node.emit(source, newInteraction);
                                node.focusInteraction = newInteraction;
                            } else {
                                // On loss, the remembered Focus is closed and forgotten. If none
                                // is remembered, nothing is emitted.
                                FocusableNode.Focus interaction = node.focusInteraction;
                                if (interaction != null) {
                                    node.emit(source, new FocusableNode.Unfocus(interaction));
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
        // Registers arity 2 with the repository as the bound receiver, and fixes the mode at 0.
        super(2, repository, ChatRepository.class, AppUtils.xorToString(new byte[]{}, new byte[]{}),
                AppUtils.xorToString(new byte[]{}, new byte[]{}), 0, 0);
        this.mode = 0;
    }
}
