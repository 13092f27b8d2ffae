/*
 * Reads and writes PopularSessionsModule objects as JSON objects with seventeen properties through
 * Moshi. Every property name is produced at runtime by one of two companion-object decoders,
 * decodeRotating or decodeDelta, instead of being written as a literal. The constructor builds the
 * JsonReader.Options table and the nested adapters that fromJson and toJson reuse. toJson emits
 * all seventeen properties, delegating nested types to those adapters. fromJson matches each
 * incoming name against the options table and merges what it read onto a default instance. The
 * decoders share mutable key fields and a cache of reflectively resolved helper methods.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.raltabex.dto.polaris.HighlightedContentListModuleData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import runtime.DeltaState
import o.ReflectionCache
import o.BlockCipherState as RotationState
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The string built in this run block is passed to NamedJsonAdapter as the adapter's name. It is
 * decoded once, when the adapter is constructed, and interned so that equal names share one String
 * instance.
 */
class KotshiPopularSessionsModuleJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PopularSessionsModule>(run {
    val minVolume = AudioTrack.getMinVolume()
    decodeRotating((25488 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
            charArrayOf(), charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()).intern()
}) {

    // Slot order in this table is the contract with fromJson: selectName returns the array index
    // of the matching name, and each branch of the when there assumes a fixed property for each
    // index from 0 to 16.
    private val options: JsonReader.Options = run {
        // There are seventeen slots, one per property. Each is filled below before Options.of
        // runs; any slot left null would make Options.of fail.
        val names = arrayOfNulls<String>(17)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Each name's arguments are assembled from platform calls and arithmetic, then handed to
        // decodeRotating or decodeDelta. The result is interned so the options table and the names
        // written in toJson can share instances when they decode to equal text.
        names[0] = decodeRotating((36760 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), charArrayOf(),
                charArrayOf('\ua80a', '\u416c'),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1, charArrayOf()).intern()
        names[1] = decodeRotating((1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(), charArrayOf(),
                charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf()).intern()
        names[2] = decodeDelta((Process.myTid() shr 22).toByte(), (Process.myTid() shr 22) - 1818774235,
                (TextUtils.indexOf("", '0') + 1).toShort(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 103,
                -1980017628 - Color.rgb(0, 0, 0)).intern()
        val minVolume = AudioTrack.getMinVolume()
        names[3] = decodeRotating((51001 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), charArrayOf(),
                charArrayOf(), 1821877649 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                charArrayOf()).intern()
        names[4] = decodeRotating((TextUtils.indexOf("", "") + 40337).toChar(), charArrayOf(), charArrayOf(),
                ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern()
        names[5] = decodeRotating((Color.rgb(0, 0, 0) + 16777216).toChar(), charArrayOf(), charArrayOf(),
                Drawable.resolveOpacity(0, 0), charArrayOf()).intern()
        names[6] = decodeDelta(Color.argb(0, 0, 0, 0).toByte(), KeyEvent.normalizeMetaState(0) - 1818774226,
                ExpandableListView.getPackedPositionType(0L).toShort(),
                -103 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                -1963240426 - TextUtils.indexOf("", '0', 0)).intern()
        val pointLength = PointF.length(0.0f, 0.0f)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        names[7] = decodeDelta((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toByte(),
                -1818774219 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                -104 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1963240419).intern()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        names[8] = decodeRotating((11116 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), charArrayOf(),
                charArrayOf(),
                -449438443 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                charArrayOf()).intern()
        names[9] = decodeRotating((13133 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(), charArrayOf(),
                charArrayOf(), -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                charArrayOf()).intern()
        val secondPointLength = PointF.length(0.0f, 0.0f)
        val secondMinVolume = AudioTrack.getMinVolume()
        names[10] = decodeRotating(
                (if (secondPointLength > 0.0f) 1 else if (secondPointLength == 0.0f) 0 else -1).toChar(),
                charArrayOf(), charArrayOf(),
                1531676532 - (if (secondMinVolume > 0.0f) 1 else if (secondMinVolume == 0.0f) 0 else -1),
                charArrayOf()).intern()
        names[11] = decodeRotating((6222 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                charArrayOf(), charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern()
        names[12] = decodeRotating(TextUtils.indexOf("", "").toChar(), charArrayOf(), charArrayOf(),
                (Process.getThreadPriority(0) + 20) shr 6, charArrayOf()).intern()
        names[13] = decodeDelta((Process.getGidForName("") + 1).toByte(), (Process.myPid() shr 22) - 1818774213,
                View.resolveSizeAndState(0, 0, 0).toShort(),
                -102 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                SystemClock.elapsedRealtime().compareTo(0L) - 1963240412).intern()
        names[14] = decodeDelta(Color.green(0).toByte(),
                -1818774199 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (48 - AndroidCharacter.getMirror('0').code).toShort(),
                -103 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                Color.argb(0, 0, 0, 0) - 1963240433).intern()
        names[15] = decodeRotating((38932 - View.MeasureSpec.getSize(0)).toChar(), charArrayOf(), charArrayOf(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 2301331, charArrayOf()).intern()
        names[16] = decodeDelta((1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
                View.resolveSizeAndState(0, 0, 0) - 1818774187, TextUtils.getTrimmedLength("").toShort(),
                TextUtils.lastIndexOf("", '0') - 102, MotionEvent.axisFromString("") - 1963240417).intern()
        // Options.of prepares the names so that selectName can match them against the raw JSON
        // without allocating a String for every key it reads.
        JsonReader.Options.of(*names)
    }

    // Nested adapters are looked up once per adapter instance and reused on every read and write.
    // Each lookup passes an empty qualifier set and a decoded field name, which Moshi uses when it
    // reports errors about that field.
    private val contentTypeAdapter: JsonAdapter<ModuleContentType?> = moshi.adapter(
                ModuleContentType::class.java, emptySet(), run {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    decodeRotating(Color.red(0).toChar(), charArrayOf(), charArrayOf(),
                            packedPositionForChild.compareTo(0L) + 1981732996, charArrayOf()).intern()
                })


    // The view-type adapter serves option slot 2 on read and the viewType property on write.
    private val viewTypeAdapter: JsonAdapter<ModuleViewType?> = moshi.adapter(
                ModuleViewType::class.java, emptySet(), run {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    decodeDelta(View.getDefaultSize(0, 0).toByte(),
                            -1818774255 - (ViewConfiguration.getTapTimeout() shr 16),
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort(),
                            -104 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            TextUtils.indexOf("", '0', 0, 0) - 1963240411).intern()
                })


    // Types.newParameterizedType builds the List<BaseModuleItem> type, so Moshi resolves a list
    // adapter whose element adapter handles BaseModuleItem.
    private val dataAdapter: JsonAdapter<List<BaseModuleItem>?> = moshi.adapter(
                Types.newParameterizedType(List::class.java, BaseModuleItem::class.java),
                emptySet(), run {
                    decodeRotating((13133 - Gravity.getAbsoluteGravity(0, 0)).toChar(), charArrayOf(), charArrayOf(),
                            -1 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern()
                })


    // The adapter for HighlightedContentListModuleData is used for the moduleData property, slot
    // 10.
    private val moduleDataAdapter: JsonAdapter<HighlightedContentListModuleData?> = moshi.adapter(
                HighlightedContentListModuleData::class.java, emptySet(), run {
                    decodeRotating((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), charArrayOf(),
                            charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf()).intern()
                })


    // The Interaction adapter handles actionTarget, which fromJson reads at slot 15 and toJson
    // writes second to last.
    private val actionTargetAdapter: JsonAdapter<Interaction?> = moshi.adapter(
                Interaction::class.java, emptySet(), run {
                    decodeDelta((ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                            -1818774247 - (ViewConfiguration.getTapTimeout() shr 16), Color.alpha(0).toShort(),
                            -103 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            -1963240433 - Color.green(0)).intern()
                })


    // Writes a JSON object, or a JSON null for a null value. The properties are written in the
    // same order as the option slots that fromJson reads: id, contentType, viewType, title,
    // weight, maxWeight, iconUrl, order, total, data, moduleData, slug, scheduledStartTime,
    // windowDuration, actionText, actionTarget, personalizationExperimentId.
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PopularSessionsModule?) {
        // A null module becomes a JSON null rather than an empty object, so writing and then
        // reading it gives back null.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Each property name is decoded again on every call; nothing caches these names.
        writer.beginObject()
        writer.name(decodeRotating(((Process.myPid() shr 22) + 36760).toChar(), charArrayOf(),
                charArrayOf('\ua80a', '\u416c'), TextUtils.indexOf("", ""), charArrayOf()).intern())
        // Nullable strings and boxed numbers go to writer.value. Whether a null value comes out as
        // a JSON null depends on the writer's serializeNulls setting.
        writer.value(value.id)
        writer.name(decodeRotating((KeyEvent.getMaxKeyCode() shr 16).toChar(), charArrayOf(), charArrayOf(),
                TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
        // Nested values are delegated to the matching adapter, which writes its own value or null.
        contentTypeAdapter.toJson(writer, value.contentType)
        val pointLength = PointF.length(0.0f, 0.0f)
        writer.name(decodeDelta((48 - AndroidCharacter.getMirror('0').code).toByte(),
                -1818774235 - (KeyEvent.getMaxKeyCode() shr 16),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(), Color.green(0) - 103,
                -1963240412 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).intern())
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name(decodeRotating((51000 - ImageFormat.getBitsPerPixel(0)).toChar(), charArrayOf(), charArrayOf(),
                View.MeasureSpec.getSize(0) + 1821877649, charArrayOf()).intern())
        writer.value(value.title)
        writer.name(decodeRotating((ExpandableListView.getPackedPositionChild(0L) + 40338).toChar(), charArrayOf(),
                charArrayOf(), TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern())
        // weight, maxWeight, order and total are written as JSON numbers. On read, fromJson fills
        // each of them only from a non-null number.
        writer.value(value.weight)
        writer.name(decodeRotating((ViewConfiguration.getLongPressTimeout() shr 16).toChar(), charArrayOf(),
                charArrayOf(), TextUtils.indexOf("", ""), charArrayOf()).intern())
        writer.value(value.maxWeight)
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        writer.name(decodeDelta((1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toByte(),
                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) - 1818774226,
                (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(), View.getDefaultSize(0, 0) - 103,
                -1963240426 - TextUtils.lastIndexOf("", '0')).intern())
        writer.value(value.iconUrl)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        writer.name(decodeDelta((-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1818774218,
                (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) - 103,
                KeyEvent.keyCodeFromString("") - 1963240419).intern())
        writer.value(value.order)
        writer.name(decodeRotating((TextUtils.lastIndexOf("", '0', 0, 0) + 11117).toChar(), charArrayOf(),
                charArrayOf(), TextUtils.indexOf("", "") - 449438443, charArrayOf()).intern())
        writer.value(value.total)
        writer.name(decodeRotating((13133 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), charArrayOf(),
                charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf()).intern())
        // The list adapter writes a JSON array and delegates each element to the BaseModuleItem
        // adapter.
        dataAdapter.toJson(writer, value.data)
        writer.name(decodeRotating((ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                charArrayOf(), charArrayOf(), Color.red(0) + 1531676532, charArrayOf()).intern())
        moduleDataAdapter.toJson(writer, value.moduleData)
        writer.name(decodeRotating((6223 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), charArrayOf(),
                charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf()).intern())
        writer.value(value.slug)
        writer.name(decodeRotating(TextUtils.getCapsMode("", 0, 0).toChar(), charArrayOf(), charArrayOf(),
                -1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
        writer.value(value.scheduledStartTime)
        writer.name(decodeDelta((Process.myTid() shr 22).toByte(),
                Process.getElapsedCpuTime().compareTo(0L) - 1818774214,
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toShort(),
                -104 - Process.getGidForName(""), -1963240411 - (Process.myPid() shr 22)).intern())
        writer.value(value.windowDuration)
        val minVolume = AudioTrack.getMinVolume()
        writer.name(decodeDelta(TextUtils.getCapsMode("", 0, 0).toByte(),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 1818774198,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(), -103 - TextUtils.getOffsetBefore("", 0),
                Process.getElapsedCpuTime().compareTo(0L) - 1963240434).intern())
        writer.value(value.actionText)
        writer.name(decodeRotating((38932 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), charArrayOf(), charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0, 0) - 2301330, charArrayOf()).intern())
        // actionTarget is written through the Interaction adapter resolved in the constructor.
        actionTargetAdapter.toJson(writer, value.actionTarget)
        writer.name(decodeDelta(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toByte(),
                KeyEvent.keyCodeFromString("") - 1818774187, (MotionEvent.axisFromString("") + 1).toShort(),
                -102 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 1963240417).intern())
        writer.value(value.personalizationExperimentId)
        // endObject closes the object opened at the top of this method. An exception from any
        // nested adapter leaves the writer mid-object.
        writer.endObject()
    }

    // Reads one JSON object into a PopularSessionsModule. A property that is absent, or null where
    // null is not accepted, falls back to the value of a default-constructed instance. Keys it
    // does not recognise are skipped.
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PopularSessionsModule? {
        // A top-level JSON null is consumed and null is returned, mirroring the null handling in
        // toJson.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PopularSessionsModule>()
        }

        // beginObject throws if the next token is not an object.
        reader.beginObject()

        // These locals collect the parsed values. For id, contentType, viewType, data and slug,
        // null means "not supplied" and leads to the default value.
        var id: String? = null
        var contentType: ModuleContentType? = null
        var viewType: ModuleViewType? = null
        var title: String? = null
        // Primitive fields start at 0, but that 0 never reaches the result unless the matching
        // _isSet flag was raised.
        var weight: Int = 0
        var maxWeight: Int = 0
        var iconUrl: String? = null
        var order: Int = 0
        var total: Int = 0
        var data: List<BaseModuleItem>? = null
        var moduleData: HighlightedContentListModuleData? = null
        var slug: String? = null
        var scheduledStartTime: Long? = null
        var windowDuration: Long? = null
        var actionText: String? = null
        var actionTarget: Interaction? = null
        var personalizationExperimentId: String? = null

        // The _isSet flags tell "absent" apart from "present". For title, iconUrl, moduleData,
        // scheduledStartTime, windowDuration and personalizationExperimentId a flag is raised even
        // for an explicit JSON null, so that null replaces the default. For weight, maxWeight,
        // order and total a flag is raised only when a number was read.
        var title_isSet: Boolean = false
        var iconUrl_isSet: Boolean = false
        var weight_isSet: Boolean = false
        var maxWeight_isSet: Boolean = false
        var order_isSet: Boolean = false
        var total_isSet: Boolean = false
        var moduleData_isSet: Boolean = false
        var scheduledStartTime_isSet: Boolean = false
        var windowDuration_isSet: Boolean = false
        var personalizationExperimentId_isSet: Boolean = false
        // Keys can come in any order. When a key repeats, the last occurrence wins because every
        // branch overwrites its local.
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name it
            // does not know. The branch numbers must stay in step with the order in which the
            // options table was filled.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id is consumed and ignored, so id stays null and the default
                    // id is used.
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else id = reader.nextString()
                }

                // Whatever the nested adapter returns is stored as is. A null result makes the
                // merge keep the default contentType.
                1 -> contentType = contentTypeAdapter.fromJson(reader)

                2 -> viewType = viewTypeAdapter.fromJson(reader)

                // For title, the flag is set after either branch. For example, {"title": null}
                // yields a null title, while a missing title keeps the default.
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else title = reader.nextString()
                    // Raising the flag outside the if/else is what lets an explicit null override
                    // the default.
                    title_isSet = true
                }

                // For weight, a JSON null is skipped without raising the flag. For example,
                // {"weight": null} keeps the default weight, and {"weight": 5} gives 5. nextInt
                // throws on a value that is not an integer or does not fit in an Int.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else {
                        weight = reader.nextInt()
                        // The flag is raised only inside the non-null branch; this is the opposite
                        // of the rule used for title.
                        weight_isSet = true
                    }
                }

                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else {
                        maxWeight = reader.nextInt()
                        maxWeight_isSet = true
                    }
                }

                // iconUrl follows the title rule: an explicit null clears the default.
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else iconUrl = reader.nextString()
                    iconUrl_isSet = true
                }

                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else {
                        order = reader.nextInt()
                        order_isSet = true
                    }
                }

                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else {
                        total = reader.nextInt()
                        total_isSet = true
                    }
                }

                // A null list returned by the adapter keeps the default data.
                9 -> data = dataAdapter.fromJson(reader)

                // moduleData is flagged whatever the adapter returns, so a JSON null the adapter
                // maps to null overwrites the default with null.
                10 -> {
                    moduleData = moduleDataAdapter.fromJson(reader)
                    moduleData_isSet = true
                }

                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else slug = reader.nextString()
                }

                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else scheduledStartTime = reader.nextLong()
                    scheduledStartTime_isSet = true
                }

                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else windowDuration = reader.nextLong()
                    windowDuration_isSet = true
                }

                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else actionText = reader.nextString()
                }

                // actionTarget has no flag and no default merge; it goes straight to the
                // constructor below.
                15 -> actionTarget = actionTargetAdapter.fromJson(reader)

                // personalizationExperimentId follows the title rule: any occurrence, including an
                // explicit null, replaces the default.
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else personalizationExperimentId = reader.nextString()
                    personalizationExperimentId_isSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires that every property was consumed. The skipName/skipValue pair in the
        // -1 branch ensures this for unknown keys.
        reader.endObject()
        // Only actionText and actionTarget are passed to the constructor, so any other constructor
        // parameters take their declared defaults. Those defaults are then read back in the copy
        // call below.
        var result = PopularSessionsModule(actionText = actionText, actionTarget = actionTarget)
        // Each property takes either the parsed value or the default instance's value. The choice
        // is made by a non-null check for id, contentType, viewType, data and slug, and by the
        // _isSet flag for the others.
        result = result.copy(
                id = if (id != null) id!! else result.id,
                contentType = if (contentType != null) contentType!! else result.contentType,
                viewType = if (viewType != null) viewType!! else result.viewType,
                title = if (title_isSet) title else result.title,
                weight = if (weight_isSet) weight else result.weight,
                maxWeight = if (maxWeight_isSet) maxWeight else result.maxWeight,
                iconUrl = if (iconUrl_isSet) iconUrl else result.iconUrl,
                order = if (order_isSet) order else result.order,
                total = if (total_isSet) total else result.total,
                data = if (data != null) data!! else result.data,
                moduleData = if (moduleData_isSet) moduleData else result.moduleData,
                slug = if (slug != null) slug!! else result.slug,
                scheduledStartTime = if (scheduledStartTime_isSet) scheduledStartTime else result.scheduledStartTime,
                windowDuration = if (windowDuration_isSet) windowDuration else result.windowDuration,
                personalizationExperimentId = if (personalizationExperimentId_isSet) personalizationExperimentId else result.personalizationExperimentId
        )
        // The result is a fresh instance; nothing read here is kept in the adapter.
        return result
    }

    // The companion fields are mutable keys and tables that both decoders read. They are shared by
    // every adapter instance, and nothing here synchronises access to them.
    companion object {
        /**
         * deltaIndexKey, deltaLengthKey and deltaStepKey feed decodeDelta, either XORed with a
         * 64-bit constant or passed to the reflective helpers. streamKey, streamIntKey and
         * streamCharKey are folded into every character that decodeRotating produces.
         */
        private var deltaIndexKey: Int = -408124860
        private var deltaShorts: ShortArray? = null
        private var streamKey: Long = -7697686813000426206L
        private var streamCharKey: Char = '\uf025'
        private var deltaLengthKey: Int = -1950037811
        private var streamIntKey: Int = -1360618206
        private var deltaBytes: ByteArray? = byteArrayOf()
        private var deltaStepKey: Int = -20945671

        // Rebuilds a string from the encoded characters in [data], using a key stream
        // advanced by reflectively resolved helper methods.
        private fun decodeRotating(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // RotationState carries the loop index and the value the helpers return in next. The
            // helpers read and update it between steps.
            val state = RotationState()
            // key and table are copied, so the rotation updates below leave the caller's arrays
            // untouched.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed is mixed into the first key element, and offset is added to the third table
            // element, before any character is produced.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val decoded = CharArray(data.size)
            // The index lives in the shared state object rather than in a local, because the
            // helper methods receive the state and may read it.
            state.index = 0
            while (state.index < data.size) {
                // Each helper is found by a lookup in ReflectionCache keyed by a fixed int. The
                // Method is resolved once, via loadClass and getMethod, and stored back in the
                // cache, so later characters and later calls skip the lookup.
                val first = try {
                    // The first helper returns an index into the table copy, which is used below
                    // to pick tableChar.
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass((Process.getThreadPriority(0) + 20) shr 6,
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                (58394 - (Process.myTid() shr 22)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap errors in InvocationTargetException. Rethrowing the
                    // cause surfaces the helper's own exception, and the Throwable itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[247065029]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                15 - MotionEvent.axisFromString(""),
                                (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key element at index mod 4 is scaled by 32718 and passed with the chosen
                // table character to the third helper, which updates state, including state.next.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The third helper's return value is ignored; it is called only for its effect on
                // state.
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                15 - TextUtils.indexOf("", '0'),
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second product and the table character at the first index go to the fourth
                // helper, and the char it returns replaces the table entry at the second index.
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                16 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table entry and the key entry at the second index are both replaced, so the
                // key stream changes as decoding moves forward.
                tableCopy[second] = mixed
                keyCopy[second] = state.next
                // The output character XORs the updated key entry, the input character and the
                // three stream keys, each unmasked with the same 64-bit constant, and keeps the
                // low 16 bits. The int and char keys are also narrowed before mixing.
                decoded[state.index] = (keyCopy[second].code.toLong() xor
                        data[state.index].code.toLong() xor
                        (streamKey xor 0x952c52a0aee69d22uL.toLong()) xor
                        (streamIntKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                        (streamCharKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                // The output has exactly one character per input character.
                state.index++
            }
            // An empty data array produces an empty string without calling any helper.
            return String(decoded)
        }

        // Rebuilds a string as a running sum of deltas read backwards from the byte or short table.
        private fun decodeDelta(mask: Byte, start: Int, shift: Short, lengthSeed: Int, stepSeed: Int): String {
            // DeltaState holds position, count, current and previous. Both this method and the
            // step helper read and write these fields.
            val state = DeltaState()
            val builder = StringBuilder()
            val lengthKey = deltaLengthKey
            // The first helper turns lengthSeed and the length key into the string length. A
            // result of -1 means the length has to be read from a table instead.
            var length = try {
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - View.getDefaultSize(0, 0),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable also adds one to the starting position below, moving the read window for
            // lengths taken from the table.
            val fromTable = length == -1
            if (fromTable) {
                // When deltaBytes exists, every byte is passed through a reflective helper into a
                // new array, so the shared table itself is not modified.
                var bytes = deltaBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        val original = bytes[k]
                        copy[k] = try {
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                                        16 - TextUtils.getOffsetAfter("", 0),
                                        (58393 - packedPositionForChild.compareTo(0L)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, original.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                // The index helper shares cache key 2040570922 with the length helper above.
                // Whichever of the two lookups runs first stores its Method under that key, and
                // the other call reuses it.
                if (bytes != null) {
                    val table = deltaBytes
                    val indexKey = deltaIndexKey
                    val index = try {
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                    1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is a signed byte or short read from the chosen table and
                    // unmasked, plus the unmasked length key. It wraps at the narrowed width, so
                    // the sum 130 on a byte path becomes -126 and no characters are produced.
                    length = ((table!![index].toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toByte() +
                            (deltaLengthKey.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()).toByte().toInt()
                } else {
                    // The short-table path is used only when deltaBytes is null; it indexes with
                    // start plus the unmasked index key.
                    length = ((deltaShorts!![start + (deltaIndexKey.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()]
                            .toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toShort() +
                            (deltaLengthKey.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without reading any delta.
            if (length > 0) {
                // Reading starts at the far end of the window, start + length - 2 plus the
                // unmasked index key, and moves backwards one entry per character.
                val position = start + length - 2 + (deltaIndexKey.toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt()
                state.position = position + if (fromTable) 1 else 0
                val stepKey = deltaStepKey
                // The step helper gets the state, stepSeed, the step key and the builder. It is
                // expected to set state.current to the first character, and it returns the
                // builder, which this code casts to StringBuilder.
                val appended = try {
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                TextUtils.indexOf("", '0', 0) + 17,
                                (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, stepSeed, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each character after the first is built relative to previous, so previous must
                // be updated after every append.
                state.previous = state.current
                // This unmasked copy is used only to decide which table to read. The loop reads
                // deltaBytes directly and unmasks each entry on the spot.
                var bytes = deltaBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (k in bytes.indices) {
                        copy[k] = (bytes[k].toLong() xor 0xa134251a8bc4c8abuL.toLong()).toInt().toByte()
                    }
                    bytes = copy
                }
                // The byte path is chosen whenever deltaBytes exists. Otherwise deltaShorts must
                // be present, or the !! throws.
                val useBytes = bytes != null
                state.count = 1
                // count starts at 1 because the step helper already produced the first character;
                // the loop adds length - 1 more.
                while (state.count < length) {
                    if (useBytes) {
                        // position-- reads the current entry and then moves back one, so deltas
                        // are consumed from high index to low index.
                        val delta = (deltaBytes!![state.position--].toLong() xor 0xa134251a8bc4c8abuL.toLong())
                                .toInt().toByte()
                        // Each character is previous plus ((delta + shift) narrowed, XOR mask).
                        // For example, with previous 'a' (97), delta 3, shift -2 and mask 0, the
                        // next character is 97 + 1 = 98, which is 'b'.
                        state.current = (state.previous.code + ((delta + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val delta = (deltaShorts!![state.position--].toLong() xor 0xa134251a8bc4c8abuL.toLong())
                                .toInt().toShort()
                        state.current = (state.previous.code + ((delta + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    // The character is appended to the same builder the step helper returned, so
                    // the first character and this one end up in the same string.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result has length characters when length is positive, and is empty otherwise.
            return builder.toString()
        }
    }
}
