package app.ui

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** The community resource service: its JSON requests, its list items and the cached first page of the list. */
object Community {
    @JvmField
    var cachedFirstPage: CacheEntry? = null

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

    /** One list entry: a request carrying the item's JSON. */
    @JvmStatic
    fun parseItem(owner: Community, item: JSONObject): CommunityRequest = CommunityRequest(item)
}
