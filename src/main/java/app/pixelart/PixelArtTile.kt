/*
 * Holds one tile's fixed data: its folder, id, category, title, flags and extras, plus a palette
 * and letter pattern parsed from the source string in init. gridSize is derived from the palette,
 * and getPosition reports it. buildRowPixels turns the pattern into one row's colors. Only the
 * selected flag changes after construction.
 */
package app.pixelart

import android.graphics.Color
import app.common.Helpers

class PixelArtTile(private val name: String, private val id: Int, private val category: Int, private val label: String, private val locked: Boolean, private val primaryColor: Int, private val secondaryColor: Int, source: String, private val extras: LinkedHashMap<String, Any>) : Tutorial {
    private val gridSize: Int
    private val palette: IntArray
    private val pattern: String
    private var selected: Boolean = false
    val width: Int
        get() = primaryColor
    val height: Int
        get() = secondaryColor

    override fun getImageUrl(): String {
        return Helpers.joinPath("file:///android_asset", "content", name, "$id.png")
    }
    override fun getId(): Int {
        return id
    }
    override fun getTitle(): String {
        return label
    }
    override fun isFeatured(): Boolean {
        return locked
    }
    override fun getFolder(): String {
        return name
    }
    override fun getCategory(): Int {
        return category
    }
    override fun getAttributes(): Map<String, Any> {
        return extras
    }
    override fun isSelected(): Boolean {
        return selected
    }
    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
    override fun getPosition(): Int {
        return gridSize
    }
    // Slots 0-2 hold the two colors and a last-row flag; the rest hold one color per pattern cell
    fun buildRowPixels(row: Int): Any {
        val colors = arrayOfNulls<Int>(pattern.length + 3)
        colors[0] = primaryColor
        colors[1] = secondaryColor
        colors[2] = if (row == gridSize - 1) 1 else 0
        for (i in 3 until pattern.length + 3) {
            // Letter A (cell 0) leaves its slot null. B maps to palette[0], C to palette[1], and
            // so on, so every other letter must stay within the palette size.
            val cell = pattern[i - 3] - 'A'
            if (cell != 0) {
                // Before the last two rows, row r shows only color r in full. Lower colors turn
                // gray and higher ones white. With 3 colors (gridSize 5) on row 1, B is gray, C
                // keeps palette[1] and D is white. Rows 3 and 4 show every color.
                if (row < gridSize - 2 && cell - 1 > row) {
                    colors[i] = Color.WHITE
                } else if (row < gridSize - 2 && cell - 1 < row) {
                    colors[i] = Color.GRAY
                } else {
                    colors[i] = palette[cell - 1]
                }
            }
        }
        return colors
    }
    init {
        // Source is a run of six-digit hex colors, then "Z", then the cell pattern
        val parts = source.split("Z").toTypedArray()
        // Only whole six-character groups count, so 18 characters give 3 colors and gridSize 5. A
        // source without Z fails at parts[1].
        palette = IntArray(parts[0].length / 6)
        for (i in palette.indices) {
            palette[i] = Color.parseColor("#" + parts[0].substring(i * 6, i * 6 + 6))
        }
        pattern = parts[1]
        gridSize = palette.size + 2
    }
}
