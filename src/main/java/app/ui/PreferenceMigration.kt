/*
 * Runs one of several suspend actions against `target`, chosen by `mode`. Mode 0 removes migrated
 * keys from `SharedPreferences` and may delete the emptied file. Mode 1 delegates to a migration
 * step. Every other mode refreshes a selection session and, for a non-empty selection, runs a task
 * in the session's scope.
 */
package app.ui

import android.content.SharedPreferences
import java.io.IOException
import kotlinx.coroutines.withContext
import app.ui.TextRange

class PreferenceMigration(val target: Any?, val mode: Int) {

    suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Removes the migrated keys (all keys when none are listed) and deletes the file once it is empty.
                val migrationParams = target as MigrationParams
                val editor = (migrationParams.sharedPrefs.value as SharedPreferences).edit()
                val keys = migrationParams.keysToMigrate
                if (keys == null) {
                    // When the key list is null, every entry is cleared.
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                // `commit` is synchronous. On failure the method throws before deleting the file
                // or clearing the key list.
                if (!editor.commit()) {
                    throw IOException("Unable to delete migrated keys from SharedPreferences.")
                }
                // The file is deleted only when no entries remain and both the context and the
                // name are present.
                if ((migrationParams.sharedPrefs.value as SharedPreferences).all.isEmpty()) {
                    val context = migrationParams.context
                    if (context != null) {
                        val name = migrationParams.name
                        if (name != null) {
                            SharedPreferencesDeleter.deleteSharedPreferences(context, name)
                        }
                    }
                }
                // The caller's key list is emptied after the removals are committed.
                keys?.clear()
                return Unit
            }
            1 -> return (target as MigrationStep).execute()
            else -> {
                val session = target as SelectionSession
                // The session is refreshed before the current selection is read.
                session.refresh()
                val selection = SelectionSession.currentSelection(session)
                if (selection != null) {
                    val text = selection.first as String
                    val range = (selection.second as TextRange).packedValue
                    val scope = session.scope
                    if (scope != null) {
                        // The task runs only for non-empty text over a non-collapsed range.
                        if (text.length != 0 && !TextRange.isCollapsed(range)) {
                            val request = Migration(range, text, null, scope)
                            // `withContext` suspends until the task finishes.
                            withContext(scope.coroutineContext, CoroutineTask(scope, request, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                        }
                    }
                }
                // The session is marked finished whether or not a task ran, but not when an
                // exception escapes.
                session.finished = true
                return Unit
            }
        }
    }
}
