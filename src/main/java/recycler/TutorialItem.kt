/*
 * Wraps one Tutorial as a list row; equality compares the tutorial.
 */
package recycler

import app.pixelart.Tutorial

data class TutorialItem(
    val tutorial: Tutorial
) : Item()
