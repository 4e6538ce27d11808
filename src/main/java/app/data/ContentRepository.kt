/*
 * Answers lookups in a ContentHolder: a topic's id by its package name, one tutorial within a
 * package, and the full product list.
 */
package app.data

import app.content.load.packageName
import app.model.PageIndex
import app.model.Product
import app.pixelart.Tutorial
import content.ContentHolder

/** What the detail screen looks up in the content. */
object ContentRepository {
    @JvmStatic
    fun findIndex(content: ContentHolder, packageName: String) =
        PageIndex(content.topics.first { it.packageName == packageName }.id)

    /**
     * When the package name has no tutorials or no tutorial has that id, getValue or first throws
     * NoSuchElementException.
     */
    @JvmStatic
    fun loadTutorial(content: ContentHolder, packageName: String, id: Int): Tutorial =
        content.tutorials.getValue(packageName).first { it.id == id }

    @JvmStatic
    fun loadProducts(content: ContentHolder): List<Product> = content.getProducts()
}
