/*
 * Lets code refer to galranex.CompositeCallbackHelper by the name AdEventListener.
 */
package app.events

typealias AdEventListener = galranex.CompositeCallbackHelper
