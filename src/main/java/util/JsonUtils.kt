package util

import app.pixelart.TopicEntry
import java.io.Reader
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /**
     * Reads to the end; the caller still owns the reader and must close it.
     */
    @JvmStatic
    fun readAll(reader: Reader): String = reader.readText()

    /** A missing key reads as 0. */
    @JvmStatic
    fun getInt(key: String, item: JSONObject): Int = item.optInt(key)

    /** A missing key reads as "". */
    @JvmStatic
    fun getString(key: String, item: JSONObject): String = item.optString(key)

    /** The titles by language, from the item's "l" object, e.g. {"en": "Crane", "de": "Kranich"}. */
    @JvmStatic
    fun parseMap(item: JSONObject): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // An item with no "l" object gives an empty map, not an error.
        val titles = item.optJSONObject("l") ?: return map
        for (language in titles.keys()) {
            map[language] = titles.getString(language)
        }
        return map
    }

    /** Topics as [{"i": id, "p": package name, "l": titles}]. */
    @JvmStatic
    fun parseTopics(json: String): List<TopicEntry> {
        val array = JSONArray(json)
        // Topics keep the array's order; an element that is not an object throws JSONException.
        return List(array.length()) {
            val item = array.getJSONObject(it)
            // A missing "i" gives id 0 and a missing "p" gives an empty package name.
            TopicEntry(getInt("i", item), getString("p", item), parseMap(item))
        }
    }
}
