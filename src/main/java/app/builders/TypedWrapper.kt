/*
 * Wraps a single target object and acts, depending on the integer type it was built with, as one
 * of many callbacks: menu presenter and builder callbacks, drawer close command, loader factory,
 * stream encoder, byte reader, view-model factory, corruption handler and proto-builder helper.
 * Each interface method casts target to the class that role expects, so a method must only be
 * called on an instance whose constructor stored a matching target; a wrong pairing fails with
 * ClassCastException. The secondary constructors fix both type and target together, and get() and
 * build() branch on type to choose which object they produce.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package app.builders

import accessibility.ViewCommand
import actions.MapHolder
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.W
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import androidx.core.util.Preconditions
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import androidx.lifecycle.viewmodel.CreationExtras
import creation.Initializer
import dsl.DslList
import dsl.DslMap
import emojis.EmojiHelper
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import engine.DecodeJobFactory
import engine.DiskCacheProvider
import engine.EngineJobFactory
import engine.JobListener
import engine.ResourceListener
import com.bumptech.glide.load.engine.executor.GlideExecutor
import headers.EndOfFileException
import headers.Reader
import holders.DecodeParts
import loaders.ConfigLoader
import loaders.LoaderConfig
import loaders.LoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import menus.CascadingPopup
import androidx.appcompat.view.menu.MenuBuilder
import menus.MenuInfo
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import messages.AbstractMessage
import messages.AbstractProtoList
import messages.GeneratedMessage
import messages.isMutable
import modelloaders.UrlLoader
import app.screens.DispatchListener
import androidx.datastore.core.CorruptionException
import storage.CorruptionHandler
import androidx.core.util.Pools
import suppliers.Supplier
import tasks.HoverTask
import textviews.TextHelper
import widgets.ActionMenuPresenter
import widgets.EngineParts
import widgets.HoverListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.HashMap

/**
 * One wrapper shared by many callbacks; [type] selects which behaviour applies to [target].
 */
public class TypedWrapper : CorruptionHandler, Supplier, ViewCommand, LoaderFactory, Encoder<Any>, zaj, Reader, W,
    HoverListener, MenuPresenter.Callback, MenuBuilder.Callback {

    /**
     * Selector read by get() and build(); the other methods ignore it and depend only on what
     * target holds.
     */
    public val type: Int
    /**
     * Object every callback works on; it is cast to a different class in each method.
     */
    public val target: Any

    public constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Always throws, so view models can be created only through n(), which receives the
     * CreationExtras.
     */
    override fun a(c: Class<*>): ViewModel {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // A closing sub-menu closes its whole root menu chain before the presenter's own callback
        // is told.
        if (menu is SubMenuBuilder) {
            menu.parentMenu.rootMenu.close(false)
        }
        val callback = (target as ActionMenuPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Selection goes first to the toolbar's menu host helper; only if that declines is the
        // toolbar's own click listener run, and that listener must be a DispatchListener whose
        // action is a (MenuItem) -> Boolean. With no listener on the menu view the result is
        // false.
        val listener = (target as ActionMenuView).onMenuItemClickListener
        var handled = false
        if (listener != null) {
            val toolbar = (listener as ActionMenuView.OnMenuItemClickListener).toolbar
            val consumed: Boolean
            if (toolbar.menuHostHelper.onMenuItemSelected(item)) {
                consumed = true
            } else {
                val clickListener = toolbar.onMenuItemClickListener
                consumed = if (clickListener != null) {
                    val action = (clickListener as DispatchListener).action as (MenuItem) -> Boolean
                    action.invoke(item)
                } else {
                    false
                }
            }
            if (consumed) {
                handled = true
            }
        }
        return handled
    }

    override fun perform(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        // Closes the drawer only when it is open and its lock mode is not 2; in every other case
        // it reports false so the caller can try something else.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view)
            return true
        }
        return false
    }

    override fun get(): Any {
        // Type 4 expects DecodeParts and returns a DecodeJobFactory; any other type expects
        // EngineParts and passes its four executors, both listeners and the pool on to
        // EngineJobFactory.
        when (type) {
            4 -> {
                val parts = target as DecodeParts
                val diskCacheProvider = parts.diskCacheProvider as DiskCacheProvider
                val pool = parts.pool as Pools.Pool<Any>
                return DecodeJobFactory(diskCacheProvider, pool)
            }
            else -> {
                val parts = target as EngineParts
                val diskCacheExecutor = parts.diskCacheExecutor as GlideExecutor
                val jobListener = parts.jobListener as JobListener
                val resourceListener = parts.resourceListener as ResourceListener
                val sourceExecutor = parts.sourceExecutor as GlideExecutor
                val unlimitedExecutor = parts.unlimitedExecutor as GlideExecutor
                val animationExecutor = parts.animationExecutor as GlideExecutor
                val pool = parts.pool as Pools.Pool<Any>
                return EngineJobFactory(
                    diskCacheExecutor,
                    sourceExecutor,
                    unlimitedExecutor,
                    animationExecutor,
                    jobListener,
                    resourceListener,
                    pool
                )
            }
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter = target as ActionMenuPresenter
        // The presenter's own root menu is not treated as a sub-menu, so it is reported as not
        // handled.
        if (subMenu === presenter.menu) {
            return false
        }
        (subMenu as SubMenuBuilder).item!!
        val callback = presenter.callback
        return callback?.onOpenSubMenu(subMenu) ?: false
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Reads high byte then low byte, big-endian: bytes 0x01 then 0x02 give 258. Either read
        // throws EndOfFileException at end of stream.
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader<*, *> {
        // Type 12 wraps its LoaderConfig in a ConfigLoader; any other type hands over target,
        // which must itself be a TypedWrapper. For example, a wrapper built with type 18 holds
        // TypedWrapper(13), whose target is the ModelCache.
        return when (type) {
            12 -> ConfigLoader(target as LoaderConfig, 1)
            else -> UrlLoader(target as TypedWrapper)
        }
    }

    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        // Negative counts skip nothing and return 0.
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            // Keeps calling skip() until total is consumed. For total 100, a skip of 60 followed
            // by a 0 and a successful read() leaves 39 still to skip.
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // skip() made no progress; a single read tells end of stream apart from a stall
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // Number of bytes actually passed, which is less than total only when end of stream was
        // reached.
        return total - remaining
    }

    override fun isConnected(): Boolean {
        val client = (target as zabe).d
        // True only when d is non-null and its b() returns true.
        return client != null && client.b()
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        // Borrows a 64 KiB byte array from the pool; the finally block returns it whether or not
        // copying succeeded.
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // Set only after every byte is written and the stream is closed, so any IOException
            // leaves the result false.
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // On failure this close frees the file handle; after success it is a second close of a
            // stream that is already closed.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (target as ActionMenuView).menuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingPopup
        // Cancels every pending hover task on the popup's handler before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null)
        val infos = popup.showingMenus
        val size = infos.size
        var index = 0
        // Linear search for the hovered menu among the showing menus; if it is not found, index
        // ends as -1 and nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (infos[index] as MenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The menu shown after the hovered one, or null when the hovered menu is the last.
        index++
        val next = if (index < infos.size) infos[index] as MenuInfo else null
        val task = HoverTask(this, next, item, menu, 1)
        // The task runs 200 ms from now and is posted with the menu as its token, so
        // onItemHoverExit for that menu can cancel it.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(task, menu, uptime)
    }

    override fun n(c: Class<*>, extras: CreationExtras): ViewModel {
        val initializers = target as Array<Initializer>
        var viewModel: ViewModel? = null
        // Every initializer whose type equals c is run, and the last match wins; a result that is
        // not a ViewModel counts as null and leads to the exception below.
        for (initializer in initializers) {
            if (initializer.type == c) {
                val created = initializer.create.invoke(extras)
                viewModel = if (created is ViewModel) created else null
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class " + c.name)
        }
        return viewModel
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun handleCorruption(exception: CorruptionException): Any? {
        // target is the function passed to the constructor of type 3; its result is returned
        // unchanged as the replacement data.
        return (target as (CorruptionException) -> Any?).invoke(exception)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, length: Int): Int {
        var total = 0
        var read = 0
        // Repeats reads until length bytes are filled or end of stream. For length 10, reads of 4
        // and then 6 return 10; with length 0 the loop never runs and 0 is returned.
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Throws only when end of stream arrives before any byte was read; a partial read returns
        // its count.
        if (total == 0 && read == -1) {
            throw EndOfFileException()
        }
        return total
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        // Widens the 0..255 value returned by read() into a Short.
        return read.toShort()
    }

    public fun addAllBatch(list: DslList, values: Iterable<*>) {
        val builder = target as BatchBuilder
        // copyOnWrite comes first so the edit lands on the builder's own instance; an immutable
        // batch list is then replaced by a mutable copy before the values are appended.
        builder.copyOnWrite()
        val message = builder.instance as BatchMessage
        val batch = message.batch
        if (!(batch as AbstractProtoList).isMutable) {
            message.batch = GeneratedMessage.mutableCopy(batch)
        }
        AbstractMessage.addAll(values, message.batch)
    }

    public fun getBatch(): DslList {
        // Read-only view over the builder's current batch list.
        val list = Collections.unmodifiableList(((target as BatchBuilder).instance as BatchMessage).batch)
        return DslList(list)
    }

    public fun getStringTags(): DslMap {
        val map = Collections.unmodifiableMap(
            Collections.unmodifiableMap(((target as TaggedBuilder).instance as TaggedMessage).stringTags)
        )
        return DslMap(map)
    }

    public fun noteStateNotSaved() {
        (target as FragmentActivity).fragmentController.noteStateNotSaved()
    }

    public fun putStringTags(map: DslMap, key: String, value: String) {
        val builder = target as TaggedBuilder
        // Same copy-on-write order as addAllBatch: the map is made mutable before one key is put,
        // and that put replaces any earlier value for the key.
        builder.copyOnWrite()
        val message = builder.instance as TaggedMessage
        val tags = message.stringTags
        if (!tags.isMutable) {
            message.stringTags = tags.mutableCopy()
        }
        message.stringTags.put(key, value)
    }

    public constructor(holder: MapHolder) {
        type = 19
        // Copies the holder's entries into a new HashMap, so later changes to the holder do not
        // show through this read-only snapshot.
        target = Collections.unmodifiableMap(HashMap(holder.entries))
    }

    public constructor(context: Context) {
        type = 8
        target = EmojiHelper(context)
    }

    public constructor(produceNewData: (CorruptionException) -> Any?) {
        type = 3
        target = produceNewData
    }

    public constructor(initializers: Array<Initializer>) {
        type = 25
        target = initializers
    }

    public constructor(textView: TextView?) {
        type = 11
        // Rejects null before TextHelper is built.
        Preconditions.checkNotNull(textView, "textView cannot be null")
        target = TextHelper(textView)
    }

    public constructor(editText: EditText?) {
        type = 10
        // Rejects null before EmojiHelper is built.
        Preconditions.checkNotNull(editText, "editText cannot be null")
        target = EmojiHelper(editText)
    }

    public constructor(type: Int) {
        this.type = type
        // Type 13 holds a ModelCache of size 500; type 18 nests a type-13 wrapper, which build()
        // then passes to UrlLoader; any other type holds LoaderConfig(7).
        target = when (type) {
            13 -> ModelCache<GlideUrl, GlideUrl>(500L)
            18 -> TypedWrapper(13)
            else -> LoaderConfig(7)
        }
    }
}
