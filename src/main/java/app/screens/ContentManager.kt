/*
 * Lets the screens code refer to TutorialState by the name ContentManager.
 */
package app.screens

typealias ContentManager = TutorialState
