package content

import android.content.Context
import app.content.load.AssetContentLoader
import app.pixelart.AppInfo
import app.pixelart.TopicEntry
import app.pixelart.Tutorial

/** The app's products, topics and tutorials (by package name), filled from the assets. */
class ContentHolder(@JvmField val context: Context) {
    /**
     * The loader fills these three during construction.
     */
    @JvmField val appInfos = ArrayList<AppInfo>()
    @JvmField val topics = ArrayList<TopicEntry>()
    @JvmField val tutorials = LinkedHashMap<String, List<Tutorial>>()

    /**
     * Runs after the three fields exist. Placed above them, the loader would see them null.
     */
    init {
        AssetContentLoader(this).load()
    }

    fun getProducts(): List<AppInfo> = appInfos

    /**
     * Keeps the products whose id equals group; no match gives an empty list.
     */
    fun fetchProducts(group: Int): List<AppInfo> = appInfos.filter { it.id == group }

    fun getFavorites(): List<Tutorial> = getTutorials(-1).filter { it.isSelected }

    // The new tutorials are the five with the highest ids, newest first.
    fun getNewTutorials(): List<Tutorial> = getTutorials(-1).sortedByDescending { it.id }.take(5)

    /**
     * -1 selects every category. The result follows the map's insertion order.
     */
    fun getTutorials(categoryId: Int): List<Tutorial> =
        tutorials.values.flatten().filter { categoryId == -1 || it.category == categoryId }
}
