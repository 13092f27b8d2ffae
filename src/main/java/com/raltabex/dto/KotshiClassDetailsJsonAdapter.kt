/*
 * Converts ClassDetails to and from JSON through Moshi, handing each nested property to an adapter
 * taken from the registry in the constructor. Every JSON name, adapter label and error text is
 * kept as encoded data and turned into a String by decryptStream or decryptBlock, either in init
 * or on each call. Both decoders read mutable tables in the companion object and call helper
 * methods found by reflection through RuntimeLoader, whose methodCache keeps each Method after the
 * first lookup. fromJson matches names against the Options built in init, gathers values into
 * locals, reports all missing required properties together, and only then builds the object.
 * toJson writes eleven name/value pairs in the property order that the fromJson indices 0–10 also
 * follow.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.cues.TargetMetricsData
import com.raltabex.dto.music.Playlist
import com.raltabex.dto.relatedclasses.RelatedClassesResponse
import com.raltabex.dto.sessions.ClassDetailsSessionEvents
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCipherState
import o.RuntimeLoader
import o.StreamCipherState
import com.squareup.moshi.Moshi as AdapterRegistry
import se.ansman.kotshi.NamedJsonAdapter as NamedValueAdapter
import com.squareup.moshi.Types as TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.JsonReader as ValueReader
import com.squareup.moshi.JsonWriter as ValueWriter
import o.MissingFieldHelper.appendNullableError

/**
 * The name handed to NamedJsonAdapter is decoded before the instance exists, so this call can use
 * only companion state. Each encoded string in this class is produced the same way: a decoder
 * writes into slot 0 of a one-element array, `also` returns that array, and slot 0 is cast to
 * String and interned.
 */
class KotshiClassDetailsJsonAdapter(moshi: AdapterRegistry) : NamedValueAdapter<ClassDetails>(
        (arrayOfNulls<Any>(1).also {
            decryptStream((46 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
                    KeyEvent.getDeadChar(0, 0) - 21,
                    (KeyEvent.getMaxKeyCode() shr 16) + 1917490759,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte(),
                    1886087333 - (ViewConfiguration.getLongPressTimeout() shr 16), it)
        }[0] as String).intern()
)  {

    // Looked up once in init and reused for every ride value read or written; the same holds for
    // the other adapter fields below.
    private val rideAdapter: ValueAdapter<Ride>
    private val playlistAdapter: ValueAdapter<Playlist>
    private val segmentsAdapter: ValueAdapter<ClassDetailsSegments>
    // Typed as List<Platform>, so the registry resolves an element adapter for Platform and does
    // not treat the items as untyped JSON values.
    private val excludedPlatformsAdapter: ValueAdapter<List<Platform>>
    private val sampledTopTagsAdapter: ValueAdapter<List<String>>
    private val eventsAdapter: ValueAdapter<ClassDetailsSessionEvents>
    private val targetMetricsDataAdapter: ValueAdapter<TargetMetricsData>
    private val averagesAdapter: ValueAdapter<ClassDetailsAverages>
    private val relatedClassesAdapter: ValueAdapter<RelatedClassesResponse>
    private val lanebreakInfoAdapter: ValueAdapter<LanebreakInfo>
    // Built from the eleven decoded names in init; the position of each name is the index that
    // selectName returns and that the when in fromJson switches on.
    private val options: ValueReader.Options

    init {
        // The third argument to moshi.adapter is a field name that Moshi uses in its own messages
        // about this lookup; an empty annotation set asks for the plain adapter of the type.
        this.rideAdapter = moshi.adapter<Ride>(Ride::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((85 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
                    -21 - View.resolveSize(0, 0),
                    (KeyEvent.getMaxKeyCode() shr 16) + 1917490790,
                    (android.os.Process.myTid() shr 22).toByte(),
                    1886087372 - TextUtils.indexOf("", "", 0, 0), it)
        }[0] as String).intern())
        this.playlistAdapter = moshi.adapter<Playlist>(Playlist::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptBlock(TextUtils.indexOf("", "") + 8,
                    intArrayOf(497565281, 594450697, -35943821, 1673980593), it)
        }[0] as String).intern())
        this.segmentsAdapter = moshi.adapter<ClassDetailsSegments>(ClassDetailsSegments::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((View.resolveSize(0, 0) - 100).toShort(),
                    KeyEvent.keyCodeFromString("") - 21,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1917490794,
                    (1 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
                    1886087373 - TextUtils.getCapsMode("", 0, 0), it)
        }[0] as String).intern())
        // Types.newParameterizedType keeps the element type Platform. A raw List::class.java would
        // lose it, and the list would not be read as Platform values.
        this.excludedPlatformsAdapter = moshi.adapter<List<Platform>>(TypeFactory.newParameterizedType(List::class.java, Platform::class.java), emptySet(), (arrayOfNulls<Any>(1).also {
            decryptBlock(18 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
                    intArrayOf(-484468738, -1296573455, 2000176584, -1063238044, -894221457, -624933751, 511726428,
                            59597387, 323010402, -722108550), it)
        }[0] as String).intern())
        // Same parameterized lookup as above, here with String elements for sampledTopTags.
        this.sampledTopTagsAdapter = moshi.adapter<List<String>>(TypeFactory.newParameterizedType(List::class.java, String::class.java), emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((85 - TextUtils.lastIndexOf("", '0')).toShort(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) - 21,
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 1917490802,
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                    TextUtils.getCapsMode("", 0, 0) + 1886087373, it)
        }[0] as String).intern())
        this.eventsAdapter = moshi.adapter<ClassDetailsSessionEvents>(ClassDetailsSessionEvents::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((-27 - Color.alpha(0)).toShort(),
                    -21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    android.os.Process.getGidForName("") + 1917490817,
                    ExpandableListView.getPackedPositionGroup(0L).toByte(),
                    Gravity.getAbsoluteGravity(0, 0) + 1886087359, it)
        }[0] as String).intern())
        this.targetMetricsDataAdapter = moshi.adapter<TargetMetricsData>(TargetMetricsData::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 86).toShort(),
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 21,
                    SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1917490821,
                    (-16777216 - Color.rgb(0, 0, 0)).toByte(),
                    1886087374 - (ViewConfiguration.getEdgeSlop() shr 16), it)
        }[0] as String).intern())
        this.averagesAdapter = moshi.adapter<ClassDetailsAverages>(ClassDetailsAverages::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((106 - (android.os.Process.myTid() shr 22)).toShort(),
                    -21 - TextUtils.getOffsetBefore("", 0),
                    View.getDefaultSize(0, 0) + 1917490839,
                    (1 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }).toByte(),
                    Color.argb(0, 0, 0, 0) + 1886087355, it)
        }[0] as String).intern())
        this.relatedClassesAdapter = moshi.adapter<RelatedClassesResponse>(RelatedClassesResponse::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptBlock(13 - ImageFormat.getBitsPerPixel(0),
                    intArrayOf(-1590268607, 1616253069, -1512916130, 1940245734, 1630710505, -785003583, -1611015015,
                            -1451126177), it)
        }[0] as String).intern())
        this.lanebreakInfoAdapter = moshi.adapter<LanebreakInfo>(LanebreakInfo::class.java, emptySet(), (arrayOfNulls<Any>(1).also {
            decryptStream((TextUtils.getTrimmedLength("") + 3).toShort(),
                    TextUtils.indexOf("", "") - 21,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1917490847,
                    (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                    1886087414 - AndroidCharacter.getMirror('0').code, it)
        }[0] as String).intern())
        // Slot order is a contract with fromJson: slot 0 must be the ride name, slot 1 playlist,
        // and so on up to slot 10 for lanebreakInfo. Reordering the slots without reordering the
        // when branches would route values to the wrong local.
        val names = arrayOfNulls<String>(11)
        // Slot 0, matched by the `0 -> ride` branch.
        names[0] = (arrayOfNulls<Any>(1).also {
            decryptStream((Color.argb(0, 0, 0, 0) + 85).toShort(),
                    -21 - Color.argb(0, 0, 0, 0),
                    View.combineMeasuredStates(0, 0) + 1917490790,
                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1886087372, it)
        }[0] as String).intern()
        names[1] = (arrayOfNulls<Any>(1).also {
            decryptBlock(SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 7,
                    intArrayOf(497565281, 594450697, -35943821, 1673980593), it)
        }[0] as String).intern()
        names[2] = (arrayOfNulls<Any>(1).also {
            decryptStream((KeyEvent.getDeadChar(0, 0) - 100).toShort(),
                    (KeyEvent.getMaxKeyCode() shr 16) - 21,
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1917490794,
                    TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte(),
                    ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1886087374, it)
        }[0] as String).intern()
        // Slot 3, matched by the branch that reads excludedPlatforms.
        names[3] = (arrayOfNulls<Any>(1).also {
            decryptStream(((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 34).toShort(),
                    TextUtils.lastIndexOf("", '0') - 20,
                    TextUtils.indexOf("", '0') + 1917490861,
                    (Color.rgb(0, 0, 0) + 16777216).toByte(),
                    1886087359 - TextUtils.getOffsetBefore("", 0), it)
        }[0] as String).intern()
        names[4] = (arrayOfNulls<Any>(1).also {
            decryptBlock(ImageFormat.getBitsPerPixel(0) + 17,
                    intArrayOf(1053459412, -324845780, -118672344, -1645015983, -1625901536, -1260984826, -1050517110,
                            -1584812449), it)
        }[0] as String).intern()
        names[5] = (arrayOfNulls<Any>(1).also {
            decryptStream(((ViewConfiguration.getLongPressTimeout() shr 16) - 27).toShort(),
                    -20 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                    1917490816 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                    1886087359 - View.resolveSize(0, 0), it)
        }[0] as String).intern()
        names[6] = (arrayOfNulls<Any>(1).also {
            decryptStream(((ViewConfiguration.getTouchSlop() shr 8) + 40).toShort(),
                    -22 - android.os.Process.getGidForName(""),
                    TextUtils.indexOf("", '0') + 1917490879,
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                    1886087374 - TextUtils.getOffsetBefore("", 0), it)
        }[0] as String).intern()
        names[7] = (arrayOfNulls<Any>(1).also {
            decryptStream((106 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
                    -21 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 1917490839,
                    View.resolveSizeAndState(0, 0, 0).toByte(),
                    AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1886087355, it)
        }[0] as String).intern()
        names[8] = (arrayOfNulls<Any>(1).also {
            decryptBlock((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13,
                    intArrayOf(-1590268607, 1616253069, 870058086, -437668996, 1862649784, 994969275, 323010402,
                            -722108550), it)
        }[0] as String).intern()
        // Slot 9, the isFtpTest name, whose value fromJson reads as a bare boolean with no
        // adapter.
        names[9] = (arrayOfNulls<Any>(1).also {
            decryptBlock(11 - (android.os.Process.myPid() shr 22),
                    intArrayOf(1117189841, -1981423962, 1454420828, -1025337446, -1160094266, 1583072039), it)
        }[0] as String).intern()
        // Slot 10, lanebreakInfo, the last of the eleven names; Options.of below receives all of
        // them as varargs.
        names[10] = (arrayOfNulls<Any>(1).also {
            decryptStream((-47 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) - 21,
                    Color.rgb(0, 0, 0) + 1934268113,
                    (-1 - android.os.Process.getGidForName("")).toByte(),
                    TextUtils.indexOf("", '0') + 1886087367, it)
        }[0] as String).intern()
        // Options.of prepares the names once, so selectName in fromJson can match a key without
        // building a String for each one.
        this.options = ValueReader.Options.of(*names)
    }

    // A null ClassDetails becomes a JSON null instead of an object, so callers may pass null.
    @Throws(IOException::class)
    override fun toJson(writer: ValueWriter, value: ClassDetails?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Every name below is followed by exactly one value written before the next name, and
        // endObject closes the object at the end; skipping a value would leave the writer in a bad
        // state.
        writer.beginObject()
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream(((ViewConfiguration.getTouchSlop() shr 8) + 85).toShort(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } - 21,
                    1917490790 - View.resolveSize(0, 0),
                    (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                    1886087372 - Color.blue(0), it)
        }[0] as String).intern())
        // The nested adapter decides how ride is written, including a null ride if the property
        // allows it.
        rideAdapter.toJson(writer, value.ride)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptBlock(Color.green(0) + 8, intArrayOf(497565281, 594450697, -35943821, 1673980593), it)
        }[0] as String).intern())
        playlistAdapter.toJson(writer, value.playlist)
        // The segments name is decoded on every call, not cached, so each toJson runs the decoder
        // once per property.
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream((TextUtils.indexOf("", '0', 0) - 99).toShort(),
                    KeyEvent.keyCodeFromString("") - 21,
                    View.resolveSizeAndState(0, 0, 0) + 1917490794,
                    (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 1).toByte(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1886087373, it)
        }[0] as String).intern())
        segmentsAdapter.toJson(writer, value.segments)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream(((ViewConfiguration.getKeyRepeatDelay() shr 16) - 34).toShort(),
                    android.os.Process.getGidForName("") - 20,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1917490860,
                    (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toByte(),
                    1886087359 - (ViewConfiguration.getKeyRepeatDelay() shr 16), it)
        }[0] as String).intern())
        // Written through the parameterized List<Platform> adapter, so each element goes through
        // the Platform adapter.
        excludedPlatformsAdapter.toJson(writer, value.excludedPlatforms)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptBlock(Drawable.resolveOpacity(0, 0) + 16,
                    intArrayOf(1053459412, -324845780, -118672344, -1645015983, -1625901536, -1260984826, -1050517110,
                            -1584812449), it)
        }[0] as String).intern())
        sampledTopTagsAdapter.toJson(writer, value.sampledTopTags)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream((-27 - View.getDefaultSize(0, 0)).toShort(),
                    -21 - TextUtils.getOffsetBefore("", 0),
                    1917490816 - View.getDefaultSize(0, 0),
                    (48 - AndroidCharacter.getMirror('0').code).toByte(),
                    TextUtils.getOffsetBefore("", 0) + 1886087359, it)
        }[0] as String).intern())
        eventsAdapter.toJson(writer, value.events)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream((40 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toShort(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 21,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1917490878,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                    1886087374 - View.getDefaultSize(0, 0), it)
        }[0] as String).intern())
        targetMetricsDataAdapter.toJson(writer, value.targetMetricsData)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream((CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 106).toShort(),
                    KeyEvent.getDeadChar(0, 0) - 21,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 1917490839,
                    View.resolveSizeAndState(0, 0, 0).toByte(),
                    1886087355 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, it)
        }[0] as String).intern())
        averagesAdapter.toJson(writer, value.averages)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptBlock(14 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                    intArrayOf(-1590268607, 1616253069, 870058086, -437668996, 1862649784, 994969275, 323010402,
                            -722108550), it)
        }[0] as String).intern())
        relatedClassesAdapter.toJson(writer, value.relatedClasses)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptBlock(11 - TextUtils.getOffsetBefore("", 0),
                    intArrayOf(1117189841, -1981423962, 1454420828, -1025337446, -1160094266, 1583072039), it)
        }[0] as String).intern())
        // isFtpTest is a plain Boolean and goes straight to writer.value; it has no adapter field.
        writer.value(value.isFtpTest)
        writer.name((arrayOfNulls<Any>(1).also {
            decryptStream(((ViewConfiguration.getKeyRepeatDelay() shr 16) - 47).toShort(),
                    TextUtils.getOffsetBefore("", 0) - 21,
                    1917490897 + (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                    TextUtils.lastIndexOf("", '0') + 1886087367, it)
        }[0] as String).intern())
        // lanebreakInfo is written last, just before endObject, matching slot 10 of the Options.
        lanebreakInfoAdapter.toJson(writer, value.lanebreakInfo)
        writer.endObject()
    }

    // Returns null for a JSON null. Otherwise it reads every key of one object and either returns
    // a complete ClassDetails or throws JsonDataException listing the missing required properties.
    @Throws(IOException::class)
    override fun fromJson(reader: ValueReader): ClassDetails? {
        if (reader.peek() === ValueReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so the reader moves past it.
            return reader.nextNull()
        }
        reader.beginObject()
        // Each local starts as null meaning "not seen". After the loop, a null in a required local
        // means the key was absent or held null.
        var ride: Ride? = null
        var playlist: Playlist? = null
        var segments: ClassDetailsSegments? = null
        var excludedPlatforms: List<Platform>? = null
        var sampledTopTags: List<String>? = null
        var events: ClassDetailsSessionEvents? = null
        var targetMetricsData: TargetMetricsData? = null
        var averages: ClassDetailsAverages? = null
        var relatedClasses: RelatedClassesResponse? = null
        // false is only a placeholder; the flag below records whether JSON actually supplied a
        // value.
        var isFtpTest = false
        // Lets an absent isFtpTest keep the constructor default instead of being forced to false.
        var isFtpTestDefined = false
        var lanebreakInfo: LanebreakInfo? = null
        // Set even when the JSON value is null, so an explicit null overrides the default while an
        // absent key does not.
        var lanebreakInfoDefined = false
        // Keys may arrive in any order and repeat; a repeated key overwrites the earlier value,
        // because each branch assigns its local again.
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key not in the
            // table.
            when (reader.selectName(options)) {
                // A null from the nested adapter leaves ride null; this is reported after the loop
                // and not here.
                0 -> ride = rideAdapter.fromJson(reader)
                1 -> playlist = playlistAdapter!!.fromJson(reader)
                2 -> segments = segmentsAdapter.fromJson(reader)
                3 -> excludedPlatforms = excludedPlatformsAdapter!!.fromJson(reader)
                4 -> sampledTopTags = sampledTopTagsAdapter!!.fromJson(reader)
                5 -> events = eventsAdapter.fromJson(reader)
                6 -> targetMetricsData = targetMetricsDataAdapter.fromJson(reader)
                7 -> averages = averagesAdapter.fromJson(reader)
                8 -> relatedClasses = relatedClassesAdapter!!.fromJson(reader)
                // An explicit null is consumed and ignored, so isFtpTestDefined stays false and
                // the constructor default is used, exactly as if the key were missing.
                9 -> if (reader.peek() === ValueReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextBoolean fails on any token other than true or false, so a string or
                    // number here ends parsing with an exception.
                    isFtpTest = reader.nextBoolean()
                    isFtpTestDefined = true
                }
                10 -> {
                    // Stores whatever the adapter returns, null included, and marks the property
                    // as given.
                    lanebreakInfo = lanebreakInfoAdapter.fromJson(reader)
                    lanebreakInfoDefined = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops both halves of the unknown pair, so the
                    // loop lands on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of the object; hasNext turning false only shows that no keys
        // remain.
        reader.endObject()
        // Missing properties are collected, not thrown one at a time. Only ride, playlist,
        // segments, excludedPlatforms and targetMetricsData are checked; sampledTopTags, events,
        // averages and relatedClasses may stay null.
        var errors: StringBuilder? = if (ride == null) {
            appendNullableError(null, (arrayOfNulls<Any>(1).also {
                decryptStream((86 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }).toShort(),
                        -22 - android.os.Process.getGidForName(""),
                        1917490791 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                        (ViewConfiguration.getScrollBarSize() shr 8).toByte(),
                        1886087372 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), it)
            }[0] as String).intern())
        } else {
            // errors stays null while no required property is missing; the null check further down
            // relies on this.
            null
        }
        // Each later check passes the builder so far to appendNullableError and keeps its result,
        // so the messages pile up in check order.
        if (playlist == null) {
            errors = appendNullableError(errors, (arrayOfNulls<Any>(1).also {
                decryptBlock(TextUtils.getOffsetBefore("", 0) + 8,
                        intArrayOf(497565281, 594450697, -35943821, 1673980593), it)
            }[0] as String).intern())
        }
        if (segments == null) {
            errors = appendNullableError(errors, (arrayOfNulls<Any>(1).also {
                decryptStream((-100 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                        KeyEvent.getDeadChar(0, 0) - 21,
                        1900713578 - Color.rgb(0, 0, 0),
                        TextUtils.indexOf("", "", 0).toByte(),
                        ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1886087373, it)
            }[0] as String).intern())
        }
        // This check uses the three-argument appendNullableError, passing the decoded propertyName
        // plus a second decoded string instead of a single name.
        if (excludedPlatforms == null) {
            val propertyName = (arrayOfNulls<Any>(1).also {
                decryptBlock(17 - View.resolveSize(0, 0),
                        intArrayOf(-484468738, -1296573455, 2000176584, -1063238044, -894221457, -624933751, 511726428,
                                59597387, 323010402, -722108550), it)
            }[0] as String).intern()
            errors = appendNullableError(errors, propertyName, (arrayOfNulls<Any>(1).also {
                decryptStream((-33 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toShort(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) - 21,
                        1917490860 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (AndroidCharacter.getMirror('0').code - 48).toByte(),
                        TextUtils.getTrimmedLength("") + 1886087359, it)
            }[0] as String).intern())
        }
        // targetMetricsData is checked the same way with two strings; it is the last required
        // property before the object is built.
        if (targetMetricsData == null) {
            val propertyName = (arrayOfNulls<Any>(1).also {
                decryptStream((AndroidCharacter.getMirror('0').code - 133).toShort(),
                        -21 - KeyEvent.getDeadChar(0, 0),
                        TextUtils.indexOf("", "", 0, 0) + 1917490822,
                        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1886087374, it)
            }[0] as String).intern()
            errors = appendNullableError(errors, propertyName, (arrayOfNulls<Any>(1).also {
                decryptStream((39 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                        -22 - TextUtils.lastIndexOf("", '0', 0, 0),
                        TextUtils.getOffsetBefore("", 0) + 1917490878,
                        Color.blue(0).toByte(),
                        android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 1886087373, it)
            }[0] as String).intern())
        }
        // Reached with errors null only when all five checked locals are non-null, so the `!!`
        // casts below cannot fail.
        if (errors == null) {
            // Built first without isFtpTest and lanebreakInfo so that their constructor defaults
            // can be read from the result.
            var result = ClassDetails(
                    ride = ride!!,
                    playlist = playlist!!,
                    segments = segments!!,
                    excludedPlatforms = excludedPlatforms!!,
                    sampledTopTags = sampledTopTags,
                    events = events,
                    targetMetricsData = targetMetricsData!!,
                    averages = averages,
                    relatedClasses = relatedClasses
            )
            // Example: JSON without isFtpTest leaves the flag false, so isFtpTest takes
            // result.isFtpTest and the copy keeps the default. JSON with `true` sets the flag, and
            // the copy below replaces the default with true.
            if (!isFtpTestDefined) isFtpTest = result.isFtpTest
            // Same rule for lanebreakInfo: an explicit null sets lanebreakInfoDefined, so the copy
            // stores null and not the default.
            if (!lanebreakInfoDefined) lanebreakInfo = result.lanebreakInfo
            // copy creates a second object with the two values chosen above; the first instance is
            // discarded.
            result = result.copy(isFtpTest = isFtpTest, lanebreakInfo = lanebreakInfo)
            return result
        }
        // The message is the accumulated missing-property text, a decoded suffix, the reader path
        // at the end of the object, and a closing parenthesis.
        throw JsonDataException(errors.append((arrayOfNulls<Any>(1).also {
            decryptBlock(TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 10,
                    intArrayOf(-331295565, -897529752, 203741726, 438220679, 664538147, -141164829), it)
        }[0] as String).intern()).append(reader.path).append(')').toString())
    }

    // Holds the encoded tables and the two decoders. The tables are `var` fields shared by every
    // adapter instance and read on each decode.
    companion object {
        // String constants of this adapter are stored encoded and decoded at runtime.
        private const val XOR_MASK = -0x5ecbdae5743b3755L // 0xa134251a8bc4c8ab
        /**
         * Passed with lengthKey to helper "a" to obtain a length, and XORed with the mask and
         * added to the stored length when that length comes from the table.
         */
        private var cipherKey = -1950037825
        /**
         * Combined with start to locate the stored length and the last entry of a string in the
         * tables.
         */
        private var cipherOffset = 108110098
        /**
         * Passed as the rounds argument to helper "d" when decryptStream produces its first
         * character.
         */
        private var cipherSeed = 72376077
        /**
         * decryptStream falls back to this table only when cipherBytes is null.
         */
        private var cipherShorts: ShortArray? = null
        /**
         * decryptStream reads this table backwards from a computed position, XORing each entry
         * with the mask before use.
         */
        private var cipherBytes: ByteArray? = byteArrayOf(-96, 35, 114, 126,
                113, 20, 74, 88, 8, 121, 79, 108, 80, 70, 35, 116, 104, 125, 74, 100,
                94, 14, 122, 101, 80, 24, 120, 108, 122, 124, 93, 91, 7, 13, 9, 95,
                -56, -63, -58, -9, -63, -51, -3, 81, 29, 27, 28, 37, 0, 110, 49,
                2, 8, 13, 6, 29, 51, 89, -79, -118, -113, -95, -121, 86, -23, -61,
                -39, -115, -50, -28, -25, -8, -49, -58, -123, -49, -8, -31, -51, -23,
                95, 15, 63, 55, 46, 8, 46, 0, 82, -83, 94, -119, 112, -84, 82, 91,
                -90, 81, 95, -95, 89, 85, -125, -74, -114, -128, -65, -98, -68, -75,
                -104, -74, -118, -120, -70, -128, -128, -90, -98, 84, 110, 64, 126, 118,
                111, 67, 121, 100, 125, 76, 123, 77, 104, 76, 125, 102, 66, 110, 81,
                -109, -116, -97, -110, -120, -110, -128, -119, -108, -121, -115, -105, -113)
        /**
         * Eighteen entries: decryptBlock XORs entries 0–15 into the sixteen rounds and uses
         * entries 16 and 17 once each after the rounds.
         */
        private var cipherKeys: IntArray? = intArrayOf(101586427, 958904488, -905767840, -556828990, -1405272726,
                -971452412, 1155032243, -1288939658, 207446035, -369046317, 295160022, 1527032447, 1993773148,
                -1800179291, 349145236, 1776311842, -1999333368, 1754354893)

        /**
         * Decodes [data] two ints at a time with a 16-round block cipher and stores the first
         * [length] characters as a String in out[0].
         */
        private fun decryptBlock(length: Int, data: IntArray, out: Array<Any?>) {
            // data must have even length, because each step reads data[index] and data[index + 1].
            // length must not exceed data.size * 2, or the String constructor at the end throws.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two 16-bit chars per int, so a four-int array gives an eight-char buffer, of which
            // String(chars, 0, length) keeps the first length.
            val chars = CharArray(data.size * 2)
            // Each key is mapped through reflective helper "j". The result is used only for its
            // size, because sourceKeys below is decoded again from cipherKeys.
            var keys = cipherKeys
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (position in 0 until size) {
                    val encoded = keys[position]
                    decoded[position] = try {
                        // The Method is cached under a fixed integer key, so the class lookup and
                        // getMethod run only on the first call.
                        var method = RuntimeLoader.methodCache.get(1950667890)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    -16777200 - Color.rgb(0, 0, 0),
                                    (58394 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, encoded) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause, not the reflection wrapper, so callers see the
                        // exception the helper itself raised.
                        throw e.cause ?: e
                    }
                }
                keys = decoded
            }
            // Throws if cipherKeys is null, since keys then stays null; with the table present
            // this is 18.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second decode of the same table, giving the key values actually copied into
            // roundKeys.
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val decoded = IntArray(size)
                for (position in 0 until size) {
                    val encoded = sourceKeys[position]
                    decoded[position] = try {
                        var method = RuntimeLoader.methodCache.get(1950667890)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(View.MeasureSpec.getSize(0),
                                    16 - Color.green(0),
                                    (PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58394).toChar()) as Class<*>)
                                    .getMethod("j", Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, encoded) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = decoded
            }
            // roundKeys is a private copy, so permuteKeys can rearrange it without changing
            // cipherKeys or the next call's keys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // shr is arithmetic, but toChar keeps only the low 16 bits, so sign extension does
                // not matter. Example: 0x00410042 splits into block[0] = 0x0041 and block[1] =
                // 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rejoins the four chars into two 32-bit halves: left from data[index] and right
                // from data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called once before the rounds and once after the output is formed, on the same
                // roundKeys array for every block.
                BlockCipherState.permuteKeys(roundKeys)
                // Each round XORs left with its round key, runs roundFunction, and lets helper "h"
                // compute the new right half from the state. The old right half then becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = RuntimeLoader.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves once more so that the last round's exchange is undone before
                // keys 16 and 17 are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr and shr give the same chars here, because toChar drops the upper bits
                // either way.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                // state.index counts ints, so the output offset is index * 2, with two chars per
                // int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block.
                try {
                    var method = RuntimeLoader.methodCache.get(-279142732)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                .getMethod("k", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Any chars beyond length in the buffer are dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Decodes a String from the shared cipher tables starting at [start] and stores it in out[0].
         */
        private fun decryptStream(shift: Short, lengthKey: Int, start: Int, mask: Byte, seed: Int, out: Array<Any?>) {
            // state carries the read position, the character counter, and the current and previous
            // characters for the whole decode.
            val state = StreamCipherState()
            val builder = StringBuilder()
            // The key is read once, so the length computation uses one value throughout this call.
            val key = cipherKey
            // Helper "a" combines lengthKey with the key to give the character count. A result of
            // -1 means the count must be read from the table instead.
            var length = try {
                var method = RuntimeLoader.methodCache.get(2040570922)
                if (method == null) {
                    method = (RuntimeLoader.loadClass(-1 - MotionEvent.axisFromString(""),
                            Color.green(0) + 16,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // reversed is 1 or 0 so it can be added straight into the start position below.
            val reversed = if (length == -1) 1 else 0
            if (reversed != 0) {
                // The bytes mapped through helper "e" are used only to check for null; the length
                // is read from cipherBytes itself.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val encoded = bytes[position]
                        decoded[position] = try {
                            var method = RuntimeLoader.methodCache.get(1950518935)
                            if (method == null) {
                                method = (RuntimeLoader.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                        (58395 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val offset = cipherOffset
                    // Helper "a" combines start with cipherOffset to give the table index of the
                    // stored length.
                    val index = try {
                        var method = RuntimeLoader.methodCache.get(2040570922)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (58395 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar()) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and the key, each XORed with the mask, are added and cut to
                    // a byte. A table-supplied length is therefore at most 127, and a sum of 128
                    // or more wraps to a negative length.
                    length = ((table!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (cipherKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Same calculation over cipherShorts, cut to a 16-bit value.
                    length = ((cipherShorts!![start + (cipherOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                            .toInt().toShort() + (cipherKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all reading, and out[0] receives an empty String.
            if (length > 0) {
                // Points at the first stored entry to read. Reads then move down one slot per
                // character, so later characters sit at lower indexes. reversed adds one slot when
                // the length came from the table.
                state.position = start + length - 2 + (cipherOffset.toLong() xor XOR_MASK).toInt() + reversed
                val rounds = cipherSeed
                // Helper "d" receives the state, seed, rounds and builder, and its result is cast
                // to StringBuilder. The code appends state.current to that result, so the first
                // character comes from state set by this call.
                val appended = try {
                    var method = RuntimeLoader.methodCache.get(1987908045)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(View.MeasureSpec.getSize(0),
                                AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 15,
                                (58395 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        RuntimeLoader.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, seed, rounds, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The XORed copy is used only to decide useBytes; the loop reads and XORs
                // cipherBytes directly.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.index = 1
                // Starts at 1 because the first character was appended above; a length of 5 runs
                // four more iterations.
                while (state.index < length) {
                    if (useBytes) {
                        // Each character is the previous one plus an offset, not a standalone
                        // value. Example: previous 'a' (97), value 1, shift 2, mask 0 gives 97 + 3
                        // = 100, which is 'd'.
                        val value = (cipherBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // (value + shift) is cut to a byte before the XOR, so 120 + 20 wraps to
                        // -116. mask.toInt() sign-extends, so a negative mask also flips the upper
                        // bits of the offset.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (cipherShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    // previous must be updated after every character, because the next one is
                    // built from it.
                    state.previous = state.current
                    state.index++
                }
            }
            // Written even when the length was not positive, so callers always find a String in
            // out[0].
            out[0] = builder.toString()
        }
    }

}
