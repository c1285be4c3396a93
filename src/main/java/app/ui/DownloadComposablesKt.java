/*
 * Builds the download log card, download progress rows, two dialogs, the settings screen and its
 * switch and label rows by calling the composer directly. Most functions open a restart group and
 * combine the caller's flags with their own change checks. They then let shouldExecute decide
 * between running the body and skipToGroupEnd, and store a block built from the same arguments on
 * the restart scope. DownloadsPanel and InfoSection take a scope parameter, open no restart group,
 * and only emit nodes into the caller's layout. SettingsScreen remembers its mutable states,
 * collects the download state, launches its effects, and shows ChoiceDialog or BottomActionRow
 * while the matching visibility state is true. Layout nodes are opened with startNode or
 * startReusableNode and closed with endNode or end(true), in reverse order of opening.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each composable receives the composer as a TaskProvider and casts it to ComposerImpl. The
 * trailing int packs three change bits per parameter above bit 0: parameter 0 uses 2 or 4,
 * parameter 1 uses 16 or 32, parameter 2 uses 128 or 256, parameter 3 uses 1024 or 2048 and
 * parameter 4 uses 8192 or 16384. The higher value means changed.
 */
public abstract class DownloadComposablesKt {

    /**
     * Shows a dialog whose dismiss callback is composableFunction. Its content block is remembered
     * under a fixed key and built from the download state and both lambdas. Only these three
     * arguments get a changed check.
     */
    public static final void ChoiceDialog(DownloadState downloadState, Function0 composableFunction, Function0 composableFunction2, TaskProvider taskProvider, int i) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(-1264474319);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // With i = 0 and nothing changed the value is 2 | 16 | 128 = 146. A changed argument
        // replaces its 2, 16 or 128 with 4, 32 or 256.
        int dirty = (r.changed(downloadState) ? 4 : 2) | i | (r.changedInstance(composableFunction) ? 32 : 16) | (r.changedInstance(composableFunction2) ? 256 : 128);
        // Masking with 0x93 keeps bit 0 plus the unchanged bit of each of the three slots. The
        // result equals 146 only when all three read unchanged and bit 0 is clear, and only then
        // is the second argument false.
        if (r.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 & 0xe moves the flags of composableFunction from slot 1 down to slot 0,
            // which is the dialog's first argument. 0x180 adds fixed flags for the third argument,
            // the content block.
            Dialogs.dialog(composableFunction, null, ComposableLambdas.rememberComposableLambda(-1004981894, new ChoiceDialogBlock(downloadState, composableFunction2, composableFunction), r), r, dirty >> 3 & 0xe | 0x180, 2);
        } else {
            r.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the stored block captures the
        // same arguments and the original i, so the function can be run again for this scope.
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChoiceDialogBlock(downloadState, composableFunction, composableFunction2, i);
        }
    }

    /**
     * Shows the download log inside a card. The log flow from DownloadLog.observeLog is remembered
     * per context, collected as state, and turned into the list given to the card's content block.
     */
    public static final void ShowDownloadList(Combinable combinable, TaskProvider taskProvider, int i) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(1740932670);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // No changed check runs here, so the test rests on i alone. (i & 3) != 2 is false only
        // when the caller marked slot 0 unchanged and bit 0 is clear.
        if (r.shouldExecute(i & 1, (i & 3) != 2)) {
            CompositionLocal contextLocal = AndroidCompositionLocals.LocalContext;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) r.consume(contextLocal);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean changed = r.changed(context);
            Object rememberedValue = r.rememberedValue();
            // The flow is built on first composition, when the slot holds the empty sentinel, or
            // when the context differs. Otherwise repeated recompositions reuse the same flow
            // object.
            if (changed || rememberedValue == TaskProvider.Companion.getEmpty()) {
                DownloadLog.INSTANCE.getClass();
                rememberedValue = DownloadLog.observeLog(context);
                r.updateRememberedValue(rememberedValue);
            }
            MutableState2 entriesState = StateFactory.collectAsState((FlowWrapper) rememberedValue, r);
            // An empty log becomes a one-entry placeholder list, so the card always receives at
            // least one entry. Otherwise the entries are reversed, so a log a, b, c is handed over
            // as c, b, a.
            List list = ((List) entriesState.getValue()).isEmpty()
                    ? kotlin.collections.CollectionsKt.listOf(AppUtils.xorToString(new byte[]{}, new byte[]{}))
                    : kotlin.collections.CollectionsKt.reversed((List) entriesState.getValue());
            // The content lambda is remembered under a fixed key and captures the prepared list
            // and the context.
            Cards.cardBox(combinable, ComposableLambdas.rememberComposableLambda(629888495, new ComposableBlocks(12, list, context), r), r, 24582);
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps combinable and the original i.
            endRestartGroup.block = new DownloadListBlock(combinable, i, 3);
        }
    }

    /**
     * Emits a column into the caller's scope. The column holds a header row, made of a title text
     * and a round clickable icon button, followed by a height-limited lazy list built from list.
     * It opens no restart group, so skipping is tied to the group the caller already has open.
     */
    public static final void DownloadsPanel(List list, Context context, ComposeScope scope, TaskProvider taskProvider, int i) {
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Only bit 0 and the unchanged bit of slot 1 are tested: the result is false only when
        // slot 1 reads 16 and bit 0 is clear.
        boolean changedFlags = (i & 0x11) != 16;
        int skipFlag = i & 1;
        ComposerImpl r = (ComposerImpl) taskProvider;
        if (r.shouldExecute(skipFlag, changedFlags)) {
            ModifierCompanion modifierCompanion = Combinable.EMPTY;
            // The column fills the width with padding from 16 and 14. The spacing of 8 is reused
            // for the header row, so both keep the same gap.
            Combinable columnModifier = BoxModifiers.padding(SizeModifiers.fillWidth(modifierCompanion), 16, 14);
            float spacing = 8;
            SpacedArrangement columnArrangement = Arrangements.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            AlignmentCompanion alignment = Alignment2.Companion;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, alignment.getStart(), taskProvider, 6);
            // The key hash is read before the locals and modifier are resolved, and is later
            // applied to the node through setCompositeKeyHash.
            int columnKeyHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, taskProvider);
            CompositionLocals columnLocals = r.getCurrentCompositionLocalMap();
            Combinable columnMaterialized = ModifierResolver.materialize(taskProvider, columnModifier);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            // When startNode reports true, a node is created from the factory constructor;
            // otherwise the current node is reused. Either way the measure policy, composition
            // locals and materialized modifier are then set on it, in that order.
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.createNode(constructor);
            } else {
                r.useNode();
            }
            ComposerSetters.set(columnPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(columnLocals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(columnMaterialized, taskProvider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, taskProvider, columnKeyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The header row fills the width, centres its children vertically and spaces them by
            // the same 8.
            Combinable rowModifier = SizeModifiers.fillWidth(modifierCompanion);
            VerticalBias centerVertically = alignment.getCenterVertically();
            SpacedArrangement rowArrangement = Arrangements.spacedBy(spacing);
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, taskProvider, 54);
            int rowKeyHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, taskProvider);
            CompositionLocals rowLocals = r.getCurrentCompositionLocalMap();
            Combinable rowMaterialized = ModifierResolver.materialize(taskProvider, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            // The row node goes through the same create-or-reuse step as the column, inside the
            // column that is still open.
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.createNode(rowConstructor);
            } else {
                r.useNode();
            }
            ComposerSetters.set(rowPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(rowLocals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(rowMaterialized, taskProvider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, taskProvider, rowKeyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The literal weight 1.0 passes this guard, which keeps the rule that a weight must be
            // above zero.
            if (!(1.0F > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight element is handed to the title text as its modifier.
            ModifierElement weight = new ModifierElement(1.0F, true);
            modifierCompanion.getClass();
            CompositionLocal colorsLocal = AppColorsKt.LocalAppColors;
            ComposerImpl composer = (ComposerImpl) taskProvider;
            // The title uses mutedText from the LocalAppColors scheme, read at composition time.
            long titleColor = ((ColorScheme) composer.consume(colorsLocal)).mutedText();
            SetBuilders.Text(AppUtils.xorToString(new byte[]{},
                    new byte[]{}), weight, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, taskProvider, 6, 0, 262136);
            // A 36 by 36 box is clipped with corner radius 18, half its side, which makes it
            // round. It is then filled with the primary color at 12 percent alpha.
            Combinable clipped = BackgroundModifiers.clipWith(SizeModifiers.size(modifierCompanion, 36), RoundedCornerShape.of(18f));
            Combinable tinted = BackgroundModifiers.background(ColorDefaults.withAlpha(0.12F, ((ColorScheme) composer.consume(colorsLocal)).primary()), clipped);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean changed = r.changedInstance(context);
            Object rememberedValue = r.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            // The click handler is a ContextLambda built from the context. It is created on first
            // composition and rebuilt when the context changes.
            if (changed || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ContextLambda(context, 2);
                r.updateRememberedValue(rememberedValue);
            }
            // The remembered handler becomes the box's click action.
            Combinable clickable = ClickModifiers.clickable(tinted, false, null, null, (Function0) rememberedValue, 15);
            Alignment2 center = alignment.getCenter();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The box centres its only child, the list icon, drawn in the primary color.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int boxKeyHash = ValueUtils.keyHash(new byte[]{},
                    new byte[]{}, taskProvider);
            CompositionLocals boxLocals = r.getCurrentCompositionLocalMap();
            Combinable boxMaterialized = ModifierResolver.materialize(taskProvider, clickable);
            Function0 boxConstructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.createNode(boxConstructor);
            } else {
                r.useNode();
            }
            ComposerSetters.set(boxPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(boxLocals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(boxMaterialized, taskProvider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, taskProvider, boxKeyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            IconComposable.Icon(StatusIcons.listIcon(),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), null, ((ColorScheme) composer.consume(colorsLocal)).primary(), taskProvider, 48, 4);
            // The first endNode closes the icon box and the second closes the header row. The
            // column opened first stays open for the list below.
            r.endNode();
            r.endNode();
            // The list fills the width and its height modifier gets a range from 0 to 190.
            Combinable listModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(modifierCompanion), 0.0F, 190, 1);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean listChanged = r.changedInstance(list);
            Object listContent = r.rememberedValue();
            // The item builder captures list and is rebuilt when list changes or on first
            // composition.
            if (listChanged || listContent == composerCompanion.getEmpty()) {
                listContent = new ListLambda(1, list);
                r.updateRememberedValue(listContent);
            }
            ListLayouts.lazyColumn(listModifier, null, null, true, null, null, null, false, null, (Function1) listContent, taskProvider, 3078, 502);
            // Closes the outer column. The return keeps the non-executing path's skipToGroupEnd
            // from running after real content.
            r.endNode();
            return;
        }
        r.skipToGroupEnd();
    }

    /**
     * Renders one log line. When the line matches the progress pattern it shows a label and a
     * 16-segment text bar; otherwise it shows the raw line in one of two colors chosen by its
     * content.
     */
    public static final void DownloadProgressRow(String str, TaskProvider taskProvider, int i) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(-155706668);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Only str gets a changed check, so the value is i plus 2 or 4 in slot 0.
        int dirty = i | (r.changed(str) ? 4 : 2);
        if (r.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The pattern is compiled each time the body runs; it is not remembered.
            Pattern compile = Pattern.compile(AppUtils.xorToString(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(str, "input");
            Matcher matcher = compile.matcher(str);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // A null match sends the line to the plain-text branch below.
            MatchGroups match = MatchGroups.find(matcher, 0, str);
            kotlin.Pair pair;
            if (match == null) {
                pair = null;
            } else {
                // Group 1 holds the name, group 2 the percentage
                String name = (String) CollectionUtils.getOrNull(1, match.groupValues());
                // A missing first group leaves the name empty instead of null, so the label can
                // still be formed.
                if (name == null) {
                    name = "";
                }
                String percentText = (String) CollectionUtils.getOrNull(2, match.groupValues());
                Integer parsed;
                int percent;
                // A missing or non-numeric percentage becomes 0, and a parsed one is clamped: 150
                // gives 100 and -5 gives 0.
                if (percentText != null && (parsed = StringChecker.toIntOrNull(percentText)) != null) {
                    percent = kotlin.ranges.RangesKt.coerceIn(parsed.intValue(), 0, 100);
                } else {
                    percent = 0;
                }
                // prefix is the part of str after one marker and before the next. A blank prefix
                // drops the bracketed tag from the label.
                String prefix = StringUtils.substringBefore(StringUtils.substringAfter(str, AppUtils.xorToString(new byte[]{}, new byte[]{})),
                        AppUtils.xorToString(new byte[]{}, new byte[]{}));
                // For name x and prefix p the label is [p] download "x"; with a blank prefix it is
                // just download "x".
                String label = StringUtils.isBlank(prefix) ? TextConcat.join("download \"", name, "\"") : "[" + prefix + "] download \"" + name + "\"";
                // A percent of 42 becomes a progress of 0.42.
                Float progress = percent / 100.0F;
                pair = new kotlin.Pair(label, progress);
            }
            FontWeight fontSpec = null;
            // Matched lines use their own replace group key, so their node structure is kept apart
            // from the plain-text branch.
            if (pair != null) {
                r.startReplaceGroup(-92534739);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                ModifierCompanion modifierCompanion = Combinable.EMPTY;
                // A column with top arrangement and start alignment holds the label and the bar.
                ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), r, 0);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                int hashCode = Long.hashCode(r.compoundKeyHash);
                CompositeEffect locals = r.getCurrentCompositionLocalMap();
                Combinable materialized = ModifierResolver.materialize(r, modifierCompanion);
                LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
                Function0 constructor = nodeFactory.getConstructor();
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                // startReusableNode opens the node. While inserting, a new node is created;
                // otherwise the existing one is reused.
                r.startReusableNode();
                if (r.inserting) {
                    r.createNode(constructor);
                } else {
                    r.useNode();
                }
                // initNode applies the measure policy and locals, then the modifier is set
                // together with the key hash.
                ComposeNodeKt.initNode(nodeFactory, r, columnPolicy, r, locals);
                ComposerSetters.set(materialized, r, ComposeNodeKt.setCompositeKeyHash(nodeFactory, r, hashCode, r));
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                String label = (String) pair.getFirst();
                CompositionLocal colorsLocal = AppColorsKt.LocalAppColors;
                // The label text is drawn in contentColor.
                SetBuilders.Text(label, null, ((ColorScheme) r.consume(colorsLocal)).contentColor(), 0L, null, fontSpec, 0L, null, 0L, 2, false, 1, 0, null, null, r, 0,
                        24960, 241530);
                // Text bar of 16 segments: filled part followed by the remainder
                int filled = kotlin.ranges.RangesKt.coerceIn((int) (kotlin.ranges.RangesKt.coerceIn(((Number) pair.getSecond()).floatValue(), 0.0F, 1.0F) * 16 + 0.5F), 0, 16);
                // The filled part and the remaining part are two repeated strings joined into one
                // text. For progress 0.42, 0.42 × 16 + 0.5 = 7.22 truncates to 7, so 7 filled
                // segments are followed by 9 remaining ones.
                SetBuilders.Text(TextConcat.concat(StringChecker.repeat(filled, AppUtils.xorToString(new byte[]{}, new byte[]{})),
                        StringChecker.repeat(16 - filled, AppUtils.xorToString(new byte[]{}, new byte[]{}))),
                        null, ((ColorScheme) r.consume(colorsLocal)).primary(), 0L, null, fontSpec, 0L, null, 0L, 2, false, 1, 0, null, null, r, 0,
                        24960, 241530);
                // end(true) closes the column node and end(false) closes the replace group, in
                // reverse order of opening.
                r.end(true);
                r.end(false);
                // This branch returns early, so it ends the restart group itself and registers its
                // own restart block. Otherwise the group would stay open.
                RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ProgressRowRestart(str, i, 4);
                }
                return;
            }
            // Plain-text lines open and close a different replace group, so both branches keep
            // distinct group keys at this position.
            r.startReplaceGroup(-91980242);
            r.end(false);
            long color;
            // A line containing any of three markers, compared case-sensitively, gets the muted
            // color; every other line gets contentColor.
            if (!StringUtils.contains(str,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    false) && !StringUtils.contains(str,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), false)
                    && !StringUtils.contains(str,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    false)) {
                r.startReplaceGroup(-91810765);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                color = ((ColorScheme) r.consume(AppColorsKt.LocalAppColors)).contentColor();
                r.end(false);
            } else {
                r.startReplaceGroup(-91857947);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                // The muted color is read through the mutedText holder's value rather than a
                // method call.
                color = ((ColorDefaults) ((ColorScheme) r.consume(AppColorsKt.LocalAppColors)).mutedText.getValue()).value;
                r.end(false);
            }
            // The raw line is shown, and dirty & 0xe forwards str's change flag to the text call.
            SetBuilders.Text(str, null, color, 0L, null, fontSpec, 0L, null, 0L, 2, false, 2, 0, null, null, r, dirty & 0xe, 24960, 241530);
        } else {
            r.skipToGroupEnd();
        }
        // The plain-text path and the skipped path end here. Their restart block uses tag 5, while
        // the matched path uses 4.
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressRowRestart(str, i, 5);
        }
    }

    /**
     * Shows a dialog dismissed through composableFunction, whose content is an ActionRowBlock
     * holding both lambdas. Only composableFunction2 gets a changed check.
     */
    public static final void BottomActionRow(Function0 composableFunction, Function0 composableFunction2, TaskProvider taskProvider, int i) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(-662430960);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Slot 0 comes from i alone. SettingsScreen passes 6, so with an unchanged second lambda
        // dirty is 6 | 16 = 22, and 22 & 0x13 = 18 makes the second argument of shouldExecute
        // false.
        int dirty = (r.changedInstance(composableFunction2) ? 32 : 16) | i;
        if (r.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 390 is 0x180 | 6, giving fixed flags for the dialog's first and third arguments.
            Dialogs.dialog(composableFunction, null, ComposableLambdas.rememberComposableLambda(2014050663, new ActionRowBlock(composableFunction, composableFunction2), r), r, 390, 2);
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowBlock(composableFunction, composableFunction2, i);
        }
    }

    /**
     * Builds the settings screen. It remembers local states, collects the download state from
     * CachedConfigLoader's repository and registers a lifecycle callback. It also launches two
     * effects, lays out a Scaffold with a top bar and themed content, and overlays ChoiceDialog
     * and BottomActionRow while their visibility states hold true.
     */
    public static final void SettingsScreen(SettingsUiState settingsUiState, SettingsScreenActions settingsScreenActions, float f, TaskProvider taskProvider, int i) {
        Intrinsics.checkNotNullParameter(settingsUiState, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(-100969865);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        int dirty;
        // Each slot gets a changed check only when the caller's bits for it are zero; nonzero
        // caller bits are used as given.
        if ((i & 6) == 0) {
            dirty = (r.changed(settingsUiState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= r.changed(settingsScreenActions) ? 32 : 16;
        }
        // The float f fills slot 2, so dirtyAll & 0x93 equals 146 only when all three slots read
        // unchanged and bit 0 is clear.
        int dirtyAll = (i & 0x180) == 0 ? dirty | (r.changed(f) ? 256 : 128) : dirty;
        if (r.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            CompositionLocal contextLocal = AndroidCompositionLocals.LocalContext;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            Context context = (Context) r.consume(contextLocal);
            // The remembered state returned here is shared by the top bar and the content block.
            ScrollingState scope = ComposeUiUtilsKt.rememberFlingBehavior(r);
            CompositionLocal flagLocal = ThemeLocals.LocalEffectsEnabled;
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            // The effects flag from ThemeLocals picks the border style and is passed to both the
            // top bar and the content.
            boolean booleanValue = (Boolean) r.consume(flagLocal);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue = r.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            // Remembered with no keys, so the holder is created once and kept across
            // recompositions.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ColorSchemeHolder();
                r.updateRememberedValue(rememberedValue);
            }
            ColorSchemeHolder colorSchemeHolder = (ColorSchemeHolder) rememberedValue;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue2 = r.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                StorageAccess.INSTANCE.getClass();
                // currentState and initialState are read from StorageAccess only on first
                // composition; this remember block does not refresh them when the context changes.
                rememberedValue2 = StateFactory.mutableStateOf(StorageAccess.currentValue(context));
                r.updateRememberedValue(rememberedValue2);
            }
            MutableState2 currentState = (MutableState2) rememberedValue2;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue3 = r.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                StorageAccess.INSTANCE.getClass();
                rememberedValue3 = StateFactory.mutableStateOf(StorageAccess.initialValue(context));
                r.updateRememberedValue(rememberedValue3);
            }
            MutableState2 initialState = (MutableState2) rememberedValue3;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue4 = r.rememberedValue();
            if (rememberedValue4 == composerCompanion.getEmpty()) {
                // progressState starts from hasOverlayPermission(context). Like the two states
                // above, it is captured by StateLambda and by the content block.
                rememberedValue4 = StateFactory.mutableStateOf(DownloadProgressKt.hasOverlayPermission(context));
                r.updateRememberedValue(rememberedValue4);
            }
            MutableState2 progressState = (MutableState2) rememberedValue4;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue5 = r.rememberedValue();
            if (rememberedValue5 == composerCompanion.getEmpty()) {
                // dialogVisible and actionRowVisible both start false, so neither overlay is shown
                // on first composition.
                rememberedValue5 = StateFactory.mutableStateOf(Boolean.FALSE);
                r.updateRememberedValue(rememberedValue5);
            }
            MutableState2 dialogVisible = (MutableState2) rememberedValue5;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            Object rememberedValue6 = r.rememberedValue();
            if (rememberedValue6 == composerCompanion.getEmpty()) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                r.updateRememberedValue(rememberedValue6);
            }
            MutableState2 actionRowVisible = (MutableState2) rememberedValue6;
            CachedConfigLoader loader = CachedConfigLoader.INSTANCE;
            // downloadState follows the repository flow. Its installed and busy fields key an
            // effect, and its value feeds ChoiceDialog.
            MutableState2 downloadState = StateFactory.collectAsState(CachedConfigLoader.getRepository(), r);
            BlurStyle border;
            // With effects on, the border uses the outline color and a solid brush of outline at
            // 80 percent alpha. With effects off, an empty replace group keeps the group layout
            // and the border is unspecified.
            if (booleanValue) {
                r.startReplaceGroup(-1515254568);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                CompositionLocal colorsLocal;
                border = new BlurStyle(((ColorScheme) r.consume(colorsLocal = AppColorsKt.LocalAppColors)).outline(), new SolidBrush(ColorDefaults.withAlpha(0.8F, ((ColorScheme) r.consume(colorsLocal)).outline())), 0.0F, 28);
                r.endReplaceGroup();
            } else {
                r.startReplaceGroup(-1515106202);
                r.endReplaceGroup();
                border = BlurStyle.Companion.getUnspecified();
            }
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The callback is rebuilt when the context changes or slot 0 reads changed (4), that
            // is, a new settingsUiState. The single | evaluates both checks.
            boolean changed = r.changedInstance(context) | (dirtyAll & 0xe) == 4;
            Object rememberedValue7 = r.rememberedValue();
            if (changed || rememberedValue7 == composerCompanion.getEmpty()) {
                rememberedValue7 = new StateLambda(context, settingsUiState, currentState, initialState, progressState);
                r.updateRememberedValue(rememberedValue7);
            }
            // The remembered callback is handed to LifecycleEffects.observeChanges together with
            // the states it captures.
            LifecycleEffects.observeChanges(null, null, null, (Function1) rememberedValue7, r, 6);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean contextChanged = r.changedInstance(context);
            Object rememberedValue8 = r.rememberedValue();
            if (contextChanged || rememberedValue8 == composerCompanion.getEmpty()) {
                rememberedValue8 = new PackLoadContinuation(context, null, 5);
                r.updateRememberedValue(rememberedValue8);
            }
            Function2 loadEffect = (Function2) rememberedValue8;
            // This effect is keyed on the unit value, so recomposition alone does not restart it.
            // Its block is a PackLoadContinuation built from the context.
            Effects.LaunchedEffect(UnitValue.INSTANCE, r, loadEffect);
            Boolean granted = ((DownloadState) downloadState.getValue()).getInstalled();
            Boolean requested = ((DownloadState) downloadState.getValue()).busy;
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            int dirtyActions = dirtyAll & 0x70;
            Object rememberedValue9 = r.rememberedValue();
            // dirtyActions == 32 means settingsScreenActions changed, which rebuilds the effect
            // block around the new actions.
            if (dirtyActions == 32 || rememberedValue9 == composerCompanion.getEmpty()) {
                rememberedValue9 = new PackLoadContinuation(settingsScreenActions, null, 6);
                r.updateRememberedValue(rememberedValue9);
            }
            // This effect is keyed on installed and busy, so it restarts whenever either field of
            // the download state changes.
            Effects.LaunchedEffect(granted, requested, (Function2) rememberedValue9, r);
            ComposableBlock topBar = ComposableLambdas.rememberComposableLambda(-6810829, new GradientBlock(booleanValue, colorSchemeHolder, border, scope, 3), r);
            ComposableBlock defaultSlot = ScaffoldKt.emptyContent;
            int windowDefault = ScaffoldKt.FabEnd;
            Cursor2 topInsets = SystemInsets.top(r);
            Cursor2 bottomInsets = SystemInsets.bottom(r);
            // The content padding combines top and bottom system insets. The content lambda
            // captures the screen's states, among them dialogVisible and actionRowVisible.
            ScaffoldKt.Scaffold(null, topBar, null, null, 0, null, 0, null, defaultSlot, 0L, new OnlyInsets(new MaxMeasurablePair(topInsets, bottomInsets), OnlyInsets.defaultSides),
                    ComposableLambdas.rememberComposableLambda(-60227905,
                    new ThemedBackdropContent(scope, settingsUiState, settingsScreenActions, context, f, booleanValue, colorSchemeHolder, dialogVisible, progressState, currentState, initialState, actionRowVisible), r),
                    r, 100663344, 765);
            // Each overlay sits in its own replace group, with an empty group when hidden, so
            // showing or hiding it keeps the groups after it at the same place.
            if (SettingsScreen$lambda$13(dialogVisible)) {
                r.startReplaceGroup(-1502635646);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                DownloadState value = (DownloadState) downloadState.getValue();
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean stateChanged = r.changed(downloadState);
                Object rememberedValue10 = r.rememberedValue();
                // The dismiss handler captures downloadState and dialogVisible and is rebuilt when
                // downloadState changes.
                if (stateChanged || rememberedValue10 == composerCompanion.getEmpty()) {
                    rememberedValue10 = new DownloadDialogDismiss(27, downloadState, dialogVisible);
                    r.updateRememberedValue(rememberedValue10);
                }
                Function0 onDismiss = (Function0) rememberedValue10;
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                boolean dialogContextChanged = r.changedInstance(context);
                Object rememberedValue11 = r.rememberedValue();
                if (dialogContextChanged || rememberedValue11 == composerCompanion.getEmpty()) {
                    rememberedValue11 = new ContextLambda(context, 3);
                    r.updateRememberedValue(rememberedValue11);
                }
                // ChoiceDialog gets 0 as flags, so it runs a changed check on each of its tracked
                // arguments itself.
                ChoiceDialog(value, onDismiss, (Function0) rememberedValue11, r, 0);
                r.endReplaceGroup();
            } else {
                r.startReplaceGroup(-1502380981);
                r.endReplaceGroup();
            }
            if (SettingsScreen$lambda$16(actionRowVisible)) {
                r.startReplaceGroup(-1502332218);
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                AppUtils.xorToString(new byte[]{}, new byte[]{});
                Object rememberedValue12 = r.rememberedValue();
                // This dismiss handler captures only actionRowVisible, so it is created once.
                if (rememberedValue12 == composerCompanion.getEmpty()) {
                    rememberedValue12 = new DismissLambda(2, actionRowVisible);
                    r.updateRememberedValue(rememberedValue12);
                }
                Function0 onDismiss = (Function0) rememberedValue12;
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                // The confirm action is rebuilt when settingsScreenActions or the context changes.
                boolean actionChanged = (dirtyActions == 32) | r.changedInstance(context);
                Object rememberedValue13 = r.rememberedValue();
                if (actionChanged || rememberedValue13 == composerCompanion.getEmpty()) {
                    rememberedValue13 = new RestoreDefaultsAction(settingsScreenActions, context, actionRowVisible, 13);
                    r.updateRememberedValue(rememberedValue13);
                }
                // Passing 6 fills slot 0 of BottomActionRow, which that function never checks
                // itself.
                BottomActionRow(onDismiss, (Function0) rememberedValue13, r, 6);
                r.endReplaceGroup();
            } else {
                r.startReplaceGroup(-1501958389);
                r.endReplaceGroup();
            }
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope is given a DispatchLambda holding the same arguments and i, used to run
            // this screen again.
            endRestartGroup.updateScope(new DispatchLambda(settingsUiState, settingsScreenActions, f, i, 2));
        }
    }

    /**
     * Unboxes the Boolean held by the dialog state, which starts as Boolean.FALSE.
     */
    public static final boolean SettingsScreen$lambda$13(MutableState2 mutableState2) {
        return (Boolean) mutableState2.getValue();
    }

    /**
     * Unboxes the Boolean held by the action row state, which starts as Boolean.FALSE.
     */
    public static final boolean SettingsScreen$lambda$16(MutableState2 mutableState2) {
        return (Boolean) mutableState2.getValue();
    }

    /**
     * Emits a column of settings rows from settingsUiState. It has switch rows bound to the
     * matching settingsScreenActions callbacks, a quality preset dropdown, and a last switch whose
     * handler also captures mutableState2.
     */
    public static final void InfoSection(SettingsUiState settingsUiState, SettingsScreenActions settingsScreenActions, MutableState2 mutableState2, ComposeScope scope, TaskProvider taskProvider, int i) {
        Intrinsics.checkNotNullParameter(scope,
                AppUtils.xorToString(new byte[]{},
                new byte[]{}));
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Only bit 0 and the unchanged bit of slot 1 are tested, as in DownloadsPanel.
        boolean changedFlags = (i & 0x11) != 16;
        int skipFlag = i & 1;
        ComposerImpl r = (ComposerImpl) taskProvider;
        if (r.shouldExecute(skipFlag, changedFlags)) {
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            ModifierCompanion modifierCompanion = Combinable.EMPTY;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignment2.Companion.getStart(), taskProvider, 0);
            int keyHash = ValueUtils.keyHash(new byte[]{}, new byte[]{}, taskProvider);
            CompositionLocals locals = r.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(taskProvider, modifierCompanion);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            if (ComposeInline.startNode(new byte[]{},
                    new byte[]{}, r)) {
                r.createNode(constructor);
            } else {
                r.useNode();
            }
            ComposerSetters.set(columnPolicy, taskProvider, nodeFactory.getSetMeasurePolicy());
            ComposerSetters.set(locals, taskProvider, nodeFactory.getSetResolvedCompositionLocals());
            ComposerSetters.set(materialized, taskProvider, ComposeNodeKt.setCompositeKeyHash(nodeFactory, taskProvider, keyHash, taskProvider));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            String firstTitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            String firstSubtitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean enabled = settingsUiState.bidirectionalSkinReplacement;
            String quality = settingsUiState.iconQualityPresetCode;
            // Flags 54 are 6 | 48, filling slots 0 and 1, so SwitchRow runs no changed check on
            // title or subtitle. i2 = 8 marks clickable as defaulted, so SwitchRow treats these
            // rows as clickable even though false is passed.
            SwitchRow(firstTitle, firstSubtitle, enabled, false, settingsScreenActions.onSetBidirectionalSkinReplacement, taskProvider, 54, 8);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.autoMetroWeaponBeautify, false, settingsScreenActions.onSetAutoMetroWeaponBeautify, taskProvider, 54,
                    8);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{},
                    new byte[]{}), settingsUiState.autoMetroAccessoryBeautify, false, settingsScreenActions.onSetAutoMetroAccessoryBeautify, taskProvider, 54, 8);
            SwitchRow(AppUtils.xorToString(new byte[]{},
                    new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.hideAutomaticMetroRecipes, false,
                    settingsScreenActions.getOnSetHideAutomaticMetroRecipes(), taskProvider, 54, 8);
            List allPresets = QualityPresets.ALL;
            QualityPreset selected = QualityPresets.find(quality);
            // When find gives null because no preset has the stored code, the label falls back to
            // a fixed default text.
            String selectedLabel = selected != null ? selected.label
                    : AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            List defaultOptions = kotlin.collections.CollectionsKt.listOf(AppUtils.xorToString(new byte[]{},
                    new byte[]{}));
            Iterable presets = QualityPresets.ALL;
            // labels is sized from the presets with 10 as the fallback size, and holds each
            // preset's label in order.
            ArrayList labels = new ArrayList<>(CollectionMapper.sizeOrDefault(presets, 10));
            for (QualityPreset preset : (Iterable<QualityPreset>) presets) {
                labels.add(preset.label);
            }
            // Options are the default entry followed by the preset labels, so preset k sits at
            // position k + 1.
            ArrayList options = CollectionUtils.concat(defaultOptions, labels);
            // This is a linear search for the preset whose code equals quality; index ends as its
            // position, or -1 when none matches. areEqual also copes with a null quality.
            Iterator iterator = QualityPresets.ALL.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((QualityPreset) iterator.next()).code, quality)) {
                    break;
                }
                index++;
            }
            // Position 0 is the default entry, presets follow
            int selectedIndex = index >= 0 ? index + 1 : 0;
            // If quality matches the third preset, index is 2 and the dropdown selects position 3.
            // With no match it selects 0, the default entry.
            String dropdownTitle = AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean actionsChanged = r.changed(settingsScreenActions);
            Object rememberedValue = r.rememberedValue();
            ComposerCompanion composerCompanion = TaskProvider.Companion;
            // The selection handler is rebuilt when settingsScreenActions changes.
            if (actionsChanged || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new IndexedActionHandler(settingsScreenActions, 0);
                r.updateRememberedValue(rememberedValue);
            }
            DropdownField.dropdown(options, selectedIndex, dropdownTitle, null, null, selectedLabel, null, null, null, null, false, false, false, (Function1) rememberedValue, taskProvider, 384, 32728);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.getShareFilesIncludeOriginalPaks(), false, settingsScreenActions.getOnSetShareFilesIncludeOriginalPaks(), taskProvider, 54, 8);
            SwitchRow(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}), settingsUiState.getHideItemsWithoutImages(),
                    false, settingsScreenActions.getOnSetHideItemsWithoutImages(), taskProvider, 54, 8);
            String lastTitle = AppUtils.xorToString(new byte[]{}, new byte[]{});
            String lastSubtitle = AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            boolean experimental = settingsUiState.getHdPackEnabled();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The last switch's handler captures the state, the actions and mutableState2, and is
            // rebuilt when the state or the actions change.
            boolean changed = r.changed(settingsUiState) | r.changed(settingsScreenActions);
            Object rememberedValue2 = r.rememberedValue();
            if (changed || rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new InfoBlock(settingsUiState, settingsScreenActions, mutableState2, 19);
                r.updateRememberedValue(rememberedValue2);
            }
            // 3126 is 0xc00 | 54, so the clickable slot is preset as well; true is passed
            // explicitly and no default bit is set.
            SwitchRow(lastTitle, lastSubtitle, experimental, true, (Function1) rememberedValue2, taskProvider, 3126, 0);
            // Closes the column; skipToGroupEnd is reached only on the non-executing path.
            r.endNode();
            return;
        }
        r.skipToGroupEnd();
    }

    /**
     * Rounded status chip whose background and text color depend on selected. The chip is
     * clickable through onClick and its text is centred in a box.
     */
    public static final void StatusLabel(String text, Combinable combinable, boolean selected, Function0 onClick, TaskProvider taskProvider, int i, int i2) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(-1180552507);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // Slot 0 gets a changed check only when the caller left it zero; the modifier is checked
        // on every call.
        int dirty = ((i & 6) == 0 ? i | (r.changed(text) ? 4 : 2) : i) | (r.changed(combinable) ? 32 : 16);
        // Bit 4 of i2 marks selected as defaulted: its slot is set to 0x180 without a check, and
        // selected is forced to true inside the body.
        int defaultSelected = i2 & 4;
        int dirtySelected;
        if (defaultSelected != 0) {
            dirtySelected = dirty | 0x180;
        } else {
            dirtySelected = dirty | (r.changed(selected) ? 256 : 128);
        }
        int dirtyAll = dirtySelected | (r.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged bit of four slots. The result is 1170 (2 + 16 + 128
        // + 1024) only when all four read unchanged and bit 0 is clear.
        if (r.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (defaultSelected != 0) {
                selected = true;
            }
            long background;
            // A selected chip gets primary at 14 percent alpha; an unselected one gets
            // surfaceColor at 42 percent.
            if (selected) {
                r.startReplaceGroup(1647687470);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                background = ColorDefaults.withAlpha(0.14F, ((ColorScheme) r.consume(AppColorsKt.LocalAppColors)).primary());
                r.end(false);
            } else {
                r.startReplaceGroup(1647772131);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                background = ColorDefaults.withAlpha(0.42F, ((ColorScheme) r.consume(AppColorsKt.LocalAppColors)).surfaceColor());
                r.end(false);
            }
            // The background with corner radius 12 comes first, then clickable, which also
            // receives selected, and the padding of 14 and 11 last. The padding therefore lies
            // inside the clickable area.
            Combinable padded = BoxModifiers.padding(ClickModifiers.clickable(BackgroundModifiers.background(combinable, background, RoundedCornerShape.of(12f)), selected, null, null, onClick, 12), 14, 11);
            Alignment2 center = Alignment2.Companion.getCenter();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            int hashCode = Long.hashCode(r.compoundKeyHash);
            CompositeEffect locals = r.getCurrentCompositionLocalMap();
            Combinable materialized = ModifierResolver.materialize(r, padded);
            LayoutNodeCompanion nodeFactory = LayoutNodeCompanion.instance;
            Function0 constructor = nodeFactory.getConstructor();
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            // The box node is opened reusably: it is created while inserting and reused otherwise.
            r.startReusableNode();
            if (r.inserting) {
                r.createNode(constructor);
            } else {
                r.useNode();
            }
            ComposeNodeKt.initNode(nodeFactory, r, boxPolicy, r, locals);
            ComposerSetters.set(materialized, r, ComposeNodeKt.setCompositeKeyHash(nodeFactory, r, hashCode, r));
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            AppUtils.xorToString(new byte[]{},
                    new byte[]{});
            long textColor;
            // Text color follows selected: primary when selected, contentColor otherwise. Both
            // branches share the single end(false) below.
            if (selected) {
                r.startReplaceGroup(1019501574);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                textColor = ((ColorScheme) r.consume(AppColorsKt.LocalAppColors)).primary();
            } else {
                r.startReplaceGroup(1019502390);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                textColor = ((ColorScheme) r.consume(AppColorsKt.LocalAppColors)).contentColor();
            }
            r.end(false);
            SetBuilders.Text(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, r, dirtyAll & 0xe, 0, 262138);
            // end(true) closes the box node.
            r.end(true);
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores selected as resolved in the body, which may be the forced
            // true.
            endRestartGroup.block = new StatusLabelBlock(text, combinable, selected, onClick, i, i2);
        }
    }

    /**
     * List item with title, subtitle and onClick, and with padding built from 16 and 14.
     */
    public static final void LabeledText(String title, String subtitle, Function0 onClick, TaskProvider taskProvider, int i) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(-1002239684);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // No changed check runs, so the test uses i alone. With i = 0 the masked value is 0, not
        // 146, and the second argument is true.
        if (r.shouldExecute(i & 1, (i & 0x93) != 146)) {
            float horizontal = 16;
            float vertical = 14;
            ListItems.listItem(null, title, null, subtitle, null, null, null, new Padding(horizontal, vertical, horizontal, vertical), onClick, false, false, null, r, 905972784, 0,
                    7413);
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabeledTextBlock(title, subtitle, onClick, i, 21);
        }
    }

    /**
     * List item like LabeledText that also shows value in a remembered trailing block. onClick
     * becomes null when the caller marks it defaulted.
     */
    public static final void LabeledButton(String title, String subtitle, String value, Function0 composableFunction, TaskProvider taskProvider, int i, int i2) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(1132452396);
        AppUtils.xorToString(new byte[]{},
                new byte[]{});
        // Slot 0 gets a changed check only if the caller left it zero; subtitle and value are
        // checked on every call.
        int dirty = ((i & 6) == 0 ? i | (r.changed(title) ? 4 : 2) : i) | (r.changed(subtitle) ? 32 : 16) | (r.changed(value) ? 256 : 128);
        // Bit 8 of i2 marks onClick as defaulted: its slot gets 0xc00 without a check, and the
        // body replaces onClick with null.
        int defaultOnClick = i2 & 8;
        int dirtyAll;
        Function0 onClick;
        if (defaultOnClick != 0) {
            dirtyAll = dirty | 0xc00;
            onClick = composableFunction;
        } else {
            onClick = composableFunction;
            dirtyAll = dirty | (r.changedInstance(composableFunction) ? 2048 : 1024);
        }
        if (r.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (defaultOnClick != 0) {
                onClick = null;
            }
            float horizontal = 16;
            float vertical = 14;
            Padding padding = new Padding(horizontal, vertical, horizontal, vertical);
            // The shifts move this function's slots into the callee's positions. << 3 moves slot 0
            // (title) up one slot, << 6 moves slot 1 (subtitle) up two, and << 18 moves slot 3
            // (onClick) up six. value's slot is not forwarded, since value lives in the remembered
            // block.
            ListItems.listItem(null, title, null, subtitle, null, null, ComposableLambdas.rememberComposableLambda(523612118, new LabelLambda(2, value), r), padding, onClick, false, false, null, r,
                    dirtyAll << 3 & 0x70 | 0x6180000 | dirtyAll << 6 & 0x1c00 | dirtyAll << 18 & 0x70000000, 0, 7349);
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            // onClick here can be null when the default bit was set and the body ran.
            endRestartGroup.block = new LabeledButtonBlock(title, subtitle, value, onClick, i, i2);
        }
    }

    /**
     * Switch list item. The trailing block shows the switch bound to checked, onCheckedChange and
     * clickable. When clickable, the row's click runs a remembered ToggleLambda built from the
     * same callback and checked.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, boolean clickable, Function1 onCheckedChange, TaskProvider taskProvider, int i, int i2) {
        ComposerImpl r = (ComposerImpl) taskProvider;
        r.startRestartGroup(917123355);
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        // title gets no changed check, so its slot comes only from i. subtitle is checked only
        // when the caller left its slot zero, and checked is checked on every call.
        int dirty = ((i & 0x30) == 0 ? (r.changed(subtitle) ? 32 : 16) | i : i) | (r.changed(checked) ? 256 : 128);
        int defaultClickable = i2 & 8;
        // Bit 8 of i2 marks clickable as defaulted, setting slot 3 to 0xc00 and forcing clickable
        // to true in the body. Otherwise it is checked only if the caller left that slot zero.
        if (defaultClickable != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= r.changed(clickable) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (r.changedInstance(onCheckedChange) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the unchanged bit of five slots. 9362 is 2 + 16 + 128 + 1024 +
        // 8192.
        if (r.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (defaultClickable != 0) {
                clickable = true;
            }
            Function0 onClick;
            if (clickable) {
                r.startReplaceGroup(1735158514);
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                AppUtils.xorToString(new byte[]{},
                        new byte[]{});
                // The row handler is rebuilt when onCheckedChange's slot reads changed (16384) or
                // checked's slot reads changed (256).
                int changed = ((0xe000 & dirtyAll) == 16384 ? 1 : 0) | ((dirtyAll & 0x380) != 256 ? 0 : 1);
                Object rememberedValue = r.rememberedValue();
                if (changed != 0 || rememberedValue == TaskProvider.Companion.getEmpty()) {
                    rememberedValue = new ToggleLambda(onCheckedChange, checked, 0);
                    r.updateRememberedValue(rememberedValue);
                }
                onClick = (Function0) rememberedValue;
                r.end(false);
            } else {
                // A non-clickable row gets a null click and an empty replace group in place of the
                // handler group.
                r.startReplaceGroup(1735216267);
                r.end(false);
                onClick = null;
            }
            float horizontal = 16;
            float vertical = 14;
            Padding padding = new Padding(horizontal, vertical, horizontal, vertical);
            // 0x6180030 fixes the title slot and further callee slots, and dirtyAll << 6 & 0x1c00
            // moves subtitle's flags from slot 1 to slot 3.
            ListItems.listItem(null, title, null, subtitle, null, null, ComposableLambdas.rememberComposableLambda(-26651215, new ToggleLambdaBlock(onCheckedChange, checked, clickable), r), padding, onClick, false, false, null,
                    r, 0x6180030 | dirtyAll << 6 & 0x1c00, 0, 7349);
        } else {
            r.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = r.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds clickable as resolved in the body, so a row with the default
            // bit can restart as clickable.
            endRestartGroup.block = new SwitchRowBlock(title, subtitle, checked, clickable, onCheckedChange, i, i2, 2);
        }
    }
}
