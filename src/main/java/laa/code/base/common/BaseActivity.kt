/*
 * Base activity that reaches the App instance's ads, content and prefs objects, and links a lazily
 * built navigator to the app-wide NavigationQueue held in app.container. The navigator is attached
 * in onResumeFragments, where queued commands are replayed and cleared, and it is detached in
 * onPause, so the queue has a navigator only between those two calls. dispatchCommand posts new
 * Forward commands through the queue's handler. The other methods open links, share the app and
 * open store pages, falling back to the browser when needed.
 */
package laa.code.base.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ange.apps.tutorials.origami.App
import app.detail.ActivityAction
import app.store.DataHolder
import app.ads.AdsConfig
import content.ContentHolder
import laa.code.base.R
import links.UrlBuilder
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import queue.NavigationQueue
import tasks.QueueRunnable

/** Common base class for app activities. */
abstract class BaseActivity : AppCompatActivity() {
  val navigator = lazy(
    ActivityAction(this, 2)
  )

  @get:JvmName("app")
  val app: App
    get() = application as App

  /**
   * Throws UninitializedPropertyAccessException while App has not set the field; content and prefs
   * below behave the same way.
   */
  @get:JvmName("ads")
  val ads: AdsConfig
    get() = app.ads ?: throw UninitializedPropertyAccessException("lateinit property ads has not been initialized")

  @get:JvmName("content")
  val content: ContentHolder
    get() = app.content ?: throw UninitializedPropertyAccessException("lateinit property content has not been initialized")

  @get:JvmName("prefs")
  val prefs: DataHolder
    get() = app.prefs ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")

  fun getApp(): App = app

  fun getAdsConfig(): AdsConfig = ads

  fun getContent(): ContentHolder = content

  fun getPrefs(): DataHolder = prefs

  /**
   * Final, so subclasses cannot skip the attach step. Each pending command array is applied in
   * stored order, and the list is then cleared so that no command runs twice.
   */
  final override fun onResumeFragments() {
    super.onResumeFragments()
    val queue = (app.container.target as DataHolder).target as NavigationQueue
    val currentNavigator = navigator.value as Navigator
    queue.navigator = currentNavigator
    val pending = queue.pendingCommands
    pending.forEach(currentNavigator::applyCommands)
    pending.clear()
  }

  override fun onPause() {
    super.onPause()
    ((app.container.target as DataHolder).target as NavigationQueue).navigator = null
  }

  fun openUri(uri: Uri) {
    try {
      startActivity(Intent("android.intent.action.VIEW", uri))
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
      // When no app can handle the link, a short toast is shown instead of crashing.
      Toast.makeText(this, getString(R.string.error_view_media), Toast.LENGTH_SHORT).show()
    }
  }

  fun dispatchCommand(command: FragmentScreen) {
    val router = app.container.target as DataHolder
    val commands = arrayOf<Command>(Forward(command))
    val queue = router.target as NavigationQueue
    // The command is not applied here; it is posted to the queue's handler and runs later.
    queue.handler.post(QueueRunnable(queue, 12, commands))
  }

  fun shareApp() {
    val uri = UrlBuilder.buildUri(packageName, "share", packageName)
    val intent = Intent("android.intent.action.SEND")
      .setType("text/plain")
      .putExtra("android.intent.extra.TEXT", uri.toString())
    startActivity(Intent.createChooser(intent, null))
  }

  /**
   * A dotted argument such as com.example.app is treated as a package name and built into an app
   * link; any other value, such as a developer name, goes into the developer page URL. The store
   * app is tried first, and openUri is the fallback.
   */
  fun openStorePage(arg: String) {
    val uri: Uri
    if ((arg as Any) is Long) {
      uri = Uri.parse("https://play.google.com/store/apps/dev?id=" + (arg as Any as Number).toLong())
    } else if (arg.indexOf('.') >= 0) {
      uri = UrlBuilder.buildUri(arg, "app", packageName)
    } else {
      uri = Uri.parse("https://play.google.com/store/apps/developer?id=$arg")
    }
    try {
      val intent = Intent("android.intent.action.VIEW", uri).apply {
        setPackage("com.android.vending")
      }
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
      openUri(uri)
    }
  }
}
