package ange.apps.tutorials.origami

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as a launcher does and drives its main looper for the tests. */
object Started {

    /**
     * The latest launch only; loading() inspects its fragments.
     */
    private var controller: ActivityController<AppActivity>? = null

    /** Starts the activity of the app's launcher intent. */
    fun launch(): ActivityController<AppActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<AppActivity>
        controller = Robolectric.buildActivity(activity, intent)
        // setup() runs create, start, resume and makes the activity visible.
        return controller!!.setup().also { settle() }
    }

    /**
     * Runs the main looper for at least [millis], then on while a screen's load is still running
     * and until the looper has stayed idle for a moment, so that background work has come back.
     */
    fun settle(millis: Long = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.currentTimeMillis()
        var quiet = 0
        // Keeps going while under [millis], while a load runs, or until 5 idle checks in a row,
        // about 100 ms at 20 ms apiece.
        while (System.currentTimeMillis() - start < millis || loading() || quiet < 5) {
            // Hard cap at millis + 10 s, so a load that never ends cannot hang the test.
            if (System.currentTimeMillis() - start > millis + 10_000) break
            quiet = if (looper.isIdle) quiet + 1 else 0
            looper.idle()
            // Real time passes so background threads can post their results back.
            Thread.sleep(20)
        }
    }

    /**
     * viewLifecycleOwner throws while a fragment has no view, hence the view check first.
     */
    private fun loading(): Boolean = controller?.get()?.supportFragmentManager?.fragments.orEmpty().any {
        it.view != null && it.viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.any { job -> job.isActive }
    }

    /** The texts of the visible text views, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree. Empty TextViews are dropped as well.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun list(activity: AppActivity): RecyclerView = activity.findViewById(R.id.tutorialsView)

    /** Each row of the shown list, bound into a holder of its own: the row's texts. */
    fun rows(activity: AppActivity): List<List<String>> {
        val list = list(activity)
        val adapter = list.adapter!!
        // Rows are bound into fresh holders, so rows off screen are included too.
        return (0 until adapter.itemCount).map { row(list, it).let(::texts) }
    }

    fun row(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder per call, never attached to the list or laid out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    fun screenshot(view: View, file: File) {
        // createBitmap throws on a width or height of 0, so the view must be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
