/*
 * Holds a tutorial's view state, read from a saved bundle when there is one. If a bundle exists
 * but lacks a key, Bundle's defaults apply, so isVisible becomes false.
 */
package app.screens

import android.os.Bundle
import app.pixelart.Tutorial
import callbacks.ContentHost

class TutorialState(val tutorial: Tutorial, savedInstanceState: Bundle?) {
	var position = savedInstanceState?.getInt("position") ?: 0
	var isReversed = savedInstanceState?.getBoolean("is_reversed") ?: false
	var isVisible = savedInstanceState?.getBoolean("is_visible") ?: true
	var controller: ContentHost? = null
}
