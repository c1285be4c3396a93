package app.ui

import java.net.HttpURLConnection
import java.net.URL

/** Plain GET requests for small text documents (StringDecodeJob's remote payloads). */
object HttpClientHolder {
    /** The body of url as UTF-8 text, or null when the server answers other than 200. */
    @JvmStatic
    fun fetchText(url: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
