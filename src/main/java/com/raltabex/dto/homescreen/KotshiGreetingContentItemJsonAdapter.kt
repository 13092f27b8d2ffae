/*
 * Defines a JSON adapter that reads and writes GreetingContentItem objects through reader and
 * writer types shown here only by their call sites. Every property key is produced at run time by
 * one of two private string decoders, and each decoder resolves its per-character routines
 * reflectively and caches them. The constructor builds three delegate adapters for the list and
 * TagsInfo properties and a ten-entry key table, then hands that table to the reader for
 * index-based matching. Reading fills local variables in a loop, collects every missing required
 * value into one message, and builds the item with defaults. Writing emits the same ten properties
 * in the same order.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.TagsInfo
import com.raltabex.dto.movements.MuscleGroupScore
import com.squareup.moshi.JsonDataException
import o.CharDecoderState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecoderRuntime
import o.LongDecoderState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

/**
 * The superclass receives a string decoded before construction finishes, so the decoder in the
 * companion must already work at that point. The p0 factory is used only in init and is not
 * stored.
 */
class KotshiGreetingContentItemJsonAdapter(p0: CopyableThreadContextElementDefaultImpls) : DatesKt<Any>(run {
    val length = PointF.length(0.0f, 0.0f)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val out = arrayOfNulls<Any>(1)
    /**
     * Each decoder writes its result into slot 0 of a one-element array instead of returning it,
     * and the caller casts and interns that slot. For example, PointF.length(0f, 0f) is 0, so the
     * first argument works out to 38 - 0 = 38.
     */
    decodeObfuscatedString(
        38 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
        zoomControlsTimeout.compareTo(0L) + 284,
        charArrayOf(),
        (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
        false,
        out
    )
    (out[0] as String).intern()
}) {

    // Delegate adapter for the list-of-Int property, obtained in init for the parameterized type
    // List<Integer>. Both fromJsonItem and toJson route activeDays through it and never parse or
    // write the list here.
    private val activeDaysAdapter: WeekHeader<List<@JvmSuppressWildcards Int>>

    // Delegate adapter for the nested TagsInfo value. Its result is stored as is, so a null from
    // it reaches the constructor without any missing-property check.
    private val tagsInfoAdapter: WeekHeader<TagsInfo>

    // Delegate adapter for the list of MuscleGroupScore. When it yields null or the key is absent,
    // the constructor default is kept.
    private val muscleGroupScoreAdapter: WeekHeader<List<@JvmSuppressWildcards MuscleGroupScore>>

    // Option table built from the ten decoded keys. The reader's accessgetALLcp(options) returns
    // the position of the matched key, so the order of names must stay in step with the when
    // branches in fromJsonItem.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Runs after the superclass call. Each delegate lookup is given an empty annotation set and a
    // decoded string, and the key table is filled slot by slot before options is created from it.
    init {
        // Builds the runtime Type for List<Integer> so that the factory can find an adapter for
        // the generic list rather than the raw List.
        val type = Types.newParameterizedType(List::class.java, Integer::class.java) as Type
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        var out = arrayOfNulls<Any>(1)
        decodeObfuscatedString(
            currentThreadTimeMillis.compareTo(-1L) + 9,
            288 - TextUtils.lastIndexOf("", '0', 0),
            charArrayOf(),
            5 - ExpandableListView.getPackedPositionChild(0L),
            false,
            out
        )
        // Delegates are resolved once here and reused for every read and write. A failing lookup
        // therefore fails construction, not parsing.
        activeDaysAdapter = p0.accessgetALLcp(type, emptySet<Annotation>(), (out[0] as String).intern())

        out = arrayOfNulls(1)
        // decodeLongKeyedString takes only a key and a char array.
        // ViewConfiguration.getLongPressTimeout() shifted right by 16 is subtracted from 26437 to
        // form that key.
        decodeLongKeyedString(26437 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(), out)
        tagsInfoAdapter = p0.accessgetALLcp(TagsInfo::class.java, emptySet<Annotation>(), (out[0] as String).intern())

        // Same approach as above for List<MuscleGroupScore>. Color.rgb(0, 0, 0) is -16777216, so
        // the first decoder argument below is -16777200 + 16777216 = 16.
        val type1 = Types.newParameterizedType(List::class.java, MuscleGroupScore::class.java) as Type
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeObfuscatedString(
            -16777200 - Color.rgb(0, 0, 0),
            ImageFormat.getBitsPerPixel(0) + 292,
            charArrayOf(),
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2,
            false,
            out
        )
        muscleGroupScoreAdapter = p0.accessgetALLcp(type1, emptySet<Annotation>(), (out[0] as String).intern())

        // Slot i of this array maps to branch i in fromJsonItem: 0 id, 1 imageUrl, 2 username, 3
        // activeDays, 4 currentDay, 5 header, 6 subHeader, 7 tagsInfo, 8 muscleGroupScore, 9
        // totalWorkouts.
        val names = arrayOfNulls<String>(10)

        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeObfuscatedString(
            (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1) + 2,
            288 - TextUtils.getOffsetBefore("", 0),
            charArrayOf('\ufffe', '\u0003'),
            1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            false,
            out
        )
        names[0] = (out[0] as String).intern()

        val elapsedRealtime = SystemClock.elapsedRealtime()
        out = arrayOfNulls(1)
        decodeObfuscatedString(
            View.MeasureSpec.getMode(0) + 9,
            elapsedRealtime.compareTo(0L) + 290,
            charArrayOf(),
            (KeyEvent.getMaxKeyCode() shr 16) + 7,
            false,
            out
        )
        names[1] = (out[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        out = arrayOfNulls(1)
        decodeObfuscatedString(
            9 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            packedPositionForGroup.compareTo(0L) + 294,
            charArrayOf(),
            8 - TextUtils.getOffsetAfter("", 0),
            true,
            out
        )
        names[2] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeLongKeyedString(17137 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), out)
        names[3] = (out[0] as String).intern()

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        out = arrayOfNulls(1)
        decodeObfuscatedString(
            elapsedRealtimeNanos.compareTo(0L) + 10,
            293 - ExpandableListView.getPackedPositionType(0L),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16) + 2,
            false,
            out
        )
        names[4] = (out[0] as String).intern()

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val length1 = PointF.length(0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeObfuscatedString(
            7 - elapsedCpuTime.compareTo(0L),
            288 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
            charArrayOf(),
            3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            false,
            out
        )
        names[5] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeLongKeyedString(ExpandableListView.getPackedPositionType(0L) + 16447, charArrayOf(), out)
        names[6] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeLongKeyedString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 51283, charArrayOf(), out)
        names[7] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeLongKeyedString(40883 - Color.red(0), charArrayOf(), out)
        names[8] = (out[0] as String).intern()

        out = arrayOfNulls(1)
        decodeObfuscatedString(
            14 - View.combineMeasuredStates(0, 0),
            296 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 14,
            true,
            out
        )
        names[9] = (out[0] as String).intern()

        // The spread passes all ten keys as varargs. Reordering or dropping a slot shifts every
        // later index the reader reports.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Untyped entry point that forwards to fromJsonItem and returns its result unchanged,
    // including null for a JSON null.
    @Throws(IOException::class)
    override fun fromJson(type: CloseableReferenceCloseableRefType): Any? {
        val step = flowStep + 3
        flowTurn = step % 128
        // All parsing, including the missing-property error, happens in fromJsonItem, so any
        // JsonDataException or IOException comes from there.
        val item = fromJsonItem(type)
        if (step % 2 == 0) {
            70 / 0
        }
        val next = flowStep + 15
        flowTurn = next % 128
        return item
    }

    // Untyped entry point. The cast to GreetingContentItem? lets null through but throws
    // ClassCastException for any other type.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val step = flowStep + 69
        flowTurn = step % 128
        toJson(writer, value as GreetingContentItem?)
        val next = flowStep + 83
        flowTurn = next % 128
        if (next % 2 == 0) {
            11 / 0
        }
    }

    // Typed writer. A null item produces only the no-argument findIgnoreUnknownProperties call.
    // Otherwise it opens with accessgetALLcp(), writes ten decoded-key and value pairs, and closes
    // with setIconSize().
    @Throws(IOException::class)
    fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: GreetingContentItem?) {
        // A null item writes nothing else, so no key or field value is emitted for it.
        if (p1 == null) {
            val step = flowTurn + 49
            flowStep = step % 128
            if (step % 2 != 0) {
                p0.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            p0.findIgnoreUnknownProperties()
        } else {
            // This call comes before the first key and pairs with setIconSize() after the last
            // value. Every key and value call in between relies on that bracket.
            p0.accessgetALLcp()
            var out = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                2 - View.getDefaultSize(0, 0),
                288 - TextUtils.getCapsMode("", 0, 0),
                charArrayOf('\ufffe', '\u0003'),
                -ExpandableListView.getPackedPositionChild(0L),
                false,
                out
            )
            // Each decoded key goes to findIgnoreUnknownProperties(String) just before its
            // matching value, and the order here follows the names table: id, imageUrl, username,
            // activeDays, currentDay, header, subHeader, tagsInfo, muscleGroupScore,
            // totalWorkouts.
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            // String fields go through ProtoBufTypeBuilder and Int fields through
            // BuiltInFictitiousFunctionClassFactory. List and TagsInfo fields go through their
            // delegate adapters.
            p0.ProtoBufTypeBuilder(p1.id)

            val minVolume = AudioTrack.getMinVolume()
            out = arrayOfNulls(1)
            decodeObfuscatedString(
                9 - View.combineMeasuredStates(0, 0),
                ExpandableListView.getPackedPositionType(0L) + 291,
                charArrayOf(),
                7 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                false,
                out
            )
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            p0.ProtoBufTypeBuilder(p1.imageUrl)

            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            out = arrayOfNulls(1)
            decodeObfuscatedString(
                zoomControlsTimeout.compareTo(0L) + 7,
                (KeyEvent.getMaxKeyCode() shr 16) + 294,
                charArrayOf(),
                View.MeasureSpec.getMode(0) + 8,
                true,
                out
            )
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            p0.ProtoBufTypeBuilder(p1.username)

            out = arrayOfNulls(1)
            decodeLongKeyedString(17137 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), out)
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            // The list is handed to the delegate as is, so its elements are written by that
            // adapter rather than here.
            activeDaysAdapter.toJson(p0, p1.activeDays)

            val scrollFriction = ViewConfiguration.getScrollFriction()
            out = arrayOfNulls(1)
            decodeObfuscatedString(
                11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                293 - (android.os.Process.myPid() shr 22),
                charArrayOf(),
                3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                false,
                out
            )
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            // currentDay is an Int, so it is always written and never skipped as null.
            p0.BuiltInFictitiousFunctionClassFactory(p1.currentDay)

            val uptimeMillis = SystemClock.uptimeMillis()
            val scrollFriction1 = ViewConfiguration.getScrollFriction()
            out = arrayOfNulls(1)
            decodeObfuscatedString(
                uptimeMillis.compareTo(0L) + 5,
                288 - (ViewConfiguration.getScrollBarSize() shr 8),
                charArrayOf(),
                (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 2,
                false,
                out
            )
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            p0.ProtoBufTypeBuilder(p1.header)

            out = arrayOfNulls(1)
            decodeLongKeyedString(16447 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), out)
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            p0.ProtoBufTypeBuilder(p1.subHeader)

            val uptimeMillis1 = SystemClock.uptimeMillis()
            out = arrayOfNulls(1)
            decodeLongKeyedString(51284 - uptimeMillis1.compareTo(0L), charArrayOf(), out)
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            // tagsInfo may be null after reading, and the delegate decides how a null is written.
            tagsInfoAdapter.toJson(p0, p1.tagsInfo)

            out = arrayOfNulls(1)
            decodeLongKeyedString(40883 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), out)
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            muscleGroupScoreAdapter.toJson(p0, p1.muscleGroupScore)

            out = arrayOfNulls(1)
            decodeObfuscatedString(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
                TextUtils.lastIndexOf("", '0') + 297,
                charArrayOf(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13,
                true,
                out
            )
            p0.findIgnoreUnknownProperties((out[0] as String).intern())
            p0.BuiltInFictitiousFunctionClassFactory(p1.totalWorkouts)
            // Closes what accessgetALLcp() opened. It must come after the last value, or the
            // output is left unbalanced.
            p0.setIconSize()
            val step = flowStep + 81
            flowTurn = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    // Reads one item. A JSON null token short-circuits to the reader's null result. Otherwise each
    // recognized key fills a local, unknown keys are skipped, and the item is built only when all
    // required values are present.
    @Throws(IOException::class)
    fun fromJsonItem(p0: CloseableReferenceCloseableRefType): GreetingContentItem? {
        // ViewportPluginDefaultImpls() compares the next token to NULL without consuming it. This
        // check lets a whole-item null return before the opening call at 337.
        if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val item = p0.accessconstructMessage() as GreetingContentItem?
            val step = flowTurn + 69
            flowStep = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return item
        }
        // Opens the object. Its closing counterpart is the no-argument
        // findIgnoreUnknownProperties() after the loop.
        p0.accessgetALLcp()
        var id: String? = null
        var imageUrl: String? = null
        var username: String? = null
        var activeDays: List<@JvmSuppressWildcards Int>? = null
        var header: String? = null
        var subHeader: String? = null
        var tagsInfo: TagsInfo? = null
        var muscleGroupScore: List<@JvmSuppressWildcards MuscleGroupScore>? = null
        // Int has no null, so currentDayRead and totalWorkoutsRead record whether a value was
        // actually read. A JSON null leaves the flag at 0, the same as an absent key.
        var currentDayRead = 0
        var currentDay: Int = 0
        var totalWorkoutsRead = 0
        var totalWorkouts: Int = 0
        // Loops while getPurchaseDetailsMap() reports more members. Keys may appear in any order,
        // and a repeated key overwrites the earlier value.
        while (p0.getPurchaseDetailsMap()) {
            // The result is the key's index in options, or -1 when the key is not in the table.
            when (p0.accessgetALLcp(options)) {
                // For nullable scalar keys, a NULL token is consumed with printStackTrace() and
                // the local keeps its previous value. For example, "id": null leaves id null, and
                // the constructor's fallback then applies.
                0 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) p0.printStackTrace()
                else {
                    id = p0.updateHead()
                    val step = flowTurn + 93
                    flowStep = step % 128
                }
                1 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) p0.printStackTrace()
                else
                    imageUrl = p0.updateHead()
                2 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) p0.printStackTrace()
                else
                    username = p0.updateHead()
                // List and object keys are passed straight to their delegates, so a JSON null here
                // is handled by the delegate and may store null.
                3 -> activeDays = activeDaysAdapter.fromJson(p0)
                4 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = flowStep + 95
                    flowTurn = step % 128
                    if (step % 2 == 0) {
                        p0.printStackTrace()
                        throw NullPointerException()
                    }
                    p0.printStackTrace()
                } else {
                    // scheduleImpl() reads an Int. The flag is set only on this path, so a null
                    // currentDay still counts as missing later.
                    currentDay = p0.scheduleImpl()
                    currentDayRead = 1
                }
                5 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)  p0.printStackTrace()
                else
                    header = p0.updateHead()
                6 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = flowTurn + 59
                    flowStep = step % 128
                    p0.printStackTrace()
                } else
                    subHeader = p0.updateHead()
                7 -> tagsInfo = tagsInfoAdapter.fromJson(p0)
                8 -> muscleGroupScore = muscleGroupScoreAdapter.fromJson(p0)
                9 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    p0.printStackTrace()
                    val step = flowTurn + 39
                    flowStep = step % 128
                } else {
                    totalWorkouts = p0.scheduleImpl()
                    totalWorkoutsRead = 1
                }
                -1 -> {
                    // Unknown key: ClassifierNamePolicySHORT() consumes the key and
                    // printStackTrace() consumes its value, so unrecognized members are ignored
                    // rather than rejected.
                    p0.ClassifierNamePolicySHORT()
                    p0.printStackTrace()
                }
            }
        }
        // Closes the object opened at 337, and must run before the required-value checks below
        // build the result.
        p0.findIgnoreUnknownProperties()

        // Collects every required property that was missing or null.
        var builder: StringBuilder?
        if (imageUrl == null) {
            // Each check below can add to the same builder. The first missing value creates it
            // from null and later ones append, so one exception lists every gap at once. Required
            // values are imageUrl, username, activeDays, currentDay, header and subHeader.
            val length = PointF.length(0.0f, 0.0f)
            val propertyOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                8 - KeyEvent.keyCodeFromString(""),
                -16776928 - Color.rgb(0, 0, 0),
                charArrayOf(),
                1 - View.resolveSize(0, 0),
                true,
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                9 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                AndroidCharacter.getMirror('0').code + 243,
                charArrayOf(),
                7 - ExpandableListView.getPackedPositionType(0L),
                false,
                jsonOut
            )
            // The three-argument accessgetALLcp takes the current builder and two decoded strings.
            // The two-argument form is used where only one string is supplied.
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
        } else {
            builder = null
        }
        if (username == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val propertyOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                8 - View.combineMeasuredStates(0, 0),
                294 - (ViewConfiguration.getTapTimeout() shr 16),
                charArrayOf(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 8,
                true,
                propertyOut
            )
            // The result is reassigned each time, so the builder returned by the previous check is
            // the one passed on.
            builder = isSameImageRequest.accessgetALLcp(builder, (propertyOut[0] as String).intern())
        }
        if (activeDays == null) {
            val step = flowTurn + 81
            flowStep = step % 128
            val propertyOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                TextUtils.getTrimmedLength("") + 10,
                288 - MotionEvent.axisFromString(""),
                charArrayOf(),
                6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                false,
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            // The second string is decoded with the same call as names[3], the key for activeDays.
            decodeLongKeyedString(17137 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), jsonOut)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // currentDay is checked through its flag, not its value, because 0 is both the initial
        // value and a valid reading.
        if (currentDayRead == 0) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val propertyOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                10 - View.MeasureSpec.getSize(0),
                291 - (ViewConfiguration.getTouchSlop() shr 8),
                charArrayOf(),
                packedPositionForGroup.compareTo(0L) + 5,
                false,
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                11 - TextUtils.getCapsMode("", 0, 0),
                ExpandableListView.getPackedPositionGroup(0L) + 293,
                charArrayOf(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2,
                false,
                jsonOut
            )
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonOut[0] as String).intern())
        }
        if (header == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeObfuscatedString(
                6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                288 - KeyEvent.normalizeMetaState(0),
                charArrayOf(),
                3 - TextUtils.getOffsetAfter("", 0),
                false,
                propertyOut
            )
            builder = isSameImageRequest.accessgetALLcp(builder, (propertyOut[0] as String).intern())
        }
        if (subHeader == null) {
            val step = flowTurn + 57
            flowStep = step % 128
            val propertyOut = arrayOfNulls<Any>(1)
            decodeLongKeyedString(KeyEvent.normalizeMetaState(0) + 18803, charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeLongKeyedString((ViewConfiguration.getPressedStateDuration() shr 16) + 16447, charArrayOf(), jsonOut)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // A null builder means every required value was found, so the non-null assertions below
        // cannot fail.
        if (builder == null) {
            // A missing id falls back to GreetingContentItemId and is never reported. tagsInfo is
            // passed as read, possibly null.
            val item = GreetingContentItem(id ?: GreetingContentItemId, imageUrl!!, username!!,
            activeDays!!, currentDay, header!!,
            subHeader!!, tagsInfo)
            // muscleGroupScore and totalWorkouts are not constructor arguments. Copying keeps the
            // constructor's defaults unless a value was read. For example, a JSON body without
            // totalWorkouts keeps item.totalWorkouts.
            return item.copy(
                muscleGroupScore = muscleGroupScore ?: item.muscleGroupScore,
                totalWorkouts = if (totalWorkoutsRead == 0) item.totalWorkouts else totalWorkouts
            )
        }
        // Reached only when at least one required value was missing. The message is the builder's
        // list followed by decoded text, the reader's ChannelKtcollect1() result and a closing
        // parenthesis.
        val messageOut = arrayOfNulls<Any>(1)
        decodeObfuscatedString(
            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
            (android.os.Process.myTid() shr 22) + 263,
            charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 8) + 6,
            true,
            messageOut
        )
        // For example, missing username and header give a builder with two entries, and one
        // JsonDataException reports both.
        val message = builder.append((messageOut[0] as String).intern()).append(p0.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {

        // Counters driving the checks woven through the decoders.
        private var decodeStep: Int = 0

        private var decodeTurn: Int = 1

        // Counters driving the checks woven through the adapter methods.
        private var flowStep: Int = 0

        private var flowTurn: Int = 1

        private var charKey: Int = 1037747788

        /**
         * Combined as longKey xor 0x4f122820fd3855ffL and xored into every long produced in
         * decodeLongKeyedString.
         */
        private var longKey: Long = -777504376746352120L

        // Decodes a protected string; each char is transformed through a reflectively loaded routine.
        private fun decodeLongKeyedString(key: Int, chars: CharArray, out: Array<Any?>) {
            // Two passes over chars. The first turns each char into a long through a cached
            // reflective routine and xors it with the long mask. The second truncates each long to
            // a Char to build the result string in out[0].
            val state = LongDecoderState()
            state.key = key
            val length = chars.size
            val ls = LongArray(length)
            state.index = 0
            // Nothing in this loop advances state.index directly, so termination depends on the
            // routine invoked at 583 changing it through state.
            while (state.index < chars.size) {
                val step = decodeStep + 31
                decodeTurn = step % 128
                val index = state.index
                val c = chars[state.index]
                val longValue = try {
                    // Resolved methods are cached in DecoderRuntime.methodCache under an Int id.
                    // Only the first call per id loads the class and looks up the method, and
                    // later calls reuse it.
                    var method: Any? = DecoderRuntime.methodCache.get(-1629093975)
                    if (method == null) {
                        val resolveOpacity = Drawable.resolveOpacity(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecoderRuntime.loadClass(
                            resolveOpacity,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures. Rethrowing the cause, when there is
                    // one, surfaces the original exception to callers.
                    throw e.cause ?: e
                }
                // The per-char long is xored with the combined mask from longKey. The result is
                // stored at the index captured before the advancing call.
                ls[index] = longValue xor (longKey xor 0x4f122820fd3855ffL)
                try {
                    var method: Any? = DecoderRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            (58442 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeTurn + 123
                decodeStep = next % 128
            }
            // The second pass shares state with the first. Resetting state.index to 0 restarts it
            // from the first element.
            val cs1 = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                cs1[state.index] = ls[state.index].toInt().toChar()
                try {
                    // Uses cache id -96569409, the same id as the first pass. Whichever lookup
                    // runs first stores the method that both passes then use.
                    var method: Any? = DecoderRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String is built from the whole cs1 array, so an empty chars array gives an empty
            // string.
            out[0] = String(cs1)
        }

        // Decodes a protected string by offsetting and keying each char, then optionally rotating and reversing it.
        private fun decodeObfuscatedString(
            length: Int,
            offset: Int,
            chars: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // For each position, adds offset to chars[i] and passes that char with charKey to a
            // reflective routine. It then optionally rotates the result left by rotation places
            // and reverses it, and writes the string to out[0].
            val state = CharDecoderState()
            var cs1 = CharArray(length)
            state.index = 0
            // chars must hold at least length entries, because the loop indexes chars up to length
            // - 1.
            while (state.index < length) {
                state.current = chars[state.index]
                // The offset is added to the char's code and the sum is truncated to a Char.
                cs1[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = cs1[index]
                // charKey is read fresh on each iteration rather than captured once.
                val key = charKey
                val charValue = try {
                    // The routine takes the char code and the key as two primitive Ints and
                    // returns a Char, which replaces the offset value.
                    var method: Any? = DecoderRuntime.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (DecoderRuntime.loadClass(
                            android.os.Process.myTid() shr 22,
                            Color.red(0) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This overwrites the offset char at the same index. Only the routine's result
                // survives into the string.
                cs1[index] = charValue
                try {
                    // As in the other decoder, state.index is only advanced by this invoked
                    // routine. Cache id -1973729620 is shared with the reverse loop below.
                    var method: Any? = DecoderRuntime.methodCache.get(-1973729620)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecoderRuntime.loadClass(
                            1 - uptimeMillis.compareTo(0L),
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation runs before reversal. rotation must not exceed length, or the array copies
            // below throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = decodeStep + 123
                decodeTurn = step % 128
                state.rotation = rotation
                val cs2 = CharArray(length)
                System.arraycopy(cs1, 0, cs2, 0, length)
                // The first rotation chars of the copy move to the end and the rest shift to the
                // front. For example, length 5, "abcde" with rotation 2 becomes "cdeab".
                System.arraycopy(cs2, 0, cs1, length - state.rotation, state.rotation)
                System.arraycopy(cs2, state.rotation, cs1, 0, length - state.rotation)
            }
            // Reversal works on the already rotated array. For example, "cdeab" becomes "baedc".
            if (reverse) {
                val cs2 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // cs2 is filled from the opposite end of cs1, so cs1 is not modified while it
                    // is being read.
                    cs2[state.index] = cs1[length - state.index - 1]
                    try {
                        // This loop also depends on the cached routine to advance state.index.
                        var method: Any? = DecoderRuntime.methodCache.get(-1973729620)
                        if (method == null) {
                            val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (DecoderRuntime.loadClass(
                                normalizeMetaState,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (TextUtils.indexOf("", "", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val step = decodeStep + 81
                decodeTurn = step % 128
                cs1 = cs2
            }
            // With rotation 0 and reverse false, the string holds exactly the per-char routine
            // outputs in their original order.
            val string = String(cs1)
            val step = decodeStep + 95
            decodeTurn = step % 128
            out[0] = string
        }
    }
}
