/*
 * Bundles many two-argument bodies behind one Function2, and the selector given at construction
 * picks which one runs. Each body reads the two values captured in primary and secondary and casts
 * them to the types it expects. Most bodies are composable content: they take a composer and a
 * changed mask, skip when shouldExecute says nothing needs running, and otherwise emit layout
 * nodes, remember callbacks and provide composition locals. The other bodies do non-composable
 * work: measuring with constraints, computing grid cells, forgetting slot values, renaming a
 * stored item, applying fling scroll and logging icon-table failures. Callers must pass arguments
 * whose types match their selector's case, or the casts throw ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.MutexKt;

import android.content.Context;
import android.os.Bundle;

import com.lk.mhzs.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class ComposableLambda4 implements Function2 {
  /**
   * Chooses the branch of invoke. Values 0 through 28 have their own case, and any other value
   * falls to the default case, which draws a top-start box around a TabSlot's content.
   */
  public final int selector;
  /**
   * First captured value. Its type depends on the selector and is cast again inside each case, so
   * one instance must always be built with the pairing its case expects.
   */
  public final Object primary;
  /**
   * Second captured value, cast per case just like primary.
   */
  public final Object secondary;

  // The first argument is not used.
  public ComposableLambda4(int unused, int selector, Object primary, Object secondary) {
    // Copies the three values exactly as the three-argument constructor does, so both constructors
    // produce identical instances for the same selector.
    this.selector = selector;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Body of case 13. It emits a column node holding a weighted, full-width title bar and, when the
   * section asks for it, a padded row with one action button.
   */
  private final Object sectionContent(Object p1, Object p2) {
    SectionData section = (SectionData) this.primary;
    MutableState2 state = (MutableState2) this.secondary;
    TaskProvider composer = (TaskProvider) p1;
    int changed = (Integer) p2;
    AppUtils.xorToString(new byte[]{}, new byte[]{});
    // Both bits feed shouldExecute. A mask of exactly 2 in its low bits gives dirty false, and
    // values 0, 1 or 3 give dirty true. Force is the lowest bit, so 3 gives force 1 and 2 gives
    // force 0.
    boolean dirty = (changed & 3) != 2;
    int force = changed & 1;
    ComposerImpl impl = (ComposerImpl) composer;
    // When shouldExecute returns false, the whole group is skipped with skipToGroupEnd, and the
    // previous output stays in place.
    if (impl.shouldExecute(force, dirty)) {
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      ModifierCompanion empty = Combinable.EMPTY;
      VerticalArrangement top = Arrangements.Top;
      AlignmentCompanion alignments = Alignment2.Companion;
      // Stacks children from the top and aligns them to the start edge. This policy is installed
      // on the node by initNode below.
      ColumnPolicy column = ColumnLayout.columnMeasurePolicy(top, alignments.getStart(), composer, 0);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      ComposerImpl impl1 = (ComposerImpl) composer;
      // Folds the composer's long key hash into an int for setCompositeKeyHash, which is applied
      // after the node is initialised.
      int hashCode = Long.hashCode(impl1.compoundKeyHash);
      CompositeEffect locals = impl.getCurrentCompositionLocalMap();
      Combinable materialized = ModifierResolver.materialize(composer, empty);
      LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
      Function0 constructor = factory.getConstructor();
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // Opens a layout node, which end(true) closes at the end of the column. When the composer is
      // inserting, a new node is built from the factory's constructor. When it is recomposing, the
      // existing node is reused.
      impl.startNode();
      if (impl.inserting) {
        impl.createNode(constructor);
      } else {
        impl.useNode();
      }
      // Attaches the column measure policy and the current composition locals to the node before
      // the modifier and key hash are set.
      ComposeNodeKt.initNode(factory, composer, column, composer, locals);
      ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hashCode, composer));
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      String title = section.title;
      Combinable fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
      // The title uses the full width and the column-scope weight, so it takes the space left
      // beside any other children.
      com.lk.mhzs.ui.component.ComponentsKt.TitleBar(title, ComposeScope.weight(ComposeScope.Instance, fullWidth), composer, 0);
      // Both branches open and close a replace group with different keys. The slot table therefore
      // keeps one group at this position whether or not the action row appears.
      if (section.showAction) {
        impl.startReplaceGroup(-693407391);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        Combinable padded = BoxModifiers.padding(empty, 0.0F, 14, 0.0F, 0.0F, 13);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // The action row lays its children out from the start edge, aligned to the top. It gets
        // its own node, hash and locals, built in the same order as the column above.
        RowPolicy row = RowLayout.rowMeasurePolicy(Arrangements.Start, alignments.getTop(), composer, 0);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        int rowHashCode = Long.hashCode(impl1.compoundKeyHash);
        CompositeEffect rowLocals = impl.getCurrentCompositionLocalMap();
        Combinable rowMaterialized = ModifierResolver.materialize(composer, padded);
        Function0 rowConstructor = factory.getConstructor();
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        impl.startNode();
        if (impl.inserting) {
          impl.createNode(rowConstructor);
        } else {
          impl.useNode();
        }
        ComposeNodeKt.initNode(factory, composer, row, composer, rowLocals);
        ComposerSetters.set(rowMaterialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, rowHashCode, composer));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // The weight given to the button must be positive. The constant 1.0 always passes this
        // check.
        if (!(1.0F > 0.0)) {
          Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        ModifierElement weight = new ModifierElement(1.0F, true);
        ButtonColors buttonStyle = ChipDefaults2.rememberButtonColors(composer);
        // The button label is the string returned by AppUtils.xorToString.
        String label = AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Keeps one click callback across recompositions. A new SectionActionCallback is created
        // only when the section argument changed or nothing has been remembered yet. Only the
        // section is checked here, not the state.
        boolean sectionChanged = impl.changed(section);
        Object onClick = impl.rememberedValue();
        if (sectionChanged || onClick == TaskProvider.INSTANCE.getEmpty()) {
          onClick = new SectionActionCallback(section, state, 1);
          impl.updateRememberedValue(onClick);
        }
        // Passes the remembered callback, the weight modifier and the remembered button colours to
        // the action button.
        Buttons.actionButton(label, (Function0) onClick, weight, false, buttonStyle, composer, 6, 1912);
        // end(true) closes the row node, and end(false) then closes the replace group opened for
        // the action branch.
        impl.end(true);
        impl.end(false);
      } else {
        impl.startReplaceGroup(-692829830);
        impl.end(false);
      }
      // Closes the column node opened at the start of the composed branch.
      impl.end(true);
    } else {
      impl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Body of case 22, the root content of MainActivity. It gets the main view model from the
   * current owner, collects its UI state, works out a theme flag, remembers saved and synced
   * state, starts effects, scales the density and provides nine composition locals to a
   * ComposableLambda2.
   */
  private final Object mainContent(Object p1, Object p2) {
    Bundle bundle = (Bundle) this.primary;
    MainActivity activity = (MainActivity) this.secondary;
    TaskProvider composer = (TaskProvider) p1;
    int changed = (Integer) p2;
    int stability = MainActivity.$stable;
    AppUtils.xorToString(new byte[]{}, new byte[]{});
    // Theme flag with a default of true. It stays true when the mode is active, becomes false for
    // mode values other than 0 and 3, and takes the system dark-theme result for 0 or 3. It is
    // then handed to ActivityStyleEffect.
    boolean activityFlag = true;
    boolean dirty = (changed & 3) != 2;
    int force = changed & 1;
    ComposerImpl impl = (ComposerImpl) composer;
    if (impl.shouldExecute(force, dirty)) {
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      Describable owner = ViewModelOwners.tryGet(composer);
      // With no owner in the composition, the view model cannot be looked up, so an
      // IllegalStateException is thrown with the message that AppUtils.xorToString returns.
      if (owner == null) {
        String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
        throw new IllegalStateException(message.toString());
      }
      // Creation extras come from the owner when it supplies defaults. Otherwise the empty extras
      // object is used.
      ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
      // Looks up the MainViewModel for this owner and collects its uiState flow into a state.
      // Every later uiState.getValue() call reads the latest collected value.
      MutableState2 uiState = StateFactory.collectAsState(((MainViewModel) ViewModels.obtain(ClassReflector.getKotlinClass(MainViewModel.class), owner, extras, composer)).uiState, composer);
      CompositionLocal contextKey = AndroidCompositionLocals.LocalContext;
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      Context context = (Context) impl.consume(contextKey);
      ThemeSettings style = ((MainUiState) uiState.getValue()).style;
      DisplayMode screenSize = DisplayMode.DEFAULT;
      ThemeMode listState = style.mode;
      ThemeMode modeState = style.mode;
      // An outer replace group is opened on both paths and closed at end(false) after the
      // branches. In the inactive path, an inner group wraps the choice between a fixed false and
      // the system dark-theme lookup.
      if (listState.isActive()) {
        impl.startReplaceGroup(752707443);
      } else {
        impl.startReplaceGroup(-1638286739);
        int mode = modeState.value;
        if (mode != 0 && mode != 3) {
          impl.startReplaceGroup(752752554);
          impl.end(false);
          activityFlag = false;
        } else {
          impl.startReplaceGroup(-1638285685);
          AppUtils.xorToString(new byte[]{}, new byte[]{});
          activityFlag = ThemeModeKt.isSystemInDarkTheme(composer);
          impl.end(false);
        }
      }
      impl.end(false);
      Object[] noInputs = new Object[0];
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // The initializer is rebuilt when the bundle instance or uiState changed. It is then passed
      // with an empty input array to rememberSaveable, which yields the saved state used by the
      // effects and the content below.
      boolean initChanged = impl.changedInstance(bundle) | impl.changed(uiState);
      Object initializer = impl.rememberedValue();
      ComposerCompanion companion = TaskProvider.INSTANCE;
      if (initChanged || initializer == companion.getEmpty()) {
        initializer = new StateInitializer(20, bundle, uiState);
        impl.updateRememberedValue(initializer);
      }
      MutableState2 savedState = (MutableState2) StateFactory.rememberSaveable(noInputs, (Function0) initializer, composer, 0);
      Boolean switchValue = ((MainUiState) uiState.getValue()).switchValue;
      Boolean savedValue = (Boolean) savedState.getValue();
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // The change callback is keyed on context, uiState and savedState. observeChanges gets the
      // current switch value and the saved value, which is read separately from the UI state.
      boolean effectChanged = impl.changedInstance(context) | impl.changed(uiState) | impl.changed(savedState);
      Object effect = impl.rememberedValue();
      if (effectChanged || effect == companion.getEmpty()) {
        effect = new SettingsEffectCallback(context, uiState, savedState, 1);
        impl.updateRememberedValue(effect);
      }
      LifecycleEffects.observeChanges(switchValue, savedValue, null, (Function1) effect, composer, 0);
      Boolean switchValue1 = ((MainUiState) uiState.getValue()).switchValue;
      Boolean savedValue1 = (Boolean) savedState.getValue();
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // A separate sync task is remembered with the same three keys and started through
      // LaunchedEffect. The effect is keyed on the current switch value and saved value.
      boolean syncChanged = impl.changedInstance(context) | impl.changed(uiState) | impl.changed(savedState);
      Object syncTask = impl.rememberedValue();
      if (syncChanged || syncTask == companion.getEmpty()) {
        syncTask = new SettingsSyncTask(context, uiState, savedState, null);
        impl.updateRememberedValue(syncTask);
      }
      Effects.LaunchedEffect(switchValue1, savedValue1, (Function2) syncTask, composer);
      Boolean flagValue = activityFlag;
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // The style effect is rebuilt when the activity instance or the theme flag changed.
      // DisposableEffect is keyed on the flag, so a flip of the flag re-runs the effect.
      boolean activityChanged = impl.changedInstance(activity) | impl.changed(activityFlag);
      Object activityEffect = impl.rememberedValue();
      if (activityChanged || activityEffect == companion.getEmpty()) {
        activityEffect = new ActivityStyleEffect(activity, activityFlag);
        impl.updateRememberedValue(activityEffect);
      }
      Effects.DisposableEffect(flagValue, (Function1) activityEffect, composer);
      // The single input for the saved sync state is the EntryRoute instance. The same instance is
      // checked for null and also passed to the state factory.
      Object[] saveInputs = new Object[1];
      EntryRoute emptyValue = EntryRoute.INSTANCE;
      saveInputs[0] = emptyValue;
      CompositionLocal syncKey = SyncLocals.LocalSyncState;
      Intrinsics.checkNotNull(emptyValue,
          AppUtils.xorToString(new byte[]{},
          new byte[]{}));
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      SyncStateSaver saver = SyncState.SAVER;
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      ComposerImpl impl1 = (ComposerImpl) composer;
      boolean emptyChanged = impl1.changedInstance(emptyValue);
      Object stateFactory = impl1.rememberedValue();
      if (emptyChanged || stateFactory == companion.getEmpty()) {
        // Creates the factory that builds a fresh SyncState from EntryRoute. rememberSavedWith
        // uses it together with SyncState.SAVER.
        stateFactory = new SyncStateFactory(23, emptyValue);
        impl1.updateRememberedValue(stateFactory);
      }
      SyncState syncState = (SyncState) SaveableState.rememberSavedWith(saveInputs, saver, (Function0) stateFactory, composer, 0);
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      Object registryValue = impl.rememberedValue();
      // The registry is created only while the slot is empty, with no keys. One instance therefore
      // lives for as long as this group stays in the composition.
      if (registryValue == companion.getEmpty()) {
        registryValue = new SharedRegistry();
        MutexKt.Mutex(false);
        StateFactory.mutableStateOf(null);
        impl.updateRememberedValue(registryValue);
      }
      SharedRegistry registry = (SharedRegistry) registryValue;
      CompositionLocal densityKey = AndroidCompositionLocals.LocalDensity;
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      Density3 density = (Density3) impl.consume(densityKey);
      float scale = ((MainUiState) uiState.getValue()).scale;
      AppUtils.xorToString(new byte[]{}, new byte[]{});
      // The scaled density is recomputed only when the ambient density or the UI scale changed.
      // For example, a density of 2.75 with a scale of 0.8 gives 2.2, and the font scale is kept
      // as it was.
      boolean densityChanged = impl.changed(density) | impl.changed(scale);
      Object scaledDensity = impl.rememberedValue();
      if (densityChanged || scaledDensity == companion.getEmpty()) {
        float baseDensity = density.getDensity();
        float scaled = ((MainUiState) uiState.getValue()).scale * baseDensity;
        float fontScale = density.getFontScale();
        DensityValue densityValue = new DensityValue(scaled, fontScale);
        impl.updateRememberedValue(densityValue);
        scaledDensity = densityValue;
      }
      // Nine provided values, in this order: sync state, scaled density, mode, style, palette,
      // shapes, effects switch, screen size and registry. The density provided here replaces the
      // ambient one for all the content below.
      ProvidedValue[] values = new ProvidedValue[9];
      Density3 providedDensity = (Density3) scaledDensity;
      values[0] = SyncLocals.LocalSyncState.provides(syncState);
      values[1] = densityKey.provides(providedDensity);
      values[2] = ThemedStyles.localMode.provides(modeState.value);
      values[3] = ThemedStyles.localStyle.provides(((MainUiState) uiState.getValue()).styleValue);
      values[4] = ThemedStyles.localPalette.provides(((MainUiState) uiState.getValue()).colorValue);
      values[5] = ThemedStyles.localShapes.provides(((MainUiState) uiState.getValue()).layoutValue);
      values[6] = ThemeLocals.LocalEffectsEnabled.provides(((MainUiState) uiState.getValue()).switchValue);
      values[7] = ScreenLocals.LocalScreenSize.provides(screenSize);
      values[8] = RegistryLocals.LocalRegistry.provides(registry);
      // The content lambda is remembered under a fixed key and captures the theme settings, the
      // default display mode, the sync state and the saved state.
      LocalProviders.provideAll(values, ComposableLambdas.rememberComposableLambda(-1050406250, new ComposableLambda2(style, screenSize, syncState, savedState), composer), composer, 56);
    } else {
      impl.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.selector) {
      case 0: {
        // Re-invokes IntroIcon with the captured action and modifier. The composer comes from p1,
        // and p2 is not read.
        Function0 action = (Function0) this.primary;
        Combinable modifier = (Combinable) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        IntroAnimations.IntroIcon(action, modifier, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 1: {
        // The three-argument String constructor builds this case, putting the text in secondary
        // and the action in primary.
        String text = (String) this.secondary;
        Function0 action = (Function0) this.primary;
        TaskProvider composer = (TaskProvider) p1;
        CardDefaults.drawTitle(text, action, composer, Bitmask.updateChangedFlags(7));
        return UnitValue.INSTANCE;
      }
      case 2: {
        // Measure block. It wraps the measure scope and constraints in a box-with-constraints
        // scope and subcomposes case 3 under the Unit key, so the content can read the
        // constraints. It then measures the subcomposed result with the captured policy.
        MeasurePolicy policy = (MeasurePolicy) this.primary;
        ComposableBlock content = (ComposableBlock) this.secondary;
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
        Advance constraints = (Advance) p2;
        BoxWithConstraintsScopeImpl boxScope = new BoxWithConstraintsScopeImpl(scope, constraints.value);
        UnitValue unit = UnitValue.INSTANCE;
        ComposableLambda4 inner = new ComposableLambda4(3, content, boxScope);
        return policy.measure(scope, scope.subcompose(unit, new ComposableBlock(-431986394, true, inner)), constraints.value);
      }
      case 3: {
        // Runs the captured content with the box scope built in case 2, or skips it when
        // shouldExecute declines.
        ComposableBlock content = (ComposableBlock) this.primary;
        BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          content.invoke(boxScope, composer, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 4: {
        // Emits a top-start column clipped to the captured shape and runs the content in the
        // column scope. The node is opened and closed in the same order as in sectionContent.
        OutlineShape clipShape = (OutlineShape) this.primary;
        ComposableBlock content = (ComposableBlock) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          Combinable modifier = BackgroundModifiers.clipWith(Combinable.EMPTY, clipShape);
          ColumnPolicy column = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), composer, 0);
          int hashCode = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect locals = impl.getCurrentCompositionLocalMap();
          Combinable materialized = ModifierResolver.materialize(composer, modifier);
          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }
          ComposeNodeKt.initNode(factory, composer, column, composer, locals);
          ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hashCode, composer));
          content.invoke(ComposeScope.Instance, composer, 6);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 5: {
        // Re-invokes the renderer with the captured state, and p2 is ignored.
        ContentRenderer renderer = (ContentRenderer) this.primary;
        ContentState state = (ContentState) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        renderer.render(state, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 6: {
        // Handles a change with start and end positions. The drag handler is invoked only when the
        // cache holds true for both positions, and it gets the pointer node's offset and the size
        // passed in. Both cache lookups are unboxed directly, so each must yield a Boolean.
        SwitchUnit unit = (SwitchUnit) this.primary;
        PointerHandler handler = (PointerHandler) this.secondary;
        Key change = (Key) p1;
        SizeValue size = (SizeValue) p2;
        Intrinsics.checkNotNull(change,
            AppUtils.xorToString(new byte[]{},
            new byte[]{}));
        long start = change.start;
        long end = change.end;
        LayoutCache cache = unit.cache;
        boolean startCached = (Boolean) cache.get(new SizeValue(start));
        boolean endCached = (Boolean) cache.get(new SizeValue(end));
        if (startCached && endCached) {
          DragHandler dragHandler = unit.dragHandler;
          long offset = ((PointerHandlerNode) handler).offset;
          dragHandler.invoke(unit, new LongEquality(offset), size);
        }
        return UnitValue.INSTANCE;
      }
      case 7: {
        RequestRenderer renderer = (RequestRenderer) this.primary;
        SavedRequest request = (SavedRequest) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        renderer.render(request, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 8: {
        // Renders the text context menu from a derived state over the menu state's data. The
        // derived state is rebuilt only when the menu state instance changed, and its current
        // value is read on each composition.
        TextContextMenuState menuState = (TextContextMenuState) this.primary;
        TextContextMenuHolder menuHolder = (TextContextMenuHolder) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          boolean stateChanged = impl.changed(menuState);
          Object derived = impl.rememberedValue();
          if (stateChanged || derived == TaskProvider.INSTANCE.getEmpty()) {
            derived = StateFactory.derivedStateOf(new SwitchTask(0, menuState, TextContextMenuState.class, "data",
                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                0, 3));
            impl.updateRememberedValue(derived);
          }
          TextContextMenuRenderer.render(menuHolder, (TextContextMenuData) ((FloatState) derived).getValue(), composer, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 9: {
        // Re-renders a menu holder with fixed menu data, and p2 is ignored.
        TextContextMenuHolder menuHolder = (TextContextMenuHolder) this.primary;
        TextContextMenuData menuData = (TextContextMenuData) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        TextContextMenuRenderer.render(menuHolder, menuData, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 10: {
        // Provides a callback wrapping the action through LocalCallback while the content runs.
        // The adapter is recreated only when the action changed, so the provided value stays
        // stable otherwise.
        Function0 action = (Function0) this.primary;
        ComposableBlock content = (ComposableBlock) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          CompositionLocal callbackKey = CallbackLocals.LocalCallback;
          boolean actionChanged = impl.changed(action);
          Object callback = impl.rememberedValue();
          if (actionChanged || callback == TaskProvider.INSTANCE.getEmpty()) {
            callback = new CallbackAdapter(action, 2);
            impl.updateRememberedValue(callback);
          }
          LocalProviders.provide(callbackKey.provides((Function0) callback), ComposableLambdas.rememberComposableLambda(80198205, new ContentLambda(content, 1), composer), composer, 56);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 11: {
        // Called with a slot index and the value stored there. Lifecycle callbacks are queued on
        // the dispatcher, and observer markers are left alone. Observer holders are removed from
        // the slot and forgotten, while recompose scopes are removed and released. Values of any
        // other type are not touched.
        ForgetDispatcher dispatcher = (ForgetDispatcher) this.primary;
        SlotWriter writer = (SlotWriter) this.secondary;
        int slot = (Integer) p1;
        if (p2 instanceof NodeLifecycleCallback) {
          NodeLifecycleCallback callback = (NodeLifecycleCallback) p2;
          dispatcher.nodeCallbacks.add(callback);
        } else if (!(p2 instanceof ObserverMarker)) {
          if (p2 instanceof ObserverHolder) {
            SlotOps.removeSlot(writer, slot, p2);
            dispatcher.forget((ObserverHolder) p2);
          } else if (p2 instanceof RecomposeScopeImpl) {
            SlotOps.removeSlot(writer, slot, p2);
            ((RecomposeScopeImpl) p2).release();
          }
        }
        return UnitValue.INSTANCE;
      }
      case 12: {
        // Renames a stored file replacement item. The title is trimmed first, and a blank result
        // changes nothing. For example, "  Skin A  " is saved as "Skin A", while "   " leads only
        // to the toast.
        Context context = (Context) this.primary;
        MutableState2 listState = (MutableState2) this.secondary;
        FileReplacementItem item = (FileReplacementItem) p1;
        String title = (String) p2;
        Intrinsics.checkNotNull(item, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(title, AppUtils.xorToString(new byte[]{},
            new byte[]{}));
        ModelIndex modelIndex = ModelIndex.INSTANCE;
        boolean updated = false;
        // Loading, replacing and saving all happen while locking ModelIndex.INSTANCE. Another body
        // that holds the same lock cannot interleave between the load and the save.
        synchronized (modelIndex) {
          Intrinsics.checkNotNull(context,
              AppUtils.xorToString(new byte[]{},
              new byte[]{}));
          AppUtils.xorToString(new byte[]{}, new byte[]{});
          AppUtils.xorToString(new byte[]{},
              new byte[]{});
          String trimmed = StringUtils.trim(title).toString();
          if (trimmed.length() != 0) {
            ArrayList list = CollectionUtils.toArrayList(modelIndex.loadAll(context));
            int found = -1;
            int size = list.size();
            int position = 0;
            int i = 0;
            // Linear scan for the first entry whose id equals the item's id. found stays -1 when
            // no entry matches.
            while (i < size) {
              Object entry = list.get(i);
              i++;
              if (Intrinsics.areEqual(((FileReplacementItem) entry).id, item.id)) {
                found = position;
                break;
              }
              position++;
            }
            if (found >= 0) {
              // Only the title of the matched entry is replaced through copy. The list is then
              // saved, the cached index is dropped, and the revision counter is raised by one so
              // observers of the flow see a new value.
              list.set(found, FileReplacementItem.copy((FileReplacementItem) list.get(found), trimmed, null, null, null, null, null, 4093));
              ModelIndex.saveAll(context, list);
              PatchCache.removeCached(ItemLookup.INDEX_KEY);
              MutableStateFlow revision = ModelIndex.revision;
              revision.setValue(((Number) revision.getValue()).longValue() + 1L);
              updated = true;
            }
          }
        }
        // The toast covers both failures, a blank title and an id that is not found. Otherwise the
        // list state is reloaded from storage after the lock is released.
        if (!updated) {
          Toasts.show(new byte[]{}, new byte[]{}, context, 0);
          return UnitValue.INSTANCE;
        }
        listState.setValue(ModelIndex.INSTANCE.loadAll(context));
        return UnitValue.INSTANCE;
      }
      case 13:
        return sectionContent(p1, p2);
      case 14: {
        // Re-invokes TitleBar with the captured text and modifier, and p2 is ignored.
        String text = (String) this.primary;
        Combinable modifier = (Combinable) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        com.lk.mhzs.ui.component.ComponentsKt.TitleBar(text, modifier, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 15: {
        // Computes the column widths and x positions of a grid from the maximum width, the spacing
        // and a minimum cell size. An unbounded width is rejected first, because the count is
        // derived from the width.
        MinSize minSize = (MinSize) this.primary;
        HorizontalArrangement composeContent = (HorizontalArrangement) this.secondary;
        Density3 density = (Density3) p1;
        Advance constraints = (Advance) p2;
        if (Advance.maxWidth(constraints.value) == Integer.MAX_VALUE) {
          UtilsKt.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
        }
        int width = Advance.maxWidth(constraints.value);
        int spacing = density.roundToPx(composeContent.getSpacing());
        // Fits as many cells as the width allows, with at least one. For example, width 1000,
        // spacing 10 and a 120 px minimum give (1000 + 10) / (120 + 10) = 7 cells.
        int count = Math.max((width + spacing) / (density.roundToPx(minSize.minSize) + spacing), 1);
        int available = width - (count - 1) * spacing;
        // Splits the space left after the gaps and gives the remainder one pixel each to the first
        // cells. Continuing the example, 1000 - 6 × 10 = 940 gives a cell size of 134 with a
        // remainder of 2. The widths are therefore 135, 135, 134, 134, 134, 134 and 134, which add
        // up to 940.
        int cellSize = available / count;
        int remainder = available % count;
        ArrayList<Integer> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
          list.add(Integer.valueOf((i < remainder ? 1 : 0) + cellSize));
        }
        int size = list.size();
        int[] sizes = new int[size];
        int size1 = list.size();
        int index = 0;
        int i = 0;
        while (i < size1) {
          Object value = list.get(i);
          i++;
          sizes[index] = ((Number) value).intValue();
          index++;
        }
        int[] positions = new int[size];
        // Fills the positions array in left-to-right order using the captured arrangement, then
        // returns the sizes and positions together.
        composeContent.arrangeHorizontal(density, width, sizes, LayoutDirection2.Ltr, positions);
        return new MultiTypeHolder(12, sizes, positions);
      }
      case 16: {
        LazyLayoutItemContentFactory slots = (LazyLayoutItemContentFactory) this.primary;
        SlotKey slotKey = (SlotKey) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          // Renders one lazy-layout item by key. When the stored index is out of range or now
          // holds another key, the index is looked up again by key and saved back to the slot key
          // so the next lookup is direct.
          LazyLayoutItemProvider table = (LazyLayoutItemProvider) slots.provider.get();
          int index = slotKey.index;
          Object key = slotKey.key;
          if (index >= table.getItemCount() || !table.getKey(index).equals(key)) {
            index = table.getIndex(key);
            if (index != -1) {
              slotKey.index = index;
            }
          }
          // An index of -1 means the key is no longer present. An empty replace group is emitted
          // in that case, so the group structure matches the rendering path.
          if (index != -1) {
            impl.startReplaceGroup(-1664741271);
            ComposerHashing.renderSlot(table, slots.slotId, index, slotKey.key, composer, 0);
            impl.end(false);
          } else {
            impl.startReplaceGroup(-1664505826);
            impl.end(false);
          }
          // The disposer is remembered per slot-key instance and registered as a DisposableEffect
          // keyed on the item key, so it runs again whenever the key changes.
          boolean keyChanged = impl.changedInstance(slotKey);
          Object disposer = impl.rememberedValue();
          if (keyChanged || disposer == TaskProvider.INSTANCE.getEmpty()) {
            disposer = new SwitchFunction2(19, slotKey);
            impl.updateRememberedValue(disposer);
          }
          Effects.DisposableEffect(key, (Function1) disposer, composer);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 17: {
        LazyLayoutItemContentFactory slots = (LazyLayoutItemContentFactory) this.primary;
        MeasureFactory factory = (MeasureFactory) this.secondary;
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
        Advance constraints = (Advance) p2;
        // Measures through a scope that delegates to the captured item factory and the given
        // subcompose scope.
        return factory.measure(new DelegatingMeasureScope(slots, scope), constraints.value);
      }
      case 18: {
        ComposableBlock content = (ComposableBlock) this.primary;
        CachedStateMap stateMap = (CachedStateMap) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          // Runs the content with the captured state map, or skips it when shouldExecute declines.
          content.invoke(stateMap, composer, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 19: {
        UnitValue unit = UnitValue.INSTANCE;
        LifecycleOwner source = (LifecycleOwner) this.primary;
        Function1 callback = (Function1) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        // Re-invokes startEffect with the captured lifecycle owner and callback, and p2 is
        // ignored.
        LifecycleEffects.startEffect(source, callback, composer, Bitmask.updateChangedFlags(7));
        return unit;
      }
      case 20: {
        ItemLookup lookup = (ItemLookup) this.primary;
        Function2 onBack = (Function2) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        // Re-invokes RenderSummary with the captured lookup and back action.
        DownloadProgressKt.RenderSummary(lookup, onBack, composer, Bitmask.updateChangedFlags(7));
        return UnitValue.INSTANCE;
      }
      case 21: {
        List bindings = (List) this.primary;
        Combinable modifier = (Combinable) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        // Re-invokes showDownloadList with the captured bindings and modifier.
        DownloadProgressKt.showDownloadList(bindings, modifier, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 22:
        return mainContent(p1, p2);
      case 23: {
        PagerState pagerState = (PagerState) this.primary;
        SyncState syncState = (SyncState) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        // Re-invokes layoutPager with the captured pager and sync state.
        PagerLayout.layoutPager(pagerState, syncState, composer, Bitmask.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
      case 24: {
        FloatState frame = (FloatState) this.primary;
        PackedLongs7 palette = (PackedLongs7) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          ModifierCompanion empty = Combinable.EMPTY;
          // Draws a box tagged "indicator" with the palette's valueC colour and the resolved
          // corner shape. Its semantics come from a reader over the frame state, rebuilt only when
          // the frame state instance changed.
          Combinable tagged = BoxModifiers.testTag("indicator");
          boolean frameChanged = impl.changed(frame);
          Object reader = impl.rememberedValue();
          if (frameChanged || reader == TaskProvider.INSTANCE.getEmpty()) {
            reader = new FloatStateReader(frame, 4);
            impl.updateRememberedValue(reader);
          }
          BoxLayout.drawBox(ComposerHashing.applyColor(BoxModifiers.semantics(tagged, (Function1) reader), palette.valueC, TokenResolver.resolve(ShapeTokens.cornerShape, composer)), composer, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 25: {
        OutlineShape shape = (OutlineShape) this.primary;
        InteractionSource interactionSource = (InteractionSource) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          ModifierCompanion empty = Combinable.EMPTY;
          // Draws a box tagged "indicatorRipple", clipped to the captured shape, with a ripple
          // driven by the interaction source.
          BoxLayout.drawBox(RippleEffect.ripple(BackgroundModifiers.clipWith(BoxModifiers.testTag("indicatorRipple"), shape), interactionSource, SharedFloatValues.of(0.0F, 7)), composer, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 26: {
        FlingState flingState = (FlingState) this.primary;
        FlingDecay flingBehavior = (FlingDecay) this.secondary;
        float target = (Float) p1;
        // Scrolls toward the target and moves the stored position only by the amount actually
        // consumed. For example, at position 100 with target 130 and 20 consumed, the position
        // becomes 120. The next target of 150 then asks for 30.
        float delta = target - flingState.position;
        float consumed = flingBehavior.scrollTarget.scrollBy(delta);
        flingState.position += consumed;
        return UnitValue.INSTANCE;
      }
      case 27: {
        // Reports an icon entry that could not be applied, as text of the form "Icon table <name>
        // skipped <source> -> <target>: <reason>". When the error has no message, the reason is
        // "ID not found".
        Function1 log = (Function1) this.primary;
        IconTable table = (IconTable) this.secondary;
        IconRequest request = (IconRequest) p1;
        Throwable error = (Throwable) p2;
        Intrinsics.checkNotNull(request, "request");
        Intrinsics.checkNotNull(error, "error");
        String tableName = table.name;
        String source = request.source;
        String target = request.target;
        String message = error.getMessage();
        String reason = message == null ? "ID not found" : message;
        log.invoke(StringBuilders.builderOf("Icon table ", tableName, " skipped ", source, " -> ").append(target).append(": ").append(reason).toString());
        return UnitValue.INSTANCE;
      }
      case 28: {
        // Emits a top-start box that does not propagate min constraints and runs the content with
        // the item state inside it. The node is opened and closed exactly as in the other
        // node-emitting cases.
        ComposableBlock content = (ComposableBlock) this.primary;
        ItemState slot = (ItemState) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          ModifierCompanion empty = Combinable.EMPTY;
          MeasurePolicy box = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hashCode = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect locals = impl.getCurrentCompositionLocalMap();
          Combinable materialized = ModifierResolver.materialize(composer, empty);
          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }
          ComposeNodeKt.initNode(factory, composer, box, composer, locals);
          ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hashCode, composer));
          content.invoke(slot, composer, 6);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      default: {
        // Any selector outside 0 to 28 lands here and does the same thing as case 28, but for a
        // TabSlot.
        ComposableBlock content = (ComposableBlock) this.primary;
        TabSlot slot = (TabSlot) this.secondary;
        TaskProvider composer = (TaskProvider) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, dirty)) {
          ModifierCompanion empty = Combinable.EMPTY;
          MeasurePolicy box = BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
          int hashCode = Long.hashCode(impl.compoundKeyHash);
          CompositeEffect locals = impl.getCurrentCompositionLocalMap();
          Combinable materialized = ModifierResolver.materialize(composer, empty);
          LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
          Function0 constructor = factory.getConstructor();
          impl.startNode();
          if (impl.inserting) {
            impl.createNode(constructor);
          } else {
            impl.useNode();
          }
          ComposeNodeKt.initNode(factory, composer, box, composer, locals);
          ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hashCode, composer));
          content.invoke(slot, composer, 6);
          impl.end(true);
        } else {
          impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    }
  }

  /**
   * Main constructor. The selector must be paired with the value types that its case casts primary
   * and secondary to.
   */
  public ComposableLambda4(int selector, Object primary, Object secondary) {
    this.selector = selector;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Fixes the selector to 1 and stores the text as secondary and the action as primary, which
   * matches the casts in case 1.
   */
  public ComposableLambda4(String text, Function0 action, int unused) {
    this.selector = 1;
    this.secondary = text;
    this.primary = action;
  }
}
