/*
 * Wraps one untyped target object together with an integer kind, and each method casts that target
 * to the single type it needs: SharedPreferences for the favourites and counter methods,
 * ProfileInstallReceiver for the install callbacks, a File or ParcelFileDescriptor for
 * openChannel, a CoordinatorLayout for the insets listener and n_2 for scaleAround. Nothing checks
 * that the target fits the method called, so a caller may only use the methods that match what it
 * passed in, and any other call fails with ClassCastException. The Context constructor builds the
 * preferences form with kind 9, and the no-argument constructor builds a NavigationQueue holder
 * with kind 7.
 */
package app.store

import K.Y_2
import app.store.d0_2
import r1.n_2
import queue.NavigationQueue
import android.content.Context
import android.content.SharedPreferences
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.File
import java.nio.channels.FileChannel

open class DataHolder(val target: Any, val kind: Int) : d0_2, n0.c_2, OnApplyWindowInsetsListener {
  /**
   * Reads and writes go to the private preferences file named shared_preferences.
   */
  constructor(context: Context) : this(
    context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE),
    9
  )

  constructor() : this(
    NavigationQueue(),
    7
  ) {
    LinkedHashMap<Any, Any>()
  }

  /** Kind 9: the preferences. */
  val prefs: SharedPreferences
    get() = target as SharedPreferences

  /**
   * Reads 0 until a count has been stored; assigning writes through saveInterstitialCount.
   */
  var interstitialCount: Int
    get() = prefs.getInt("interstitial_count", 0)
    set(value) = saveInterstitialCount(value)

  val isVisibilityDialogShown: Boolean
    get() = prefs.getBoolean("visibility_dialog_shown", false)

  /**
   * Codes 6 to 8 are logged as errors with the diagnostic, which must then be a Throwable or null;
   * other codes are logged at debug level, and a code outside the table, such as 9, logs an empty
   * message. The code is passed on to the receiver in every case.
   */
  override fun i(resultCode: Int, diagnostic: Any?) {
    var message = ""
    when (resultCode) {
      1 -> message = "RESULT_INSTALL_SUCCESS"
      2 -> message = "RESULT_ALREADY_INSTALLED"
      3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> message = "RESULT_NOT_WRITABLE"
      5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
      6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
      7 -> message = "RESULT_IO_EXCEPTION"
      8 -> message = "RESULT_PARSE_EXCEPTION"
      10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
      11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
    }
    if (resultCode == 6 || resultCode == 7
      || resultCode == 8
    ) {
      Log.e("ProfileInstaller", message, diagnostic as Throwable?)
    } else {
      Log.d("ProfileInstaller", message)
    }
    (target as ProfileInstallReceiver).setResultCode(resultCode)
  }

  override fun e() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun a(resultCode: Int) {
    // no-op
  }

  override fun b(resultCode: Int) {
    // no-op
  }

  /**
   * Kind 3 reads a File; every other kind treats the target as a ParcelFileDescriptor. A statSize
   * of -1 means the descriptor is not a regular file, so it is closed before throwing, and
   * otherwise the stream wrapper closes the descriptor when the stream is closed.
   */
  fun openChannel(): FileChannel {
    return when (kind) {
      3 -> {
        (target as File).inputStream().channel
      }
      else -> {
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
          descriptor.close()
          throw IllegalArgumentException("Not a file: $descriptor")
        }
        ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
      }
    }
  }

  /**
   * Returns the insets untouched when they equal the stored ones, so repeated dispatches cause no
   * relayout. A positive top inset sets o, and the view stays drawable whenever o is set or it has
   * a background.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val coordinator = target as CoordinatorLayout
    if (coordinator.n != insets) {
      coordinator.n = insets
      coordinator.o = insets.systemWindowInsetTop > 0
      coordinator.setWillNotDraw(!coordinator.o && coordinator.background == null)
      val a = insets
      if (!a.isConsumed) {
        val childCount = coordinator.childCount
        for (index in 0 until childCount) {
          val child = coordinator.getChildAt(index)
          // static view map, read only for its class initialisation
          Y_2.a
          if (child.fitsSystemWindows && (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null && a.isConsumed) {
            break
          }
        }
      }
      coordinator.requestLayout()
    }
    return insets
  }

  /**
   * Parses the id,section;id,section string written by saveFavorites, e.g. "3,1;7,2" gives
   * [(3,1),(7,2)]. A missing or empty value gives an empty list, and an entry without a comma or
   * with a non-numeric part throws.
   */
  fun loadFavorites(): ArrayList<Pair<Int, Int>> {
    val result = ArrayList<Pair<Int, Int>>()
    val stored = (target as SharedPreferences).getString("favorites", null)
    if (!stored.isNullOrEmpty()) {
      for (pair in stored.split(";")) {
        val parts = pair.split(",")
        val id = Integer.parseInt(parts[0])
        val section = Integer.parseInt(parts[1])
        result.add(Pair(id, section))
      }
    }
    return result
  }

  /**
   * A factor below 1, such as 0.5, is applied about the focus point in every case; a factor of 1
   * or more is applied only while d() is below e.
   */
  fun scaleAround(targetScale: Float, focusX: Float, focusY: Float) {
    val zoom = target as n_2
    if (zoom.d() < zoom.e || targetScale < 1.0f) {
      zoom.m.postScale(targetScale, targetScale, focusX, focusY)
      zoom.a()
    }
  }

  /**
   * An empty list is stored as an empty string, which loadFavorites reads back as an empty list.
   * apply writes in the background.
   */
  fun saveFavorites(value: List<Pair<Int, Int>>) {
    val editor = (target as SharedPreferences).edit()
    val encoded = value.joinToString(";") { "${it.first},${it.second}" }
    editor.putString("favorites", encoded)
    editor.apply()
  }

  fun saveInterstitialCount(count: Int) {
    val editor = (target as SharedPreferences).edit()
    editor.putInt("interstitial_count", count)
    editor.apply()
  }
}
