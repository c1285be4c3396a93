/*
 * Zero-argument function whose invoke runs one of several actions on the receiver, selected by
 * kind. Kind 0 enables content capture on a View and may build a ViewAutofillHelper. Kinds 1 and 2
 * rewrite ChatRepository.uiState through compare-and-set loops. Kinds 3, 5 and 6 make a single
 * call on a context menu state, focus controller or focus requester. Kind 4 commits a pending
 * focus transaction by notifying focus event nodes and then clearing its sets. Kind 7 reloads
 * settings into the settings flow; any other kind first writes default values to the settings
 * stores and preferences and then reloads. The receiver's run-time type must match the cast in the
 * chosen branch.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.List;

public final class SwitchTask extends ActionBase implements Function0 {
    /**
     * Selects the branch in invoke; a receiver of the wrong type for that branch throws
     * ClassCastException.
     */
    public final int kind;

    public SwitchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    // The reference name and signature depend on the kind.
    public SwitchTask(ChatRepository repository, int kind) {
        // Arity 0 matches a no-argument call. Kind 2 picks one name and signature pair and every
        // other kind the other, with flags and extra both 0.
        super(0, repository, ChatRepository.class,
                kind == 2 ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : AppUtils.xorToString(new byte[]{}, new byte[]{}),
                kind == 2 ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : AppUtils.xorToString(new byte[]{}, new byte[]{}),
                0, 0);
        this.kind = kind;
    }

    public SwitchTask(SettingsRepository repository, int kind) {
        // Same pattern for settings actions: kind 8 picks one name and signature pair and every
        // other kind the other.
        super(0, repository, SettingsRepository.class,
                kind == 8 ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : AppUtils.xorToString(new byte[]{}, new byte[]{}),
                kind == 8 ? AppUtils.xorToString(new byte[]{}, new byte[]{}) : AppUtils.xorToString(new byte[]{}, new byte[]{}),
                0, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        // Stays null unless a content capture session exists, so kind 0 can return null.
        ViewAutofillHelper viewAutofillHelper = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.receiver;
        switch (type) {
            case 0:
                View view = (View) target;
                int sdk = Build.VERSION.SDK_INT;
                // Content capture importance is set only on API 30 and up. The session is read
                // only on API 29 and up, so older devices always get null.
                if (sdk >= 30) {
                    view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                }
                if (sdk >= 29) {
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    if (contentCaptureSession != null) {
                        viewAutofillHelper = new ViewAutofillHelper(contentCaptureSession, view);
                    }
                }
                return viewAutofillHelper;

            case 1:
                MutableStateFlow stateFlowHolder = ((ChatRepository) target).uiState;
                // Runs only when the state is not loading. The loop re-reads the current value and
                // retries until compareAndSet succeeds, so a concurrent update is never
                // overwritten.
                if (!((StateHolder) stateFlowHolder.getValue()).isLoading) {
                    Object obj;
                    do {
                        obj = stateFlowHolder.getValue();
                    } while (!stateFlowHolder.compareAndSet(obj, StateHolder.copy((StateHolder) obj, null, null, null, null, null, null, null, null, null, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4161535)));
                }
                return unitValue;

            case 2:
                MutableStateFlow stateFlowHolder2 = ((ChatRepository) target).uiState;
                Object currentObj;
                StateHolder currentState;
                Long selectedKind;
                HeaderItem newHeader;
                HeaderItem newFooter;
                List newItems;
                // Each retry starts again from a fresh snapshot, so the reordering below is always
                // computed from the state being replaced.
                do {
                    currentObj = stateFlowHolder2.getValue();
                    currentState = (StateHolder) currentObj;
                    selectedKind = currentState.selectedId;
                    newItems = currentState.items;
                    // A selected id clears both headers; with no selection, both are kept.
                    newHeader = selectedKind != null ? null : currentState.firstHeader;
                    newFooter = selectedKind != null ? null : currentState.secondHeader;
                    // Items whose first id equals the selected id move to the front, and each
                    // group keeps its order. Ids [3, 5, 3, 7] with selection 3 become [3, 3, 5,
                    // 7].
                    if (selectedKind != null) {
                        long kind = selectedKind.longValue();
                        ArrayList matching = new ArrayList();
                        for (Object item : newItems) {
                            if (((ItemKey) item).first.id == kind) {
                                matching.add(item);
                            }
                        }
                        ArrayList others = new ArrayList();
                        for (Object item : newItems) {
                            if (((ItemKey) item).first.id != kind) {
                                others.add(item);
                            }
                        }
                        newItems = CollectionUtils.concat(matching, others);
                    }
                } while (!stateFlowHolder2.compareAndSet(currentObj, StateHolder.copy(currentState, null, newHeader, newFooter, newItems, null, "", ItemKind.ALL, null, null, false, null, 0.0f, false, false, false, null, false, 0, null, null, null, 4193809)));
                return unitValue;

            case 3:
                return ((TextContextMenuState) target).data();

            case 4: {
                FocusTransaction focusTransaction = (FocusTransaction) target;
                // focusTargets and focusEvents are both emptied at the end of this branch,
                // whichever path runs.
                HashedObjectSet newlyFocused = focusTransaction.focusTargets;
                HashedObjectSet currentlyFocused = focusTransaction.focusEvents;
                FocusController modifierOwner = focusTransaction.owner;
                FocusNode focusTargetNode = modifierOwner.getActiveNode();
                FocusStatus targetState = FocusStatus.Inactive;
                if (focusTargetNode != null) {
                    if (focusTargetNode.isAttached()) {
                        // An active node listed in focusTargets is unfocused first, so the state
                        // read next is the one passed up to event nodes.
                        if (newlyFocused.contains(focusTargetNode)) {
                            focusTargetNode.unfocus();
                        }
                        FocusStatus newFocusState = focusTargetNode.getFocusState();
                        // Checked before walking ancestors, because the walk starts from this
                        // node's modifier node.
                        if (!focusTargetNode.node.isAttached()) {
                            throw new IllegalStateException("visitAncestors called on an unattached node");
                        }
                        ModifierNode rootNode = focusTargetNode.node;
                        LayoutNode curLayoutNode = NodeUtils.requireLayoutNode(focusTargetNode);
                        int focusTargetCount = 0;
                        // Walks from the active node up through its own node chain and then each
                        // ancestor layout node. Layout nodes whose aggregate kind set lacks both
                        // bits of 0x1400 are skipped without visiting their nodes.
                        while (curLayoutNode != null) {
                            if ((curLayoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                                for (; rootNode != null; rootNode = rootNode.parent) {
                                    int currentMask = rootNode.kindSet;
                                    if ((currentMask & 0x1400) != 0) {
                                        // Nodes with bit 0x400 raise the count. An event node
                                        // reached while the count is at most 1 gets the new state;
                                        // one above a second 0x400 node gets ActiveParent.
                                        if ((currentMask & 0x400) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (rootNode instanceof FocusEventNode && currentlyFocused.contains(rootNode)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventNode) rootNode).onFocusChanged(newFocusState);
                                            } else {
                                                ((FocusEventNode) rootNode).onFocusChanged(FocusStatus.ActiveParent);
                                            }
                                            // Removal means each event node is notified at most
                                            // once, and it is left out of the pass that follows.
                                            currentlyFocused.remove(rootNode);
                                        }
                                    }
                                }
                            }
                            // Continues from the tail of the parent's node chain; a missing parent
                            // or chain sets rootNode to null, ending the walk.
                            curLayoutNode = curLayoutNode.getParent();
                            if (curLayoutNode != null) {
                                NodeChain coordinator = curLayoutNode.nodes;
                                if (coordinator != null) {
                                    rootNode = coordinator.tail;
                                    continue;
                                }
                            }
                            rootNode = null;
                        }
                        // Every event node left in the set loses focus.
                        Object[] elements = currentlyFocused.elements;
                        long[] metadata = currentlyFocused.metadata;
                        // Each long in metadata holds eight one-byte slot tags, and a tag below
                        // 128 marks an element at elements[group * 8 + offset]. Groups failing the
                        // mask test are skipped whole.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long currentFlag = metadata[group];
                                if ((~currentFlag << 7 & currentFlag & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before lastGroup scan 8 slots and lastGroup scans 7.
                                    // With metadata length 3, lastGroup is 1, so group 0 scans 8
                                    // and group 1 scans 7, and the loop then stops.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int offset = 0; offset < slotCount; offset++) {
                                        if ((currentFlag & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + offset]).onFocusChanged(targetState);
                                        }
                                        currentFlag >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                } else {
                    // Without a focused target every event node becomes inactive.
                    Object[] elements = currentlyFocused.elements;
                    long[] metadata = currentlyFocused.metadata;
                    // Same slot scan as above: with no active node, every event node in the set is
                    // told it is Inactive.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long currentFlag = metadata[group];
                            if ((~currentFlag << 7 & currentFlag & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int offset = 0; offset < slotCount; offset++) {
                                    if ((currentFlag & 0xffL) < 128L) {
                                        ((FocusEventNode) elements[(group << 3) + offset]).onFocusChanged(targetState);
                                    }
                                    currentFlag >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The controller is cleared when there is no active node or when its root is
                // Inactive.
                if (modifierOwner.getActiveNode() == null || modifierOwner.root.getFocusState() == targetState) {
                    modifierOwner.clear();
                }
                // Emptying both sets and dropping pending leaves the transaction ready for its
                // next use.
                newlyFocused.clear();
                currentlyFocused.clear();
                focusTransaction.pending = false;
                return unitValue;
            }

            case 5:
                // May return null when nothing is focused.
                return ((FocusController) target).getActiveNode();

            // Asks the requester for focus and returns nothing useful.
            case 6:
                ((FocusRequester) target).requestFocus();
                return unitValue;

            // Reloads settings from the repository and publishes them on the settings flow.
            case 7:
                SettingsRepository repository = (SettingsRepository) target;
                MutableStateFlow stateFlowHolder3 = repository.settingsFlow;
                SettingsUiState settingsUiState = repository.loadSettings();
                // getClass() throws NullPointerException if the flow is null, before setValue
                // runs.
                stateFlowHolder3.getClass();
                stateFlowHolder3.setValue(settingsUiState);
                return unitValue;

            // Default branch: it writes the defaults below, then reloads and publishes settings
            // exactly as kind 7 does.
            default:
                SettingsRepository repository2 = (SettingsRepository) target;
                repository2.getClass();
                ProviderOption appConfig = ProviderOption.DEFAULT;
                String appName = appConfig.id;
                // Entry 0 receives the value held by ThemeMode.DEFAULT, and entry 4 the name of
                // SpecVersion.DEFAULT.
                int defaultThreads = ThemeMode.DEFAULT.value;
                String defaultText = AppUtils.xorToString(new byte[]{}, new byte[]{});
                SpecVersion currentVersion = SpecVersion.DEFAULT;
                currentVersion.getClass();
                String currentVersionName = SpecVersion.DEFAULT.name();
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullExpressionValue(currentVersionName, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                SettingsStore settingsStore = (SettingsStore) repository2.settingsStore;
                NumberSetting numberSetting = settingsStore.numberSetting;
                PrefSpec[] prefSpecArr = SettingsStore.entries;
                // SettingsStore.entries must hold at least 13 specs, since indexes 0 to 12 are
                // used; a shorter array throws ArrayIndexOutOfBoundsException.
                numberSetting.set(prefSpecArr[0], defaultThreads);
                settingsStore.flagSetting.set(prefSpecArr[1], false);
                settingsStore.countSetting.set(prefSpecArr[2], 0);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                settingsStore.textSetting.set(prefSpecArr[3], defaultText);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                settingsStore.enumSetting.set(prefSpecArr[4], currentVersionName);
                settingsStore.lockedFlag.set(prefSpecArr[5], false);
                settingsStore.enabledFlag.set(prefSpecArr[6], true);
                settingsStore.visibleFlag.set(prefSpecArr[7], true);
                settingsStore.activeFlag.set(prefSpecArr[8], true);
                settingsStore.savedFlag.set(prefSpecArr[9], false);
                settingsStore.pinnedFlag.set(prefSpecArr[10], true);
                settingsStore.mutedFlag.set(prefSpecArr[11], false);
                NumberSetting listSetting = settingsStore.listSetting;
                PrefSpec listSpec = prefSpecArr[12];
                listSetting.getClass();
                Intrinsics.checkNotNullExpressionValue(listSpec, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // Entry 12 skips its setter: 1.0f is written straight into the store's
                // SharedPreferences under the setting's key.
                SharedPreferences sharedPreferences = ((SettingsStore) listSetting.store).prefs;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String listKey = (String) listSetting.key;
                SharedPreferences.Editor editMain = sharedPreferences.edit();
                editMain.putFloat(listKey, 1.0f);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so loadSettings below already sees the new values.
                editMain.apply();
                settingsStore.setProviderUrl(appName);
                // The remaining flags go to the delegate preferences, each through its own editor
                // and apply call.
                ContextBridge contextBridge = repository2.prefsWrapper;
                ((SharedPreferences) contextBridge.delegate).edit().putBoolean("bidirectional_replacement", false).apply();
                SharedPreferences sharedPreferences2 = (SharedPreferences) contextBridge.delegate;
                sharedPreferences2.edit().putBoolean("auto_metro_weapon_beautify_v2", true).apply();
                sharedPreferences2.edit().putBoolean("auto_metro_accessory_beautify_v1", true).apply();
                sharedPreferences2.edit().putBoolean("hide_automatic_metro_recipes_v1", true).apply();
                sharedPreferences2.edit().putString("icon_quality_preset_v2", "").apply();
                // coerceIn(1, 1, 4) always yields 1, so the stored thread count is 1.
                sharedPreferences2.edit().putInt("generation_thread_count_v1", RangesKt.coerceIn(1, 1, 4)).apply();
                sharedPreferences2.edit().putBoolean("share_files_include_original_paks_v1", false).apply();
                sharedPreferences2.edit().putBoolean("hide_items_without_images", false).apply();
                repository2.packFolder.setEnabled(false);
                MutableStateFlow stateFlowHolder4 = repository2.settingsFlow;
                // The reload comes after every write, so the published state holds the defaults
                // just stored.
                SettingsUiState settingsUiState2 = repository2.loadSettings();
                stateFlowHolder4.getClass();
                stateFlowHolder4.setValue(settingsUiState2);
                return unitValue;
        }
    }
}
