/*
 * Packs many unrelated roles into one class. The integer kind picks the role and fixes what the
 * three untyped slots primary, secondary and tertiary hold, and methods cast those slots to the
 * types their role expects, so calling a method on a holder built for another layout generally
 * fails at a cast. Each constructor sets up one layout. Some methods switch on kind to serve
 * several layouts, such as image header reading for kinds 24 to 26 and the ad load callbacks for
 * kinds 14 to 16; the rest assume one layout and ignore kind. All state lives in kind and the
 * slots, and some methods replace slot values as they run (build, postLifecycleEvent, getFont, the
 * builder-style zza and zzb), so later calls see the new values.
 */
package app.support

import androidx.room.util.getColumnIndexOrThrow
import ui.pager.TextStore

import androidx.core.graphics.PaintCompat
import compat.PaintHelper
import compat.ValueStore

import androidx.work.Data
import work.JobConstraints
import work.UriTriggers
import work.WorkRequestData

import observer.ChangeNotifier

import meta.MetadataTable

import content.InputContent

import engine.JobListener
import engine.JobRegistry
import com.bumptech.glide.load.engine.Resource

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent

import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.M_2
import androidx.lifecycle.P_2
import androidx.lifecycle.S_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.U
import androidx.lifecycle.W
import androidx.lifecycle.X_2
import androidx.lifecycle.b
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.OverwritingInputMerger

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.ads.internal.client.zzw
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.nonagon.signalgeneration.zzae
import com.google.android.gms.ads.nonagon.signalgeneration.zzg
import com.google.android.gms.ads.nonagon.signalgeneration.zzh
import com.google.android.gms.common.util.Clock
import com.google.android.gms.internal.ads.A3_2
import com.google.android.gms.internal.ads.B1_2
import com.google.android.gms.internal.ads.Eb
import com.google.android.gms.internal.ads.R0_2
import com.google.android.gms.internal.ads.T5
import com.google.android.gms.internal.ads.U5
import com.google.android.gms.internal.ads.aa
import com.google.android.gms.internal.ads.l3_2
import com.google.android.gms.internal.ads.zzakm
import com.google.android.gms.internal.ads.zzama
import com.google.android.gms.internal.ads.zzamk
import com.google.android.gms.internal.ads.zzbcd
import com.google.android.gms.internal.ads.zzbch
import com.google.android.gms.internal.ads.zzbcj
import com.google.android.gms.internal.ads.zzbck
import com.google.android.gms.internal.ads.zzbgc
import com.google.android.gms.internal.ads.zzbtb
import com.google.android.gms.internal.ads.zzbtm
import com.google.android.gms.internal.ads.zzbtv
import com.google.android.gms.internal.ads.zzbud
import com.google.android.gms.internal.ads.zzbuj
import com.google.android.gms.internal.ads.zzbup
import com.google.android.gms.internal.ads.zzbve
import com.google.android.gms.internal.ads.zzbzi
import com.google.android.gms.internal.ads.zzcec
import com.google.android.gms.internal.ads.zzcsb
import com.google.android.gms.internal.ads.zzcsc
import com.google.android.gms.internal.ads.zzcse
import com.google.android.gms.internal.ads.zzcxr
import com.google.android.gms.internal.ads.zzdah
import com.google.android.gms.internal.ads.zzdwt
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.ads.zzek
import com.google.android.gms.internal.ads.zzfgf
import com.google.android.gms.internal.ads.zzfiv
import com.google.android.gms.internal.ads.zzfjc
import com.google.android.gms.internal.ads.zzfje
import com.google.android.gms.internal.ads.zzfjf
import com.google.android.gms.internal.ads.zzfjg
import com.google.android.gms.internal.ads.zzfny
import com.google.android.gms.internal.ads.zzgej
import com.google.android.gms.internal.ads.zzhhl
import com.google.android.gms.internal.ads.zzrd

import bitmap.BitmapHolder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

import com.bumptech.glide.load.resource.gif.GifDrawable

import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

import app.store.DrawableStore
import androidx.core.content.res.ResourcesCompat

import androidx.room.RoomDatabase
import db.Query
import androidx.room.SharedSQLiteStatement

import model.InsertAdapter
import model.NameStatement
import model.SystemIdEntry
import model.WorkSpecRecord

import androidx.work.impl.utils.SerialExecutorImpl

import util.CompatUtils

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options

import bytes.BufferInputStream
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.Preconditions
import java.io.InputStream

import extras.EmptyExtras
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import pairs.ObjectPair

import theme.DaylightState

import androidx.emoji2.text.MetadataRepo
import glyph.SpanFactory

import com.bumptech.glide.request.ResourceCallback

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import scheduling.HandlerExecutor
import scheduling.TaskRunner

/**
 * Multi-purpose holder; [kind] selects which role the three slots play.
 */
@Suppress("UNCHECKED_CAST")
class TypedHolder : InputContent, TaskRunner, zzakm, MediationAdLoadCallback<Any?, Any?>, zzfgf, zzg, zzgej<Any?>, zzfiv, ResourceTranscoder<Any, Any> {

    /**
     * Chooses the role. Only releaseBuffers, decodeBitmap, getOrientation, getImageType, onFailure
     * and onSuccess branch on it; every other method trusts that the holder was built with the
     * matching layout. Constructors that take a type argument accept any value here.
     */
    var kind = 0
    /**
     * First slot; its type depends on kind, e.g. the request UUID for kind 1, the RoomDatabase for
     * kind 3, the map of pools for kind 21, the required return type for findMethod.
     */
    var primary: Any? = null

    /**
     * Second slot, e.g. the WorkSpecRecord for kind 1, the TypedArray for kind 29, the zzfjc
     * settings for kind 21, or the method name String for findMethod.
     */
    var secondary: Any? = null

    /**
     * Third slot, e.g. the tag set for kind 1, the sorted boundary array for kind 13, the U5
     * counters for kind 21, the last posted S_2 for kind 11, or the lazily created TypedValue used
     * by getFont.
     */
    var tertiary: Any? = null

    /**
     * Stores only the component; buildComponent later combines it with the Context that setContext
     * puts in secondary and an optional name in tertiary.
     */
    constructor(component: l3_2, type: Int) {
        kind = type
        primary = component
    }

    /**
     * Puts the three arguments into primary, secondary and tertiary in order. This suits layouts
     * without a dedicated constructor, for example findMethod's return type, method name and
     * parameter types.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        type: Int
    ) {
        kind = type
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Same as the four-argument form, but the first argument goes to tertiary; the Boolean only
     * selects this overload and its value changes nothing.
     */
    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        type: Int,
        t: Boolean
    ) {
        kind = type
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Kind 22: a Clock plus two empty HashMaps; addToListMap appends to the map in secondary.
     */
    constructor(clock: Clock) {
        kind = 22
        primary = clock
        secondary = HashMap<Any, Any?>()
        tertiary = HashMap<Any, Any?>()
    }

    /**
     * Kind 21 pool collection. primary maps each zzfjf key to a T5 pool and is sized from
     * settings.e, secondary keeps the settings, and tertiary holds the U5 counters that f, j and
     * dumpPoolState read and update.
     */
    constructor(settings: zzfjc) {
        kind = 21
        primary = ConcurrentHashMap<Any, Any?>(settings.e)
        secondary = settings
        tertiary = U5()
    }

    /**
     * Kind 23 binds its Handler to the calling thread's looper, so it has to be built on a thread
     * with a Looper; otherwise the !! throws NullPointerException.
     */
    constructor(mOpenCallback: zzrd) {
        kind = 23
        tertiary = mOpenCallback
        primary = Handler(Looper.myLooper()!!)
        secondary = Eb(this)
    }

    /**
     * Kind 13 cue table. Every element must be a zzama, or the cast throws. primary is a read-only
     * copy of the list, and secondary stores each cue's b and c at positions 2i and 2i+1. For cues
     * (b=0,c=5) and (b=2,c=4), secondary is [0,5,2,4].
     */
    constructor(zzbVar: ArrayList<*>) {
        kind = 13
        primary = Collections.unmodifiableList(ArrayList(zzbVar))
        val size = zzbVar.size
        secondary = LongArray(size + size)
        for (i in 0 until zzbVar.size) {
            val zzamaVar = zzbVar[i] as zzama
            val jArr = secondary as LongArray
            jArr[2 * i] = zzamaVar.b

            jArr[2 * i + 1] = zzamaVar.c
        }
        val jArr2 = secondary as LongArray
        // Copies before sorting so that secondary keeps the per-cue pairing that e reads, while
        // tertiary offers zza and zzb every boundary in ascending order: [0,2,4,5] for the example
        // above.
        tertiary = Arrays.copyOf(jArr2, jArr2.size)
        Arrays.sort((tertiary as LongArray))
    }

    /**
     * Kind 3: storeName, insertSystemIdInfo and getSystemIdInfo all run through the database in
     * primary, using the insert adapter in secondary and the reusable name statement in tertiary.
     */
    constructor(database: RoomDatabase) {
        kind = 3
        primary = database
        secondary = InsertAdapter(database, 2)
        tertiary = NameStatement(database, 0)
    }

    /**
     * Kind 11: the no-argument Handler binds to the current thread's Looper and throws if there is
     * none; postLifecycleEvent posts to it.
     */
    constructor(provider: LifecycleOwner) {
        kind = 11
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Kind 5: execute2 runs tasks through the SerialExecutorImpl wrapping the service, secondary
     * is a Handler on the main looper, and tertiary is a HandlerExecutor built around this holder.
     */
    constructor(service: ExecutorService) {
        kind = 5
        secondary = Handler(
            Looper.getMainLooper()
        )
        tertiary = HandlerExecutor(this, 0)
        primary = SerialExecutorImpl(service)
    }

    /**
     * Kind 12: getOrCreateViewModel reads models from the owner's map, creates missing ones with
     * the factory in secondary, and passes tertiary as the base creation extras.
     */
    constructor(owner: X_2, viewModelStore: W, defaultCreationExtras: CreationExtras) {
        kind = 12
        primary = owner
        secondary = viewModelStore
        tertiary = defaultCreationExtras
    }

    /**
     * Uses EmptyExtras.INSTANCE as the base extras; the delegated constructor has already set kind
     * 12.
     */
    constructor(owner: X_2, viewModelStore: W) : this(
        owner,
        viewModelStore,
        EmptyExtras.INSTANCE
    ) {
        kind = 12
    }

    /**
     * Kind 29: the holder owns this TypedArray, and every attribute getter below reads it;
     * recycleArray hands it back when reading is finished.
     */
    constructor(context: Context, attrs: TypedArray) {
        kind = 29
        primary = context
        secondary = attrs
    }

    /**
     * Kind 27: stores the context and LocationManager and starts with a fresh DaylightState in
     * tertiary.
     */
    constructor(ctx: Context, manager: LocationManager) {
        kind = 27
        tertiary = DaylightState()
        primary = ctx
        secondary = manager
    }

    /**
     * Kind 10: hasEmojiGlyph reads tertiary as the glyph checker and uses its paint for measuring.
     */
    constructor(
        emojiData: MetadataRepo,
        spanFactory: SpanFactory,
        glyphChecker: androidx.emoji2.text.d_2
    ) {
        kind = 10
        primary = spanFactory
        secondary = emojiData
        tertiary = glyphChecker
    }

    /**
     * Kind 1 work request builder. A random UUID names the request, the spec is created with that
     * id and the worker class name, the class name becomes the first tag, and the spec uses
     * OverwritingInputMerger.
     */
    constructor(workerClass: Class<*>) {
        kind = 1
        tertiary = HashSet<Any?>()
        primary = UUID.randomUUID()
        secondary = WorkSpecRecord((primary as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (tertiary as HashSet<Any?>).add(name)
        (secondary as WorkSpecRecord).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Kind 25 stream layout: primary wraps the stream with the array pool, secondary is the pool
     * and tertiary the parser list. Both inputs are passed through Preconditions.checkNotNull
     * before they are stored.
     */
    constructor(stream: InputStream, parsers: List<*>, arrayPool: ArrayPool) {
        kind = 25
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        secondary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        tertiary = parsers
        primary = com.bumptech.glide.load.data.i_2(stream, arrayPool)
    }

    /**
     * Kind 8 leaves all three slots null. Any other kind starts with two empty immutable lists in
     * primary and secondary and a null tertiary.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            8 -> {
            }

            else -> {
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Kind 26 descriptor layout. The slot order differs from kind 25 (pool in primary, parsers in
     * secondary, wrapper in tertiary), so the kind-specific branches of getOrientation and
     * getImageType read different slots.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, arrayPool: ArrayPool) {
        kind = 26
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        primary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = com.bumptech.glide.load.data.i_2(descriptor)
    }

    /**
     * Kind 9: keeps the registry, callback and listener; no method shown here reads this layout.
     */
    constructor(
        registry: JobRegistry,
        request: ResourceCallback,
        listener: JobListener
    ) {
        kind = 9
        tertiary = registry
        secondary = request
        primary = listener
    }

    private fun noop() {}

    private fun ignore() {}

    /**
     * Kind 29 only: returns the TypedArray; call it after the last attribute read, because the
     * getters below all go through this array.
     */
    fun recycleArray() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Invokes the configured method on [obj] if it exists; access failures are ignored.
     */
    fun invokeQuietly(obj: Any, vararg params: Any?) {
        // A missing method makes this a no-op. Only InvocationTargetException reaches the outer
        // handler: a RuntimeException thrown by the target is rethrown as is, while a checked
        // exception or an Error is wrapped in an AssertionError with the original as cause.
        try {
            findMethod(obj::class.java)?.also {
                try {
                    // IllegalAccessException is swallowed here, unlike in invokeMethodOrThrow,
                    // where it becomes an AssertionError.
                    it.invoke(obj, *params)
                } catch (e: IllegalAccessException) {
                    /* Do not fail when invoking quietly */
                }
            }
        } catch (e: InvocationTargetException) {
            when (val t = e.targetException) {
                is RuntimeException -> {
                    throw t
                }

                else -> {
                    val assertionError = AssertionError("Unexpected exception")
                    assertionError.initCause(t)
                    throw assertionError
                }
            }
        }
    }

    /**
     * Invokes the configured method on [obj]; fails if it is missing or not accessible.
     *
     * @return The returned value from invoked method, null for void methods
     */
    fun invokeMethodOrThrow(obj: Any, vararg params: Any?): Any? {
        // Exceptions thrown by the target itself propagate as InvocationTargetException, because
        // only IllegalAccessException is caught below.
        val m = findMethod(obj::class.java)

        return if (m != null) {
            try {
                m.invoke(obj, *params)
            } catch (e: IllegalAccessException) {
                val assertionError = AssertionError("Unexpectedly could not call: $m")
                assertionError.initCause(e)
                throw assertionError
            }
        } else {
            // The message names the method from secondary, so an unset name shows as null.
            throw AssertionError("Method ${secondary as String?} not supported for object $obj")
        }
    }

    /**
     * Looks up the public method named by [secondary] with the parameter types in [tertiary];
     * if [primary] holds a return type, the method's return type must be assignable to it.
     */
    fun findMethod(clazz: Class<*>): Method? {
        var method: Method? = null
        val methodname = secondary as String?
        if (methodname != null) {
            // A null parameter-type array is treated as an empty one, which looks up a method that
            // takes no arguments.
            val t = tertiary as Array<Class<*>>?
            var found: Method? = try {
                clazz.getMethod(methodname, *(t ?: emptyArray()))
            } catch (m: NoSuchMethodException) {
                /* Method not found */
                null
            }
            if (found != null && (found.modifiers and Modifier.PUBLIC) == 0) {
                found = null
            }
            if (found != null) {
                // When primary holds a required return type and the found method's return type is
                // not assignable to it, the result is null. For example, a required Object accepts
                // a method returning String, but a required String rejects one returning Object.
                val returnType = primary as Class<*>?
                if (returnType != null && !returnType.isAssignableFrom(found.returnType)) {
                    return method
                }
            }
            method = found
        }
        return method
    }

    /**
     * Writes the status message into the TextStore's map and, if secondary is set, the object into
     * the ValueStore's map under the same location key. notifyChanged comes last, so listeners see
     * both maps updated. ConcurrentHashMap rejects null values, so a null obj with a ValueStore
     * present throws NullPointerException after the text has already been stored.
     */
    fun storeAndNotify(obj: Any?, location: String, statusMessage: String) {
        ((tertiary as TextStore).texts as HashMap<Any?, Any?>)[location] = statusMessage

        (secondary as ValueStore?)?.also {
            (it.values as ConcurrentHashMap<Any?, Any?>)[location] = obj
        }

        (primary as ChangeNotifier).notifyChanged()
    }

    /**
     * Calls run on the previously stored S_2 directly before replacing it, then builds a new one
     * from the registry and the event, keeps it in tertiary, and posts it at the front of the
     * handler's queue.
     */
    fun postLifecycleEvent(event: Lifecycle.Event) {
        (tertiary as S_2?)?.run()
        val runnable = S_2(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Builder step for buildComponent; returns this so that calls can be chained.
     */
    fun setContext(context: Context): TypedHolder {
        secondary = context
        return this
    }

    /**
     * setContext must come first, since secondary is cast to a non-null Context; the name in
     * tertiary may be null. zzhhl.b receives the context and Context::class.java before the cast.
     */
    fun buildComponent(): R0_2 {
        zzhhl.b(secondary as Context?, Context::class.java)
        val context = secondary as Context
        val name = tertiary as String?
        val graph = primary as l3_2
        return R0_2(graph, context, name)
    }

    /**
     * Uses the CompatUtils lookup only when the attribute holds a non-zero resource id. It falls
     * back to the TypedArray's own value when the attribute is absent, is not a reference, or
     * CompatUtils returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        if (!(secondary as TypedArray).hasValue(index)) return (secondary as TypedArray).getColorStateList(
            index
        )
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) return (secondary as TypedArray).getColorStateList(index)
        return CompatUtils.getColorStateList(primary as Context, resourceId) ?: (secondary as TypedArray).getColorStateList(
            index
        )
    }

    /**
     * Same lookup order as getColorStateList, but a null from CompatUtils is returned as is
     * instead of falling back.
     */
    fun getDrawable(index: Int): Drawable? {
        if (!(secondary as TypedArray).hasValue(index)) return (secondary as TypedArray).getDrawable(
            index
        )
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) return (secondary as TypedArray).getDrawable(index)
        return CompatUtils.getDrawable(primary as Context, resourceId)
    }

    /**
     * Returns null rather than falling back when the attribute is absent or not a reference. It
     * holds the shared DrawableStore's monitor while loading, so concurrent callers do not overlap
     * inside its manager.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if (!(secondary as TypedArray).hasValue(index)) return null
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) return null
        val cache = DrawableStore.get()
        val context = primary as Context
        val drawable: Drawable? = synchronized(cache) {
            cache.manager.loadDrawable(context, resourceId, true)
        }
        return drawable
    }

    /**
     * Returns null for a missing or non-reference attribute and for a restricted context. The
     * TypedValue in tertiary is created on first use and reused as scratch space by later calls on
     * this holder.
     */
    fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) return null
        if (tertiary == null) {
            tertiary = TypedValue()
        }
        val ctx = primary as Context
        return if (ctx.isRestricted) {
            null
        } else ResourcesCompat.getFont(
            ctx,
            resourceId,
            tertiary as TypedValue,
            style,
            callback
        )
    }

    /**
     * Reuses the shared statement: acquire it, bind parameter 1 to the name or to NULL, run the
     * update inside a transaction, and release it in finally so it is returned even when the
     * update throws. assertNotMainThread makes Room refuse the call on the main thread unless
     * main-thread queries were allowed.
     */
    fun storeName(name: String?) {
        val database = primary as RoomDatabase
        database.assertNotMainThread()
        val sharedStatement: SharedSQLiteStatement = tertiary as NameStatement
        val stmt = sharedStatement.acquire()
        if (name == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, name)
        }
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            sharedStatement.release(stmt)
        }
    }

    /**
     * Inserts through the adapter inside a transaction; endTransaction in finally rolls back if
     * insert throws before setTransactionSuccessful.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdEntry) {
        (primary as RoomDatabase).assertNotMainThread()
        (primary as RoomDatabase).beginTransaction()
        try {
            (secondary as InsertAdapter).insert(systemIdInfo)
            (primary as RoomDatabase).setTransactionSuccessful()
        } finally {
            (primary as RoomDatabase).endTransaction()
        }
    }

    /**
     * Binds workSpecId, or NULL, as the only parameter and reads at most the first row, so no
     * match gives null. The cursor is closed and the query released in finally, even when a column
     * lookup throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdEntry? {
        val sequenceCount = 1
        val sql = "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, " +
                "`SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        val statement = Query.acquire(sequenceCount, sql)

        if (workSpecId == null) statement.bindNull(sequenceCount)
        else statement.bindString(sequenceCount, workSpecId)

        (primary as RoomDatabase).assertNotMainThread()
        val cursor = (primary as RoomDatabase).query(statement)
        val result: SystemIdEntry?
        try {
            val indexWorkSpecId = getColumnIndexOrThrow(cursor, "work_spec_id")
            val indexSystemId = getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                result = SystemIdEntry(
                    cursor.getString(
                        indexWorkSpecId
                    ),
                    cursor.getInt(indexSystemId)
                )
            } else {
                result = null
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return result
    }

    /**
     * InputContent layout: primary is the content Uri, secondary the ClipDescription and tertiary
     * the fallback Uri. Each getter casts to a non-null type and so throws when its slot is null.
     */
    override fun getFallbackUri(): Uri {
        return tertiary as Uri
    }

    override fun getUri(): Uri {
        return primary as Uri
    }

    override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    override fun reset() {

    }

    override fun none(): Any? = null

    /**
     * Only kind 25 does anything: it calls fixMarkLimit on the buffered stream while holding that
     * stream's lock.
     */
    fun releaseBuffers() {
        when (kind) {
            24 -> return

            25 -> {
                val imageInputStream =
                    (primary as com.bumptech.glide.load.data.i_2).b as RecyclableBufferedInputStream
                synchronized(imageInputStream) {
                    imageInputStream.fixMarkLimit()
                }
            }

            else -> return
        }
    }

    /**
     * Each call reads from the start of the source. Kind 24 rewinds the buffer, kind 25 resets the
     * buffered stream, and any other kind decodes from the descriptor returned by tertiary's e().
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (kind) {
            24 -> {
                val source = ByteBufferUtil.rewind(primary as ByteBuffer)
                BitmapFactory.decodeStream(BufferInputStream(source), null, options)
            }

            25 -> {
                val imageInputStream =
                    (primary as com.bumptech.glide.load.data.i_2).b as RecyclableBufferedInputStream
                imageInputStream.reset()
                BitmapFactory.decodeStream(imageInputStream, null, options)
            }

            else -> {
                val input = (tertiary as com.bumptech.glide.load.data.i_2).e().fileDescriptor
                BitmapFactory.decodeFileDescriptor(input, null, options)
            }
        }
    }

    @Throws(IOException::class)
    fun getOrientation(): Int {
        // Asks each parser in list order and returns the first orientation that is not -1; -1
        // means no parser recognised it, and an empty list also gives -1.
        when (kind) {
            24 -> {
                val byteBuffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                val arrayPool = tertiary as ArrayPool
                val result = -1
                if (byteBuffer != null) {
                    val parsers = secondary as List<*>
                    val size = parsers.size
                    for (i in 0 until size) {
                        val parser = parsers[i] as ImageHeaderParser
                        val orientation = try {
                            parser.getOrientation(byteBuffer, arrayPool)
                        } finally {
                            // Rewinds after every parser, even one that throws, so the next parser
                            // and any later decode start at position 0.
                            ByteBufferUtil.rewind(byteBuffer)
                        }
                        if (orientation != -1) return orientation
                    }
                    return result
                }
                return result
            }

            25 -> {
                val imageInputStream =
                    (primary as com.bumptech.glide.load.data.i_2).b as RecyclableBufferedInputStream
                // reset puts the stream back so the header is read again from the start.
                imageInputStream.reset()
                val arrayPool = secondary as ArrayPool
                return CompatUtils.getOrientationFromStream(tertiary as List<*>, imageInputStream, arrayPool)
            }

            else -> {
                // A new RecyclableBufferedInputStream over the descriptor is built for each
                // parser. After each attempt, on success or failure, the stream is released and
                // e() is called again before moving on or rethrowing.
                val rewinder = tertiary as com.bumptech.glide.load.data.i_2
                val arrayPool = primary as ArrayPool
                val parsers = secondary as List<*>
                val size = parsers.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        return -1
                    }
                    val parser = parsers[i] as ImageHeaderParser
                    var stream: RecyclableBufferedInputStream? = null
                    val orientation = try {
                        stream = RecyclableBufferedInputStream(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                        parser.getOrientation(stream, arrayPool)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.e()
                        throw e
                    }
                    // Cannot be null here: reaching this line means the try block assigned the
                    // stream.
                    stream!!.release()
                    rewinder.e()
                    if (orientation != -1) {
                        return orientation
                    }
                    i++
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            24 -> {
                val source = ByteBufferUtil.rewind(primary as ByteBuffer)
                return CompatUtils.getTypeFromBuffer(secondary as List<*>, source)
            }

            25 -> {
                val w = (primary as com.bumptech.glide.load.data.i_2).b as RecyclableBufferedInputStream
                w.reset()
                return CompatUtils.getTypeFromStream(tertiary as List<*>, w, secondary as ArrayPool)
            }

            else -> {
                val rewinder = tertiary as com.bumptech.glide.load.data.i_2
                val arrayPool = primary as ArrayPool
                val parsers = secondary as List<*>
                val size = parsers.size
                var i = 0
                while (true) {
                    if (i >= size) {
                        return ImageType.UNKNOWN
                    }
                    val parser = parsers[i] as ImageHeaderParser
                    var stream: RecyclableBufferedInputStream? = null
                    val type = try {
                        stream = RecyclableBufferedInputStream(FileInputStream(rewinder.e().fileDescriptor), arrayPool)
                        parser.getType(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.e()
                        throw e
                    }
                    stream!!.release()
                    rewinder.e()
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                    i++
                }
            }
        }
    }

    /**
     * Looks up the model by key in the owner's map. If the existing entry is an instance of
     * modelClass it is returned, after M_2.a attaches it when the factory is a P_2 whose d is set.
     * Otherwise a new model is created with extras carrying key under U.b and stored under key,
     * and any model it replaced gets b() called on it.
     */
    fun getOrCreateViewModel(key: String, modelClass: Class<*>): ViewModel {
        val owner = primary as X_2
        val store = owner.a as LinkedHashMap<String, ViewModel>

        val viewModel1 = store[key]
        val factory = secondary as W

        // isInstance(null) is false, so a missing key also falls through to creation. So does an
        // entry of another class, which the put below then replaces.
        if (modelClass.isInstance(viewModel1)) {
            val sr = if (factory is P_2) factory else null
            if (sr != null) {
                val model = viewModel1!!
                val lifecycle = sr.d
                if (lifecycle != null) {
                    val registry = sr.e!!
                    M_2.a(model, registry, lifecycle)
                }
            }
            return viewModel1 as ViewModel
        }

        // Copies the base extras, so adding the key never changes the extras held in tertiary.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[U.b] = key

        // n is tried first. If the factory's class has no implementation of it, the JVM raises
        // AbstractMethodError and the single-argument a is used instead.
        val viewModel: ViewModel = try {
            factory.n(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.a(modelClass)
        }
        val oldViewModel = store.put(key, viewModel)
        oldViewModel?.b()
        return viewModel
    }

    /**
     * Kind 22: creates the list the first time a key is seen, so repeated keys append in call
     * order; HashMap also accepts a null key. For example, ("a","x") then ("a","y") gives a → [x,
     * y].
     */
    fun addToListMap(s: String?, v: String?) {
        val hashMap = secondary as HashMap<String?, Any?>
        if (!hashMap.containsKey(s)) {
            hashMap[s] = ArrayList<Any?>()
        }
        (hashMap[s] as MutableList<String?>).add(v)
    }

    /**
     * Kind 5: tasks run one at a time, in submission order, on the wrapped ExecutorService.
     */
    fun execute2(r: Runnable) {
        (primary as SerialExecutorImpl).execute(r)
    }

    /**
     * Kind 1: builds a request from the current id, spec and tag set; the tag set is shared with
     * the request rather than copied. An expedited spec with constraints other than network and
     * storage is rejected before anything changes. After that the builder moves to a new UUID and
     * a copy of the spec, so further edits do not reach the returned request's spec.
     */
    fun build(): WorkRequestData {
        val id = primary as UUID
        val spec = secondary as WorkSpecRecord
        val tags = tertiary as HashSet<*>
        val request = WorkRequestData()
        request.id = id
        request.spec = spec
        request.tags = tags
        val constraints = spec.constraints
        val sdk = Build.VERSION.SDK_INT
        // && binds tighter than ||, so this reads (API 24+ and URI triggers) or battery-not-low or
        // charging or (API 23+ and device idle). For example, a spec requiring only device idle
        // passes on API 22 but is flagged on API 23.
        val hasUnsupportedConstraints =
            sdk >= 24 && constraints.uriTriggers.triggers.size > 0 || constraints.requiresBatteryNotLow ||
                    constraints.requiresCharging || sdk >= 23 && constraints.requiresDeviceIdle
        if ((secondary as WorkSpecRecord).expedited && hasUnsupportedConstraints) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // A fresh id and a copy of the spec for the next request built from this builder.
        primary = UUID.randomUUID()
        // Every field is first given its default and then overwritten from source. Input and
        // output are copied into new Data objects, and constraints get a new JobConstraints with
        // its fields copied, though uriTriggers still points to the source's object.
        val source = secondary as WorkSpecRecord
        val copy = WorkSpecRecord()
        copy.state = 1
        copy.input = Data.EMPTY
        copy.output = copy.input
        copy.constraints = JobConstraints.NONE
        copy.backoffPolicy = 1
        copy.backoffDelay = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = source.id
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        copy.input = Data(source.input)
        copy.output = Data(source.output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        val constraintsCopy = JobConstraints(0)
        constraintsCopy.networkType = 1
        constraintsCopy.updateDelay = -1L
        constraintsCopy.maxContentDelay = -1L
        constraintsCopy.uriTriggers = UriTriggers()
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle
        constraintsCopy.networkType = sourceConstraints.networkType
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow
        constraintsCopy.uriTriggers = sourceConstraints.uriTriggers
        copy.constraints = constraintsCopy
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelay = source.backoffDelay
        copy.periodStartTime = source.periodStartTime
        copy.minimumRetention = source.minimumRetention
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        secondary = copy
        // The copy takes the new UUID as its id, so the next build yields a distinct request while
        // the spec just returned keeps the old id.
        copy.id = (primary as UUID).toString()
        return request
    }

    /**
     * Returns the cues active at ts, where cue i covers from secondary[2i] up to but not including
     * secondary[2i+1]. For [1000, 2000), ts 1000 to 1999 match and 2000 does not. Cues whose line
     * value is set are returned unchanged; the others are rebuilt below after the set ones.
     */
    override fun e(ts: Long): ArrayList<Any?> {
        val cues = ArrayList<Any?>()
        val bottomCues = ArrayList<zzama>()

        for (i in (primary as List<*>).indices) {
            val timeUs = (secondary as LongArray)[2 * i]
            val durationUs = (secondary as LongArray)[2 * i + 1]
            if (timeUs <= ts && ts < durationUs) {
                val cue = (primary as List<*>)[i] as zzama
                // The comparison is against -3.4028235E38f, which is the negative of
                // Float.MAX_VALUE.
                if (cue.a.e == -3.4028235E38f) {
                    bottomCues.add(cue)
                } else {
                    cues.add(cue.a)
                }
            }
        }

        // Cues without a set line are sorted and given consecutive negative line numbers.
        Collections.sort(bottomCues, zzamk.a)
        // Each rebuilt cue copies the original's fields, but not name for name (builder.b takes
        // cueData.d, builder.c takes cueData.b). The i-th sorted cue gets e = -1 - i, so the first
        // gets -1, the second -2, and each gets f = 1.
        for (i in bottomCues.indices) {
            val cueData = bottomCues[i].a
            val builder = zzea(0)
            builder.a = cueData.a
            builder.b = cueData.d
            builder.c = cueData.b
            builder.d = cueData.c
            builder.g = cueData.g
            builder.h = cueData.h
            builder.i = cueData.i
            builder.j = cueData.l
            builder.k = cueData.m
            builder.l = cueData.j
            builder.m = cueData.k
            builder.n = cueData.n
            builder.o = cueData.o
            builder.e = (-1 - i).toFloat()
            builder.f = 1
            cues.add(builder.a())
        }
        return cues
    }

    /**
     * Returns the boundary at index from the sorted copy. zzek.c is passed the checks that index
     * is at least 0 and below the array size.
     */
    override fun zzb(index: Int): Long {
        zzek.c(index >= 0)
        zzek.c(index < (tertiary as LongArray).size)
        return (tertiary as LongArray)[index]
    }

    /**
     * Number of sorted boundaries, which is twice the number of cues.
     */
    override fun zza(): Int {
        return (tertiary as LongArray).size
    }

    /**
     * Every kind wraps the message in an AdError with code 0 and domain "undefined" and passes it
     * to onFailure(AdError).
     */
    override fun onFailure(s: String) {
        when (kind) {
            14 -> {
                onFailure(AdError(0, s, "undefined"))
            }

            15 -> onFailure(AdError(0, s, "undefined"))
            16 -> onFailure(AdError(0, s, "undefined"))

            else -> onFailure(AdError(0, s, "undefined"))
        }
    }

    /**
     * Kind 14 passes a text built from the adapter's class name and the error to zzcec.zze, then
     * reports the error to its zzbtb through W, O and b. Kinds 15, 16 and the rest hand
     * adError.zza() to zzf on their own callback type. A RemoteException from any callback goes to
     * zzcec.zzh and is not rethrown.
     */
    override fun onFailure(adError: AdError) {
        when (kind) {
            14 -> {
                val callback = primary as zzbtb
                try {
                    zzcec.zze(
                        (secondary as Adapter).javaClass.canonicalName + "failed to load mediation ad: ErrorCode = " +
                                adError.code + ". ErrorMessage = " + adError.message + ". ErrorDomain = " + adError.domain
                    )
                    callback.W(adError.zza())
                    callback.O(adError.code, adError.message)
                    callback.b(adError.code)
                } catch (e: RemoteException) {
                    zzcec.zzh("", e)
                }
            }

            15 -> try {
                (primary as zzbuj).zzf(adError.zza())
            } catch (e: RemoteException) {
                zzcec.zzh("", e)
            }

            16 -> try {
                (primary as zzbud).zzf(adError.zza())
            } catch (e: RemoteException) {
                zzcec.zzh("", e)
            }

            else -> try {
                (primary as zzbup).zzf(adError.zza())
            } catch (e: RemoteException) {
                zzcec.zzh("", e)
            }
        }
    }

    /**
     * Builder step: stores the zzdah component for zzc and returns this.
     */
    override fun zza(zzdah1: zzdah): zzg {
        secondary = zzdah1
        return this
    }

    /**
     * Kind 14 stores the interscroller ad on tertiary's zzbtv and returns a zzbtm wrapping the
     * callback. Kinds 15, 16 and the rest store an interstitial, app-open or rewarded ad in field
     * c, e or d of the zzbve and return an aa built from secondary and 10. When the adapter passes
     * null they instead report "Adapter returned null." and return null. RemoteException is
     * caught, so a failed callback still yields the result.
     */
    override fun onSuccess(p0: Any?): Any? {
        when (kind) {
            14 -> {
                val callback = primary as zzbtb
                val ad = p0 as MediationInterscrollerAd?
                try {
                    (tertiary as zzbtv).i = ad
                    callback.zzo()
                } catch (e: RemoteException) {
                    zzcec.zzh("", e)
                }
                return zzbtm(callback)
            }

            15 -> {
                val interstitialAd = p0 as MediationInterstitialAd?
                val callback = primary as zzbuj
                val result: aa?
                if (interstitialAd == null) {
                    zzcec.zzj(
                        "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad."
                    )
                    result = null
                    try {
                        callback.a("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzcec.zzh("", e)
                    }
                } else {
                    try {
                        (tertiary as zzbve).c = interstitialAd
                        callback.zzg()
                    } catch (e: RemoteException) {
                        zzcec.zzh("", e)
                    }
                    result = aa(secondary as zzbtb, 10)
                }
                return result
            }

            16 -> {
                val appOpenAd = p0 as MediationAppOpenAd?
                val callback = primary as zzbud
                val result: aa?
                if (appOpenAd == null) {
                    zzcec.zzj(
                        "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad."
                    )
                    result = null
                    try {
                        callback.a("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzcec.zzh("", e)
                    }
                } else {
                    try {
                        (tertiary as zzbve).e = appOpenAd
                        callback.zzg()
                    } catch (e: RemoteException) {
                        zzcec.zzh("", e)
                    }
                    result = aa(secondary as zzbtb, 10)
                }
                return result
            }

            else -> {
                val rewardedAd = p0 as MediationRewardedAd?
                val callback = primary as zzbup
                val result: aa?
                if (rewardedAd == null) {
                    zzcec.zzj(
                        "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad."
                    )
                    result = null
                    try {
                        callback.a("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzcec.zzh("", e)
                    }
                } else {
                    try {
                        (tertiary as zzbve).d = rewardedAd
                        callback.zzg()
                    } catch (e: RemoteException) {
                        zzcec.zzh("", e)
                    }
                    result = aa(secondary as zzbtb, 10)
                }
                return result
            }
        }
    }

    /**
     * Builder step: stores the signals for zzc and returns this.
     */
    override fun zzb(zzae: zzae): zzg {
        tertiary = zzae
        return this
    }

    /**
     * zza and zzb must both have been called first, since tertiary and secondary are cast to
     * non-null types. zzhhl.b receives each of them and its class before the cast.
     */
    override fun zzc(): zzh {
        zzhhl.b(secondary as zzdah?, zzdah::class.java)
        zzhhl.b(tertiary as zzae?, zzae::class.java)
        val signals = tertiary as zzae
        zzcxr()
        zzdwt()
        val component = secondary as zzdah
        return A3_2(primary as l3_2, signals, component)
    }

    /**
     * Passes this holder, the error, primary and secondary in a zzcsb to A on the e of tertiary's
     * zzcse.
     */
    override fun zza(error: Throwable) {
        (tertiary as zzcse).e.A(zzcsb(this, error, primary as zzfny, secondary as String?))
    }

    /**
     * Same path as zza, but passes primary and the result string in a zzcsc.
     */
    override fun zzb(result: Any?) {
        val s = result as String?
        (tertiary as zzcse).e.A(zzcsc(primary as zzfny, s))
    }

    /**
     * Runs under this holder's lock, like f and j. A key with no pool answers true. Otherwise,
     * after pool.a(), the answer is whether the pool holds fewer than settings.e entries: with
     * settings.e = 3, two entries give true and three give false.
     */
    override fun a(poolKey: zzfjf): Boolean {
        synchronized(this) {
            val pool = (primary as ConcurrentHashMap<*, *>)[poolKey] as T5? ?: return true
            val settings = secondary as zzfjc
            pool.a()
            return pool.a.size < settings.e
        }
    }

    override fun zza_2(): zzfjc {
        return secondary as zzfjc
    }

    /**
     * A BitmapDrawable is unwrapped into a pooled bitmap resource and handed to secondary's
     * transcoder. A GifDrawable goes unchanged to tertiary's transcoder, and any other drawable
     * gives null.
     */
    override fun transcode(
        drawableToTranscode: Resource<Any>,
        options: Options
    ): Resource<Any>? {
        val drawable = drawableToTranscode.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = BitmapHolder.obtain(primary as BitmapPool, bitmap)
            return (secondary as ResourceTranscoder<Any, Any>).transcode(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (tertiary as ResourceTranscoder<Any, Any>).transcode(drawableToTranscode, options)
        }
        return null
    }

    /**
     * Builds the zzfjg from the given request values, settings.g, and field j of the object
     * returned by zzbzi(context).a(), using the context taken from settings.a.
     */
    override fun i(zzl2: zzl?, adUnitId: String?, zzwVar: zzw?): zzfjg {
        val settings = secondary as zzfjc
        val context = settings.a
        val info = zzbzi(context).a()
        val format = settings.g
        val version = info.j
        return zzfjg(zzl2, adUnitId, version, format, zzwVar)
    }

    /**
     * Takes one entry from the pool for poolKey. A missing key only increments U5.d. For an
     * existing pool it records the access time and count, calls a(), and removes an entry if any
     * remain, counting a success in the pool's stats.e or a miss in U5.e.
     */
    @Synchronized
    override fun f(poolKey: zzfjf): zzfje? {
        val pool = (primary as ConcurrentHashMap<*, *>)[poolKey] as T5?
        var zzfje: zzfje? = null
        if (pool != null) {
            val stats = pool.d
            stats.c = zzt.zzB().a()
            stats.d++
            pool.a()
            val entries = pool.a
            if (!entries.isEmpty()) {
                zzfje = entries.remove() as zzfje?
                if (zzfje != null) {
                    stats.e++
                    stats.b.a = true
                }
            }
            if (zzfje == null) {
                (tertiary as U5).e++
            }
            // The pool's request data is cloned before being cleared, so the event built below
            // reports the values gathered since the previous reset, and the next report starts
            // from false and 0.
            val requestData = pool.d.b
            val requestDataSnapshot = requestData.clone()
            requestData.a = false
            requestData.b = 0
            // The event is built and sent through the returned entry only when an entry was
            // actually handed out.
            if (zzfje != null) {
                val createBuilder = zzbck.x()
                val createBuilder2 = zzbcd.x()
                createBuilder2.h()
                zzbcd.B(createBuilder2.b as zzbcd)
                val createBuilder3 = zzbch.x()
                val fromPool = requestDataSnapshot.a
                createBuilder3.h()
                zzbch.A(createBuilder3.b as zzbch, fromPool)
                val count = requestDataSnapshot.b
                createBuilder3.h()
                zzbch.B(createBuilder3.b as zzbch, count)
                createBuilder2.h()
                zzbcd.z(createBuilder2.b as zzbcd, createBuilder3.f() as zzbch)
                createBuilder.h()
                zzbck.z(createBuilder.b as zzbck, createBuilder2.f() as zzbcd)
                val event = createBuilder.f() as zzbck
                zzfje.a.zzb().f.U(event)
            }
            dumpPoolState()
        } else {
            (tertiary as U5).d++
            dumpPoolState()
        }
        return zzfje
    }

    /**
     * Adds an entry to the pool for poolKey after stamping it with the current time. A missing
     * pool is created with capacity settings.e and settings.f multiplied by 1000, and counted in
     * U5.b. If the collection already holds settings.d pools, one pool is evicted first and
     * counted in U5.c.
     */
    @Synchronized
    override fun j(poolKey: zzfjf, zzfje: zzfje): Boolean {
        var pool = (primary as ConcurrentHashMap<Any?, Any?>)[poolKey] as T5?
        zzfje.d = zzt.zzB().a()
        if (pool == null) {
            val settings = secondary as zzfjc
            pool = T5(settings.e, settings.f * 1000)
            val pools = primary as ConcurrentHashMap<Any?, Any?>
            // The check is for equality, so eviction happens only when the map size is exactly
            // settings.d at the moment a new pool is needed.
            if (pools.size == (secondary as zzfjc).d) {
                // The collection is full: evict one pool according to the configured policy.
                val policy = (secondary as zzfjc).j
                var toDelete: zzfjf? = null
                // A policy of 0 throws NullPointerException. Policies 1, 2 and 3 evict by earliest
                // creation time, earliest last access and fewest accesses; any other value evicts
                // nothing. For example, with policy 1 and pools created at 100 and 50, the one
                // created at 50 goes.
                if (policy == 0) {
                    throw NullPointerException()
                }
                when (policy - 1) {
                    0 -> {
                        var oldestCreated = Long.MAX_VALUE
                        for (entry in pools.entries) {
                            if ((entry.value as T5).d.a < oldestCreated) {
                                oldestCreated = (entry.value as T5).d.a
                                toDelete = entry.key as zzfjf
                            }
                        }
                        toDelete?.let { pools.remove(it) }
                    }

                    1 -> {
                        var oldestAccess = Long.MAX_VALUE
                        for (entry in pools.entries) {
                            if ((entry.value as T5).d.c < oldestAccess) {
                                oldestAccess = (entry.value as T5).d.c
                                toDelete = entry.key as zzfjf
                            }
                        }
                        toDelete?.let { pools.remove(it) }
                    }

                    2 -> {
                        var fewestAccesses = Int.MAX_VALUE
                        for (entry in pools.entries) {
                            if ((entry.value as T5).d.d < fewestAccesses) {
                                fewestAccesses = (entry.value as T5).d.d
                                toDelete = entry.key as zzfjf
                            }
                        }
                        toDelete?.let { pools.remove(it) }
                    }
                }
                val collectionStats = tertiary as U5
                collectionStats.c++
                collectionStats.a.b = true
            }

            (primary as ConcurrentHashMap<Any?, Any?>)[poolKey] = pool
            val collectionStats = tertiary as U5
            collectionStats.b++
            collectionStats.a.a = true
        }
        val stats = pool.d
        stats.c = zzt.zzB().a()
        stats.d++
        pool.a()
        val entries = pool.a
        val addSuccessful: Boolean
        // A full pool rejects the entry and returns false, but the access statistics and the event
        // below are still recorded either way.
        if (entries.size == pool.b) {
            addSuccessful = false
        } else {
            entries.add(zzfje)
            addSuccessful = true
        }

        // U5.f counts every add attempt. The collection flags and the pool's request data are
        // snapshotted and then cleared, so each reported event covers only what changed since the
        // previous one.
        val collectionStats = tertiary as U5
        collectionStats.f++
        val event = collectionStats.a
        val eventSnapshot = event.clone()
        event.a = false
        event.b = false

        val requestData = pool.d.b
        val requestDataSnapshot = requestData.clone()
        requestData.a = false
        requestData.b = 0

        val createBuilder = zzbck.x()
        val createBuilder2 = zzbcd.x()
        createBuilder2.h()
        zzbcd.B(createBuilder2.b as zzbcd)
        val createBuilder3 = zzbcj.x()
        val zza = eventSnapshot.a
        createBuilder3.h()
        zzbcj.z(createBuilder3.b as zzbcj, zza)
        val zzb = eventSnapshot.b
        createBuilder3.h()
        zzbcj.A(createBuilder3.b as zzbcj, zzb)
        val zza2 = requestDataSnapshot.b
        createBuilder3.h()
        zzbcj.B(createBuilder3.b as zzbcj, zza2)
        createBuilder2.h()
        zzbcd.A(createBuilder2.b as zzbcd, createBuilder3.f() as zzbcj)
        createBuilder.h()
        zzbck.z(createBuilder.b as zzbck, createBuilder2.f() as zzbcd)
        val zza3 = createBuilder.f() as zzbck
        // The event is sent through the entry being added, whether or not the add succeeded.
        zzfje.a.zzb().f.N(zza3)

        dumpPoolState()
        return addSuccessful
    }

    /**
     * Logs the state of all pools when the corresponding flag is enabled.
     */
    fun dumpPoolState() {
        val creator = zzfjc.CREATOR
        val b1_: B1_2 = zzbgc.B5
        if (zzba.zzc().a(b1_) as Boolean) {
            val pools = StringBuilder()
            val settings = secondary as zzfjc
            pools.append(settings.c)
            pools.append(" PoolCollection")
            val stats = tertiary as U5
            pools.append(
                "\n\tPool does not exist: " + stats.d + "\n\tNew pools created: " + stats.b + "\n\tPools removed: " +
                        stats.c + "\n\tEntries added: " + stats.f + "\n\tNo entries retrieved: " + stats.e + "\n"
            )

            // Pools are numbered from 1. Each prints its pool value, the key's hash, one [O] per
            // stored entry and one [ ] per free slot up to settings.e, so two entries with
            // settings.e = 4 print [O][O][ ][ ].
            var it = 0
            for (entry in (primary as ConcurrentHashMap<*, *>).entries) {
                it++
                pools.append(it)
                pools.append(". ")
                pools.append(entry.value)
                pools.append("#")
                pools.append((entry.key as zzfjf).hashCode())
                pools.append("    ")
                var filled = 0
                while (true) {
                    val value = entry.value as T5
                    // a() is called before every size read, as in the other pool methods before
                    // the entries are inspected.
                    value.a()
                    if (filled >= value.a.size) {
                        break
                    }
                    pools.append("[O]")
                    filled++
                }
                val value = entry.value as T5
                value.a()
                for (size in value.a.size until settings.e) {
                    pools.append("[ ]")
                }
                pools.append("\n")
                val poolStats = (entry.value as T5).d
                pools.append("Created: " + poolStats.a + " Last accessed: " + poolStats.c + " Accesses: " + poolStats.d + "\nEntries retrieved: Valid: " + poolStats.e + " Stale: " + poolStats.f)
                pools.append("\n")
            }
            // The remaining slots of the collection are listed as bare numbers: with 2 pools and
            // settings.d = 4, rows "3." and "4." follow.
            while (it < settings.d) {
                it++
                pools.append(it)
                pools.append(".\n")
            }
            zzcec.zze(pools.toString())
        }
    }

    /**
     * Caches the answer in metadata.c, so the measuring below runs at most once per metadata: 0
     * starts a check, 1 records no glyph, 2 records a glyph present.
     */
    fun hasEmojiGlyph(
        charSequence: CharSequence,
        offset: Int,
        end: Int,
        metadata: androidx.emoji2.text.o_2
    ): Boolean {
        if (metadata.c == 0) {
            val glyphChecker = tertiary as androidx.emoji2.text.EmojiCompat.GlyphChecker
            val table: MetadataTable = metadata.c()
            // The short at field offset 8 of the metadata table is read when present and treated
            // as 0 when the field is absent.
            val fieldOffset = table.fieldOffset(8)
            val sdkAdded: Short =
                if (fieldOffset != 0) (table.buffer as ByteBuffer).getShort(fieldOffset + table.position) else 0
            val defaultChecker = glyphChecker as androidx.emoji2.text.d_2
            val sdk = Build.VERSION.SDK_INT
            // From API 23 the text is always checked. Below that it is checked only when the
            // stored value is at most the running SDK; for example, 22 on API 21 gives false
            // without measuring.
            val hasGlyph: Boolean = if (sdk >= 23 || sdkAdded <= sdk) {
                // A thread-local StringBuilder is reused and cleared on each call, so the text
                // from offset up to but not including end is copied without a new builder per
                // check.
                val builders = androidx.emoji2.text.d_2.b as ThreadLocal<StringBuilder?>
                if (builders.get() == null) {
                    builders.set(StringBuilder())
                }
                val builder = builders.get() as StringBuilder
                builder.setLength(0)
                var i = offset
                while (i < end) {
                    builder.append(charSequence[i])
                    i++
                }
                val paint = defaultChecker.a
                val text = builder.toString()
                if (Build.VERSION.SDK_INT >= 23) {
                    PaintCompat.hasGlyph(paint, text)
                } else run {
                    val length = text.length
                    // A single whitespace character always counts as having a glyph, because it
                    // has nothing visible to measure.
                    if (length == 1 && Character.isWhitespace(text[0])) {
                        return@run true
                    }
                    // Width of a private-use character that has no glyph, used as the "missing glyph" reference.
                    val missingWidth = paint.measureText("\udb3f\udffd")
                    val mWidth = paint.measureText("m")
                    val width = paint.measureText(text)
                    var sum = 0.0f
                    // Zero width means no glyph. A sequence of several code points fails if it is
                    // wider than two "m"s, or if it is not narrower than its code points measured
                    // one by one. With "m" at 10px, a width of 25 fails, while 15 against parts
                    // that sum to 20 passes.
                    if (width == 0.0f) {
                        return@run false
                    }
                    if (text.codePointCount(0, text.length) > 1) {
                        if (width > mWidth * 2.0f) {
                            return@run false
                        }
                        var start = 0
                        while (start < length) {
                            val next = Character.charCount(text.codePointAt(start)) + start
                            sum += paint.measureText(text, start, next)
                            start = next
                        }
                        if (width >= sum) {
                            return@run false
                        }
                    }
                    // Only a width equal to the reference character's triggers the bounds
                    // comparison. Bounds that differ from the reference's mean a real glyph, and
                    // any other width counts as present.
                    if (width == missingWidth) {
                        // A thread-local pair of Rects is reused and cleared before measuring, so
                        // no Rects are allocated per check.
                        val rectPairs = PaintHelper.rectPairs as ThreadLocal<ObjectPair?>
                        var pair = rectPairs.get()
                        if (pair == null) {
                            pair = ObjectPair(Rect(), Rect())
                            rectPairs.set(pair)
                        } else {
                            (pair.first as Rect).setEmpty()
                            (pair.second as Rect).setEmpty()
                        }
                        val missingBounds = pair.first as Rect
                        paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds)
                        val bounds = pair.second
                        paint.getTextBounds(text, 0, length, bounds as Rect)
                        !missingBounds.equals(bounds)
                    } else {
                        true
                    }
                }
            } else {
                false
            }
            metadata.c = if (hasGlyph) 2 else 1
        }
        return metadata.c == 2
    }

    companion object {

        @JvmField
        var sharedInstance: TypedHolder? = null

        /**
         * Returns a kind 29 holder that owns the obtained TypedArray; the caller must call
         * recycleArray once finished reading.
         */
        @JvmStatic
        fun fromStyledAttributes(
            context: Context,
            attrs: AttributeSet?,
            attr: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): TypedHolder {
            return TypedHolder(
                context,
                context.obtainStyledAttributes(
                    attrs,
                    attr,
                    defStyleAttr,
                    defStyleRes
                )
            )
        }

        /**
         * Deletes a whole EmojiSpan at a collapsed cursor: forward delete at the span's start,
         * backward delete at its end, or either direction strictly inside it. For example, a span
         * over 4..6 with the cursor at 6 and a backward delete removes 4..6 and returns true. Any
         * modifier key, a range selection, or no matching span returns false.
         */
        @JvmStatic
        fun deleteSpanAtCursor(
            editable: Editable,
            event: KeyEvent,
            isForwardDelete: Boolean
        ): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            if (selectionStart != -1
                && selectionEnd != -1
                && selectionStart == selectionEnd
            ) {
                val spans = editable.getSpans(
                    selectionStart,
                    selectionEnd,
                    EmojiSpan::class.java
                )
                if (spans != null && spans.isNotEmpty()) {
                    // Only the first matching span is deleted, and the method returns at once.
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        if ((isForwardDelete && (spanStart == selectionStart)) || (!isForwardDelete && (spanEnd == selectionStart)) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
