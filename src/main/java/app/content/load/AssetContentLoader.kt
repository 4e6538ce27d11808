/*
 * Fills the shared ContentHolder from bundled JSON assets in a fixed order: products, topics, each
 * topic's tutorial items, then saved favorites. Each section clears its collection first, so a
 * repeat call replaces earlier content. Tutorials depend on topics, whose package names pick the
 * content folders, and favorites depend on tutorials, which they look up by topic id and item id.
 */
package app.content.load

import ange.apps.tutorials.origami.App
import app.pixelart.AppInfo
import app.pixelart.Lesson
import app.pixelart.PixelArtTile
import app.pixelart.TopicEntry
import app.common.Helpers
import content.ContentHolder
import java.io.IOException
import org.json.JSONArray
import util.JsonUtils

class AssetContentLoader(private val state: ContentHolder) {

    fun load() {
        // The holder's context must be the App subclass, or this cast throws; App supplies both
        // the assets and the favorites store.
        val app = state.context as App

        // ── Products ──────────────────────────────────────────────
        val json = app.assets
            .open(Helpers.joinPath("products", "products.json"))
            .bufferedReader()
            .use(JsonUtils::readAll)

        // Read errors for the products asset are not caught, so they end load before topics are
        // touched.
        state.appInfos.clear()
        state.appInfos.addAll(buildList {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                add(AppInfo(JsonUtils.getInt("c", item), JsonUtils.getString("p", item)))
            }
        })

        // ── Topics ────────────────────────────────────────────────
        // Without a topics asset, the app itself is the only topic.
        state.topics.clear()
        try {
            val content = app.assets
                .open(Helpers.joinPath("topics", "topics.json"))
                .bufferedReader()
                .use(JsonUtils::readAll)
            state.topics.clear()
            state.topics.addAll(JsonUtils.parseTopics(content))
        } catch (e: IOException) {
            // The fallback topic has id 0 and the app's own package name, so its items come from
            // that package's content folder.
            state.topics.add(TopicEntry(0, app.packageName, emptyMap<String, Any>()))
        }

        // ── Tutorial items ────────────────────────────────────────
        state.tutorials.clear()
        for (topic in state.topics) {
            val raw = app.assets
                .open(Helpers.joinPath("content", topic.packageName, "source.json"))
                .bufferedReader()
                .use(JsonUtils::readAll)

            state.tutorials[topic.packageName] = buildList {
                val array = JSONArray(raw)
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    val id         = JsonUtils.getInt("i",    item)
                    val categoryId = JsonUtils.getInt("c",    item)
                    val name       = JsonUtils.getString("t", item)
                    val textId     = JsonUtils.getInt("s",    item)
                    val favorite   = JsonUtils.getInt("n",    item) == 1
                    val cntX       = JsonUtils.getInt("w",    item)
                    val cntY       = JsonUtils.getInt("h",    item)
                    val matrix     = JsonUtils.getString("v", item)
                    val extra      = JsonUtils.parseMap(item)
                    // An empty v string yields a Lesson keyed by text id s; otherwise a
                    // PixelArtTile of w by h cells is built from that matrix.
                    if (matrix.isEmpty())
                        add(Lesson(topic.packageName, id, categoryId, name, textId, favorite, extra))
                    else
                        add(PixelArtTile(topic.packageName, id, categoryId, name, favorite, cntX, cntY, matrix, extra))
                }
            }
        }

        // ── Favorites ─────────────────────────────────────────────
        val favorites = app.prefs.loadFavorites()
        // Every saved pair must match a loaded topic id and item id, since first and getValue
        // throw when nothing matches.
        for ((topicId, tutId) in favorites) {
            val packageName = state.topics
                .first { it.id == topicId }
                .packageName
            state.tutorials.getValue(packageName)
                .first { it.id == tutId }
                .setSelected(true)
        }
    }
}
