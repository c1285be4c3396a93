/*
 * What PreferenceMigration works on: the SharedPreferences file whose keys move out (mode 0), a step
 * of a migration (mode 1), and removing a preferences file once nothing is left in it.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/** The preferences file being migrated: its name, the keys that move (null: all of them) and the file, opened on first use. */
class MigrationParams(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val keysToMigrate: MutableSet<String>?,
    @JvmField val sharedPrefs: Lazy<SharedPreferences>,
) {
    constructor(context: Context, name: String, keysToMigrate: MutableSet<String>?) :
        this(context, name, keysToMigrate, lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) })
}

/** One step of a migration, run by PreferenceMigration's mode 1. */
fun interface MigrationStep {
    suspend fun execute(): Any?
}

object SharedPreferencesDeleter {
    /** Removes the named preferences file (and its backup); true when it is gone. */
    @JvmStatic
    fun deleteSharedPreferences(context: Context, name: String): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return context.deleteSharedPreferences(name)
        }
        val dir = File(context.applicationInfo.dataDir, "shared_prefs")
        val file = File(dir, "$name.xml")
        File(file.path + ".bak").delete()
        return !file.exists() || file.delete()
    }
}
