package app.ui

import org.json.JSONArray
import org.json.JSONObject

/** Parses the remote payloads that StringDecodeJob fetches: a JSON object, or in the alternate form a JSON array. */
object PayloadParser {
    @JvmStatic
    fun parse(text: String): JSONObject = JSONObject(text.trim())

    @JvmStatic
    fun parseAlternate(text: String): JSONArray = JSONArray(text.trim())
}
