package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The community resource service: its JSON requests, its list items and the cached first page of the list. */
object Community {
    /** The setting (in the app's "app_settings") that names the service's base address, and its default. */
    const val BASE_URL_KEY = "community_base_url"
    const val DEFAULT_BASE_URL = "http://203.0.113.10"

    @JvmField
    var cachedFirstPage: CacheEntry? = null

    /** The service's base address: the setting, else the default. */
    @JvmStatic
    fun baseUrl(): String =
        TableSets.appContext().getSharedPreferences("app_settings", 0).getString(BASE_URL_KEY, null) ?: DEFAULT_BASE_URL

    /** GETs url (with the given request headers, if any) and parses the body as a JSON object. */
    @JvmStatic
    fun fetchJson(url: String, headers: Map<String, String>?): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        try {
            headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP $code")
            }
            val text = connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            return JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    /** One list entry: a request carrying the item it offers (id, name, description, file name and download address). */
    @JvmStatic
    fun parseItem(owner: Community, item: JSONObject): CommunityRequest {
        val url = item.optString("url")
        val fileName = item.optString("filename").ifBlank { url.substringAfterLast('/') }
        return CommunityRequest(
            FileReplacementItem(item.optString("id"), item.optString("name"), item.optString("description"), null, fileName, url, null, null, null, null, null, false, 0xf88)
        )
    }

    /** Loads page [page] of the [scope] list (CoroutineLambda mode 1) on the IO dispatcher into [pages]: the PageResult or its failure. */
    @JvmStatic
    fun pageLoader(page: Int, scope: String, pages: MutableState2): suspend (Any?) -> Unit = {
        pages.value = try {
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLambda(page, 1, scope, null).invoke(this, it) }
            }
        } catch (e: Exception) {
            ResultBox.createFailure(e)
        }
    }

    /**
     * Downloads a listed item and unpacks it (CoroutineTask 10) in [scope]: each new percentage goes to [onPercent]
     * (SwitchLambda 15, ProgressLambda); then the folder or the failure goes to [outcome] and [busy] is cleared.
     */
    @JvmStatic
    fun download(scope: CoroutineScope, context: Context, item: FileReplacementItem, onPercent: Function2<Any?, Any?, Any?>, outcome: MutableState2, busy: MutableState2): Job {
        val last = kotlin.jvm.internal.Ref.IntRef()
        last.element = -1
        val onProgress = SwitchLambda(last, scope, onPercent, 15)
        return scope.launch {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> {
                CoroutineTask(context, item.filename ?: item.name, item.url, onProgress, null, 10).invoke(this, it)
            }
            outcome.value = (result as ResultBox).value
            busy.value = null
        }
    }
}
