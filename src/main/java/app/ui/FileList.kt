package app.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The file list on the workbench tab: the generated entries (ModelIndex, and the generate step's result, lastExport) in
 * the first commit's rows (LambdaRenderer kind 1: a tap opens the entry while no action runs), and the opened entry's
 * dialog, whose buttons run the first commit's own actions: view config (ModelIndex.serialize), details (its pairs,
 * ModelIndex.toText), rename (SwitchLambda 14 -> 10 -> ComposableLambda4 12), rebuild (PakManager.refreshPak), share
 * (ShareSheet) and share config (SwitchFunction2 16), install (PatchCache.prepareCopy into the granted folder), uninstall
 * (SwitchLambda 13 -> PatchCache.prepareCopy's remove of those files), remove (SwitchLambda 13 -> PakPreparer 1) and delete
 * (SwitchLambda 13 -> ModelIndex.removeEntry).
 */
object FileList {
    @JvmStatic
    fun content(lastExport: Any?, repository: ChatRepository, composer: TaskProvider) {
        val c = composer as ComposerImpl
        val context = c.consume(AndroidCompositionLocals.LocalContext) as Context
        // the list, the running action's status (null while none runs), the opened entry and what its dialog shows
        val states = remember(c) { Array(4) { MutableState2(if (it == 0) ModelIndex.INSTANCE.loadAll(context) else null) } }
        val (entries, busy, opened, mode) = states
        if (c.changed(lastExport) && lastExport is FileReplacementItem && (entries.value as List<*>).none { (it as FileReplacementItem).id == lastExport.id }) {
            entries.value = listOf(lastExport) + (entries.value as List<*>)
        }
        val list = entries.value as List<*>
        text("File list: " + list.size, composer)
        ListLayouts.lazyColumn(SizeModifiers.heightIn(Combinable.EMPTY, 0f, 320f, 1), null, null, false, null, null, null, false, null,
            { scope: Any? ->
                (scope as LazyListScope).items(list.size, null, null, ComposableBlock(-414122543, true, LambdaRenderer(list, busy, opened, 1)))
                UnitValue.INSTANCE
            }, composer, 6, 510)
        (busy.value as String?)?.let { text(it, composer) }
        c.startReplaceGroup(-414122544)
        val item = opened.value as FileReplacementItem?
        if (item != null) {
            dialogs(item, context, repository, states, composer)
        }
        c.end(false)
    }

    /** The opened entry's dialog, or the one that its button opened (mode), each in its own group. */
    private fun dialogs(item: FileReplacementItem, context: Context, repository: ChatRepository, states: Array<MutableState2>, composer: TaskProvider) {
        val c = composer as ComposerImpl
        val (entries, busy, opened, mode) = states
        val scope = repository.getViewModelScope()
        val close = { opened.value = null; mode.value = null; UnitValue.INSTANCE }
        val back = { mode.value = null; UnitValue.INSTANCE }
        val shown = mode.value as String?
        c.startReplaceGroup(shown.hashCode())
        when (shown) {
            "rename" -> SwitchLambda(item, back, SwitchLambda({ entry: Any?, name: Any?, _: Any? -> back(); ComposableLambda4(12, context, entries).invoke(entry, name) },
                item, opened, 10), 14).invoke(composer, 0)
            "delete", "remove", "uninstall" -> SwitchLambda(item, back, { _: Any? ->
                close()
                run(scope, context, busy, shown ?: "") {
                    if (shown == "uninstall") {
                        copy(context, item, true)
                    } else if (shown == "delete") {
                        withContext(Dispatchers.IO) { ModelIndex.INSTANCE.removeEntry(context, item) }
                        entries.value = ModelIndex.INSTANCE.loadAll(context)
                    } else {
                        val confirm: suspend (Any?) -> Unit = { message -> busy.value = message }
                        val paks = if (item.filename == null) emptyList() else listOf(PakEntry(item.filename))
                        @Suppress("UNCHECKED_CAST")
                        (PakPreparer(paks, confirm as Function2<Any?, Any?, Any?>, context, true, null) as suspend (CoroutineScope) -> Any?).invoke(this)
                    }
                }
            }, 13).invoke(composer, 0)
            else -> Dialogs.dialog(close, null, { dc: Any?, _: Any? ->
                column(dc as TaskProvider) { col ->
                    text(item.name, col)
                    if (shown != null) {
                        text(if (shown == "config") ModelIndex.serialize(item) else ModelIndex.toText(ModelIndex.parseManifest(item)), col)
                        button("Back", col, back)
                    } else {
                        button("View config", col) { mode.value = "config" }
                        button("Details", col) { mode.value = "details" }
                        button("Rename", col) { mode.value = "rename" }
                        button("Rebuild", col) {
                            close()
                            run(scope, context, busy, "rebuild") {
                                val updated = repository.pakManager.refreshPak(context, item, StringSuspendLambda { status -> busy.value = status })
                                if (updated !== item) entries.value = ModelIndex.INSTANCE.loadAll(context)
                            }
                        }
                        button("Share", col) {
                            close()
                            run(scope, context, busy, "share") { ShareSheet.shareEntry(scope, context, item) { e -> toast(context, e) }.join() }
                        }
                        button("Share config", col) { close(); SwitchFunction2(16, context).invoke(item) }
                        button("Install", col) {
                            close()
                            run(scope, context, busy, "install") { copy(context, item, false) }
                        }
                        button("Uninstall", col) { mode.value = "uninstall" }
                        button("Remove", col) { mode.value = "remove" }
                        button("Delete", col) { mode.value = "delete" }
                        button("Close", col, close)
                    }
                }
                UnitValue.INSTANCE
            }, composer, 0, 2)
        }
        c.end(false)
    }

    /**
     * Runs an action of the list: status shows while it runs (the rows wait, and a second tap starts nothing); its failure,
     * or the message it gives back, is shown.
     */
    private fun run(scope: CoroutineScope, context: Context, busy: MutableState2, status: String, action: suspend CoroutineScope.() -> Any?) {
        if (busy.value != null) return
        busy.value = status
        scope.launch {
            try {
                val result = action()
                if (result is OperationResult) Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            } catch (e: Throwable) {
                toast(context, e)
            } finally {
                busy.value = null
            }
        }
    }

    /**
     * Install, or with remove Uninstall: PatchCache.prepareCopy into the granted folder. Its Result comes as it is when it is
     * ready at once, else boxed (OwnerSuspendContinuation); a failure is thrown, the places copied or removed are shown.
     */
    private suspend fun copy(context: Context, item: FileReplacementItem, remove: Boolean): OperationResult {
        val value = PatchCache.INSTANCE.prepareCopy(context, item, StorageAccess.initialValue(context), remove)
        val places = if (value is ResultBox) value.value else value
        ResultBox.exceptionOrNull(places)?.let { e -> throw e }
        return OperationResult((places as List<*>).joinToString("\n"), true)
    }

    private fun toast(context: Context, e: Throwable) = Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()

    private fun <T> remember(c: ComposerImpl, init: () -> T): T {
        var value = c.rememberedValue()
        if (value === TaskProvider.Companion.getEmpty()) {
            value = init()
            c.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun text(text: String, composer: TaskProvider) =
        SetBuilders.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 1, true, 0, 1, null, null, composer, 0, 0, 0)

    private fun button(label: String, composer: TaskProvider, onClick: () -> Any?) =
        Buttons.actionButton(label, Combinable.EMPTY, true, { onClick(); UnitValue.INSTANCE }, composer, 0, 0)

    /** The dialog's padded column on the app's background; it scrolls where the screen is shorter than its buttons. */
    private fun column(composer: TaskProvider, rows: (TaskProvider) -> Unit) =
        Surface.layout(ScrollModifiers.verticalScroll(BoxModifiers.padding(ComposerHashing.applyColor(SizeModifiers.fillMaxWidth(Combinable.EMPTY, 1f),
            ((composer as ComposerImpl).consume(AppColorsKt.LocalAppColors) as ColorScheme).backgroundColor(), RoundedCornerShape.of(12f)), 16f),
            ScrollModifiers.rememberScrollState(composer), true),
            ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(8f), Alignment2.Companion.getStart(), composer, 0),
            { cc: Any?, _: Any? -> rows(cc as TaskProvider); UnitValue.INSTANCE }, composer)
}
