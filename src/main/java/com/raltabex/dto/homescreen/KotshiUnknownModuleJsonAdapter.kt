/*
 * Converts UnknownModule values to and from a JSON object of fifteen named fields with Moshi.
 * Construction decodes the field names through decodeChars and decodeInts, packs them into a
 * JsonReader.Options table for reading, and asks Moshi for sub-adapters for the nested types.
 * fromJson reads fields into locals plus per-field "set" flags, then fills gaps from a default
 * UnknownModule() and builds the result through copy. toJson decodes the names again and writes
 * all fifteen fields in the same order. The companion's counters and key material, and the
 * DecoderRegistry method cache, are static, so every adapter instance works on the same state.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.polaris.HighlightedContentListModuleData

import java.io.IOException
import java.lang.reflect.Method

import o.CharPairCursor
import o.DecoderRegistry
import cipher.FeistelState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types

/**
 * The adapter name comes from a companion function because it must exist before the superclass
 * constructor runs, when no instance state is available yet.
 */
class KotshiUnknownModuleJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<UnknownModule>(adapterName()) {

    /**
     * Built last in init. The position of each name is the index selectName returns in fromJson: 0
     * maps to id, 1 to contentType, and so on through 14 for personalizationExperimentId. The name
     * order must stay in step with those when branches.
     */
    private val options: JsonReader.Options
    /**
     * Sub-adapters for the fields that are not plain strings or numbers; fromJson and toJson hand
     * the reader or writer to them at that field's position rather than parsing those values here.
     */
    private val contentTypeAdapter: JsonAdapter<ModuleContentType>
    private val viewTypeAdapter: JsonAdapter<ModuleViewType>
    private val dataAdapter: JsonAdapter<List<BaseModuleItem>>
    private val moduleDataAdapter: JsonAdapter<HighlightedContentListModuleData>
    private val actionTargetAdapter: JsonAdapter<Interaction>

    /**
     * Each block decodes a string into a one-slot array, then uses it. The slot starts null, so
     * each decode call must fill out[0] before the cast to String runs.
     */
    init {
        val contentTypeName = arrayOfNulls<Any>(1)
        // The first argument is how many decoded characters are kept; View.MeasureSpec.getMode(0)
        // is 0, so this asks for 11.
        decodeInts(11 - View.MeasureSpec.getMode(0), intArrayOf(), contentTypeName)
        // The decoded string is passed as Moshi's field-name argument for this lookup, and no
        // qualifier annotations are requested.
        this.contentTypeAdapter = moshi.adapter(
            ModuleContentType::class.java,
            emptySet(),
            (contentTypeName[0] as String).intern()
        )

        val viewTypeName = arrayOfNulls<Any>(1)
        decodeChars(8 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), viewTypeName)
        this.viewTypeAdapter = moshi.adapter(
            ModuleViewType::class.java,
            emptySet(),
            (viewTypeName[0] as String).intern()
        )

        val dataName = arrayOfNulls<Any>(1)
        // The list type is built with Types.newParameterizedType because a List class literal
        // cannot carry its element type at runtime.
        decodeInts(4 - View.resolveSizeAndState(0, 0, 0), intArrayOf(-2072937460, 1955057820), dataName)
        this.dataAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseModuleItem::class.java),
            emptySet(),
            (dataName[0] as String).intern()
        )

        // TypedValue.complexToFraction(0, ...) gives 0.0, so the sign expression below adds
        // nothing and the length stays 10.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val moduleDataName = arrayOfNulls<Any>(1)
        decodeChars(
            10 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            charArrayOf(),
            moduleDataName
        )
        this.moduleDataAdapter = moshi.adapter(
            HighlightedContentListModuleData::class.java,
            emptySet(),
            (moduleDataName[0] as String).intern()
        )

        val actionTargetName = arrayOfNulls<Any>(1)
        decodeChars(12 - Color.red(0), charArrayOf(), actionTargetName)
        this.actionTargetAdapter = moshi.adapter(
            Interaction::class.java,
            emptySet(),
            (actionTargetName[0] as String).intern()
        )

        // Fifteen slots, one per JSON field, filled in the same order as the when branches in
        // fromJson.
        val names = arrayOfNulls<String>(15)

        val name0 = arrayOfNulls<Any>(1)
        // Unlike most calls here, this one passes a non-empty array holding a single char pair for
        // the decoding loop to work on.
        decodeChars((Process.myPid() shr 22) + 2, charArrayOf('\uce7e', '\u72fc'), name0)
        names[0] = (name0[0] as String).intern()

        val name1 = arrayOfNulls<Any>(1)
        decodeChars(12 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), name1)
        names[1] = (name1[0] as String).intern()

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val name2 = arrayOfNulls<Any>(1)
        decodeChars(
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8,
            charArrayOf(),
            name2
        )
        names[2] = (name2[0] as String).intern()

        val name3 = arrayOfNulls<Any>(1)
        decodeChars(4 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), name3)
        names[3] = (name3[0] as String).intern()

        val name4 = arrayOfNulls<Any>(1)
        decodeChars(KeyEvent.keyCodeFromString("") + 6, charArrayOf(), name4)
        names[4] = (name4[0] as String).intern()

        val name5 = arrayOfNulls<Any>(1)
        decodeInts(TextUtils.indexOf("", '0') + 11, intArrayOf(), name5)
        names[5] = (name5[0] as String).intern()

        val name6 = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8, charArrayOf(), name6)
        names[6] = (name6[0] as String).intern()

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val name7 = arrayOfNulls<Any>(1)
        decodeInts(
            6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            intArrayOf(),
            name7
        )
        names[7] = (name7[0] as String).intern()

        val name8 = arrayOfNulls<Any>(1)
        decodeInts(View.resolveSizeAndState(0, 0, 0) + 5, intArrayOf(), name8)
        names[8] = (name8[0] as String).intern()

        val name9 = arrayOfNulls<Any>(1)
        decodeInts(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
            intArrayOf(-2072937460, 1955057820),
            name9
        )
        names[9] = (name9[0] as String).intern()

        val name10 = arrayOfNulls<Any>(1)
        decodeChars(11 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), name10)
        names[10] = (name10[0] as String).intern()

        val name11 = arrayOfNulls<Any>(1)
        decodeInts(
            KeyEvent.getModifierMetaStateMask().toByte() + 5,
            intArrayOf(63499810, -96670515),
            name11
        )
        names[11] = (name11[0] as String).intern()

        val name12 = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", "", 0) + 11, charArrayOf(), name12)
        names[12] = (name12[0] as String).intern()

        val name13 = arrayOfNulls<Any>(1)
        decodeChars(AndroidCharacter.getMirror('0').code - 35, charArrayOf(), name13)
        names[13] = (name13[0] as String).intern()

        val name14 = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 29, charArrayOf(), name14)
        names[14] = (name14[0] as String).intern()

        // JsonReader.Options.of pre-encodes the names, so selectName can match a key without
        // building a String for it on each read.
        this.options = JsonReader.Options.of(*names)
    }


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnknownModule? {
        // flowCounterA and flowCounterB only ever receive the other counter plus an odd constant,
        // modulo 128, starting from 0 and 1. So A stays even and B stays odd, B + 61 is even, and
        // this early branch is not taken.
        val entryCount = flowCounterB + 61
        flowCounterA = entryCount % 128
        if (entryCount % 2 != 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null at the top level yields a null UnknownModule without touching any field.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UnknownModule>()
        }
        reader.beginObject()

        var id: String? = null
        var contentType: ModuleContentType? = null
        var titleSet = false
        var viewType: ModuleViewType? = null
        var weightSet = false
        var maxWeightSet = false
        var iconUrlSet = false
        var orderSet = false
        var totalSet = false
        var data: List<BaseModuleItem>? = null
        var moduleDataSet = false
        var moduleData: HighlightedContentListModuleData? = null
        var slug: String? = null
        var actionTextSet = false
        var actionTargetSet = false
        var actionTarget: Interaction? = null
        var total = 0
        var order = 0
        var maxWeight = 0
        var weight = 0
        var personalizationExperimentIdSet = false
        var title: String? = null
        var iconUrl: String? = null
        var personalizationExperimentId: String? = null
        var actionText: String? = null

        // Keys are read in whatever order the JSON uses. A repeated key overwrites the earlier
        // value, except that a later null for a string or number field is skipped and leaves the
        // earlier value in place.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // For id, a JSON null is skipped without any flag, so an absent id and a null id
                // both end up with the default after the loop.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                // No flag here: a null returned by the adapter falls back to the default later
                // through the elvis operator, the same as a missing key.
                1 -> contentType = contentTypeAdapter.fromJson(reader)
                2 -> viewType = viewTypeAdapter.fromJson(reader)
                // titleSet is set even when the value was null, so an explicit null title replaces
                // the default with null, while a missing key keeps the default. iconUrl,
                // actionText and personalizationExperimentId follow the same rule.
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                    titleSet = true
                }
                // For the Int fields the flag is set only when a number was read, so a null leaves
                // weight at the default, not at the local 0.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val skipCount = flowCounterA + 93
                        flowCounterB = skipCount % 128
                        reader.skipValue()
                    } else {
                        weight = reader.nextInt()
                        weightSet = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        maxWeight = reader.nextInt()
                        maxWeightSet = true
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        iconUrl = reader.nextString()
                    }
                    iconUrlSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        order = reader.nextInt()
                        orderSet = true
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val skipCount = flowCounterB + 95
                        flowCounterA = skipCount % 128
                        reader.skipValue()
                    } else {
                        total = reader.nextInt()
                        totalSet = true
                    }
                }
                // data has no flag either, so a null list from the adapter is replaced by the
                // default list.
                9 -> data = dataAdapter.fromJson(reader)
                10 -> {
                    // Here the flag is set whenever the key is present, so whatever the adapter
                    // returns, null included, wins over the default. actionTarget below works the
                    // same way.
                    moduleData = moduleDataAdapter.fromJson(reader)
                    moduleDataSet = true
                }
                // slug, like id, treats null and missing alike and is resolved after the loop.
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val skipCount = flowCounterA + 27
                        flowCounterB = skipCount % 128
                        // skipCount is flowCounterA, which is even, plus 27, so it is odd and the
                        // else branch consumes the null.
                        if (skipCount % 2 == 0) {
                            reader.skipValue()
                            val halt = 21 / 0
                        } else {
                            reader.skipValue()
                        }
                    } else {
                        actionText = reader.nextString()
                    }
                    actionTextSet = true
                }
                13 -> {
                    actionTarget = actionTargetAdapter.fromJson(reader)
                    actionTargetSet = true
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        personalizationExperimentId = reader.nextString()
                    }
                    personalizationExperimentIdSet = true
                }
            }
        }
        // Closes the object the reader opened with beginObject, once hasNext reports no more
        // names.
        reader.endObject()

        // The default instance supplies every value the JSON did not give, and copy on it builds
        // the result, so UnknownModule must be constructible with no arguments.
        val defaults = UnknownModule()
        // Worked example: for {"id": null}, id stays null and resolvedId takes defaults.id; for
        // {"id": "x"}, it is "x".
        val resolvedId = id ?: defaults.id
        var resolvedContentType = contentType
        if (resolvedContentType == null) {
            val defaultCount = flowCounterB + 89
            flowCounterA = defaultCount % 128
            resolvedContentType = defaults.contentType
        }
        val resolvedViewType = viewType ?: defaults.viewType
        // Example: with no title key the result gets defaults.title; with {"title": null} it gets
        // null, because titleSet is true.
        val resolvedTitle = if (!titleSet) defaults.title else title
        val resolvedWeight = if (!weightSet) defaults.weight else weight
        val resolvedMaxWeight = if (!maxWeightSet) defaults.maxWeight else maxWeight
        val resolvedIconUrl = if (!iconUrlSet) defaults.iconUrl else iconUrl
        val resolvedOrder = if (!orderSet) defaults.order else order
        val resolvedTotal = if (!totalSet) defaults.total else total
        val resolvedData = data ?: defaults.data
        val resolvedModuleData = if (moduleDataSet) moduleData else defaults.moduleData
        // slugCount is flowCounterA, which is even, plus 123, so it is odd and only the plain
        // assignment of defaults.slug runs.
        if (slug == null) {
            val slugCount = flowCounterA + 123
            flowCounterB = slugCount % 128
            if (slugCount % 2 == 0) {
                defaults.slug
                throw NullPointerException()
            }
            slug = defaults.slug
        }
        val resolvedActionText = if (!actionTextSet) defaults.actionText else actionText
        val resolvedActionTarget: Interaction?
        if (actionTargetSet) {
            val targetCount = flowCounterA + 27
            flowCounterB = targetCount % 128
            if (targetCount % 2 == 0) {
                throw NullPointerException()
            }
            resolvedActionTarget = actionTarget
        } else {
            resolvedActionTarget = defaults.actionTarget
        }
        // Arguments are positional, so this order must match the parameter order of
        // UnknownModule.copy. Swapping two of the same type, such as weight and order, would
        // compile and quietly mix them up.
        return defaults.copy(
            resolvedId, resolvedContentType, resolvedViewType, resolvedTitle, resolvedWeight,
            resolvedMaxWeight, resolvedIconUrl, resolvedOrder, resolvedTotal, resolvedData,
            resolvedModuleData, slug, resolvedActionText, resolvedActionTarget,
            if (!personalizationExperimentIdSet) defaults.personalizationExperimentId else personalizationExperimentId
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UnknownModule?) {
        // A null value writes a JSON null instead of an object; both counter updates keep
        // flowCounterB odd.
        if (value == null) {
            val nullCount = flowCounterA + 57
            flowCounterB = nullCount % 128
            writer.nullValue()
            val endCount = flowCounterA + 3
            flowCounterB = endCount % 128
            return
        }
        // Non-null values get all fifteen names, in the same order as the options table, whether
        // or not a field equals its default.
        writer.beginObject()

        // Names are decoded again on every write instead of being taken from what init built, so
        // each call repeats the decoding work for fifteen strings.
        val idName = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getMode(0) + 2, charArrayOf('\uce7e', '\u72fc'), idName)
        writer.name((idName[0] as String).intern())
        writer.value(value.id)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val contentTypeName = arrayOfNulls<Any>(1)
        decodeChars(
            12 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            charArrayOf(),
            contentTypeName
        )
        writer.name((contentTypeName[0] as String).intern())
        contentTypeAdapter.toJson(writer, value.contentType)

        val viewTypeName = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", '0', 0) + 10, charArrayOf(), viewTypeName)
        writer.name((viewTypeName[0] as String).intern())
        viewTypeAdapter.toJson(writer, value.viewType)

        val titleName = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.indexOf("", "", 0) + 5, charArrayOf(), titleName)
        writer.name((titleName[0] as String).intern())
        // JsonWriter.value with a null String writes a null, which the writer drops along with its
        // name unless serializeNulls is enabled.
        writer.value(value.title)

        val weightName = arrayOfNulls<Any>(1)
        decodeChars(6 - View.resolveSize(0, 0), charArrayOf(), weightName)
        writer.name((weightName[0] as String).intern())
        writer.value(value.weight)

        val maxWeightName = arrayOfNulls<Any>(1)
        decodeInts(10 - Color.alpha(0), intArrayOf(), maxWeightName)
        writer.name((maxWeightName[0] as String).intern())
        writer.value(value.maxWeight)

        val iconUrlName = arrayOfNulls<Any>(1)
        decodeChars(8 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf(), iconUrlName)
        writer.name((iconUrlName[0] as String).intern())
        writer.value(value.iconUrl)

        val orderName = arrayOfNulls<Any>(1)
        decodeInts((ViewConfiguration.getFadingEdgeLength() shr 16) + 5, intArrayOf(), orderName)
        writer.name((orderName[0] as String).intern())
        writer.value(value.order)

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val totalName = arrayOfNulls<Any>(1)
        decodeInts(
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
            intArrayOf(),
            totalName
        )
        writer.name((totalName[0] as String).intern())
        writer.value(value.total)

        val dataName = arrayOfNulls<Any>(1)
        // Same int pair as the data name in init, so reading and writing decode this name from the
        // same input.
        decodeInts(4 - TextUtils.getOffsetAfter("", 0), intArrayOf(-2072937460, 1955057820), dataName)
        writer.name((dataName[0] as String).intern())
        dataAdapter.toJson(writer, value.data)

        val length = PointF.length(0.0f, 0.0f)
        val moduleDataName = arrayOfNulls<Any>(1)
        decodeChars(
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11,
            charArrayOf(),
            moduleDataName
        )
        writer.name((moduleDataName[0] as String).intern())
        moduleDataAdapter.toJson(writer, value.moduleData)

        val maxVolume = AudioTrack.getMaxVolume()
        val slugName = arrayOfNulls<Any>(1)
        decodeInts(
            5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            intArrayOf(63499810, -96670515),
            slugName
        )
        writer.name((slugName[0] as String).intern())
        writer.value(value.slug)

        val actionTextName = arrayOfNulls<Any>(1)
        decodeChars(11 - TextUtils.getTrimmedLength(""), charArrayOf(), actionTextName)
        writer.name((actionTextName[0] as String).intern())
        writer.value(value.actionText)

        val actionTargetName = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getMode(0) + 13, charArrayOf(), actionTargetName)
        writer.name((actionTargetName[0] as String).intern())
        // The nested value goes through the sub-adapter, which writes its own null or object.
        actionTargetAdapter.toJson(writer, value.actionTarget)

        val experimentName = arrayOfNulls<Any>(1)
        decodeChars(28 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), experimentName)
        writer.name((experimentName[0] as String).intern())
        writer.value(value.personalizationExperimentId)

        // Closes the object opened by beginObject; it must be the last write.
        writer.endObject()
    }


    companion object {
        // Counters that only drive always-false branch conditions
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Source words for the round keys in decodeInts. Each entry is passed through a
         * reflectively loaded method before use, so the stored values are not used directly as
         * round keys.
         */
        private val feistelKey: IntArray? = intArrayOf()
        /**
         * Constant chars used by decodeChars: teaKeyA and teaKeyC are mixed into the shifted
         * terms, and teaKeyB and teaKeyD go as the last argument of the two reflective calls in
         * each round.
         */
        private val teaKeyD = '\u2336'
        private val teaKeyA = '\u1b66'
        private val teaKeyB = '\ud8cc'
        private val teaKeyC = '\uec80'

        /**
         * Called from the superclass constructor argument, so it can only use companion members.
         */
        private fun adapterName(): String {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val out = arrayOfNulls<Any>(1)
            decodeInts(
                33 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                intArrayOf(),
                out
            )
            return (out[0] as String).intern()
        }

        // Decodes a string stored as pairs of chars, each pair run through 16 rounds
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor holds the read position. The loop below never moves it itself, so it
            // relies on the reflective call after each pair to advance cursor.index.
            val cursor = CharPairCursor()
            // One output char per input char. The encoded array must have an even size, because
            // each step reads index and index + 1.
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving 17721
                // after the first and -22782 after the second; Int arithmetic lets it go negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // Each half is mixed from the other half, the running sum and a key char.
                    // mixedLow combines (low + sum) with (low shl 4) plus a constant derived from
                    // teaKeyA.
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (teaKeyA.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val keyLow = teaKeyB
                    val first = try {
                        // The method is looked up once per cache key and stored in
                        // DecoderRegistry.methodCache. Later rounds and later strings reuse it
                        // instead of loading the class and reflecting again.
                        var method = DecoderRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            val pressedState = ViewConfiguration.getPressedStateDuration() shr 16
                            val repeatTimeout = 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (DecoderRegistry.loadDecoder(
                                pressedState,
                                repeatTimeout,
                                (58394 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, keyLow.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // error; a failure with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // pair[1] is replaced before the second half is computed, because mixedHigh
                    // depends on the new value in first.
                    pair[1] = first
                    val lowAgain = pair[0]
                    val mixedHigh = (first.code + sum) xor
                        ((first.code shl 4) + (teaKeyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedHigh = first.code ushr 5
                    val keyHigh = teaKeyD
                    val second = try {
                        var method = DecoderRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (DecoderRegistry.loadDecoder(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                16 - Color.argb(0, 0, 0, 0),
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, lowAgain.code, mixedHigh, shiftedHigh, keyHigh.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Both halves are updated in place, so the next round works on this round's
                    // output.
                    pair[0] = second
                    sum -= 40503
                    val roundCount = decodeCounterB + 63
                    decodeCounterA = roundCount % 128
                }
                // The pair is stored at the same positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    var method = DecoderRegistry.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (DecoderRegistry.loadDecoder(
                            ExpandableListView.getPackedPositionType(0L),
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val blockCount = decodeCounterA + 7
                decodeCounterB = blockCount % 128
            }
            // Only the first length characters become the string, so the result can be shorter
            // than the pair-sized buffer.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string stored as pairs of ints, each pair run through a 16-round Feistel network
        private fun decodeInts(length: Int, encoded: IntArray, out: Array<Any?>) {
            // state carries the block halves and the read index between this method and the
            // reflective calls it makes.
            val state = FeistelState()
            val block = CharArray(4)
            // Each input Int yields two chars, so the buffer is twice the input size.
            val decoded = CharArray(encoded.size * 2)
            var key = feistelKey
            // The unpacked copy made here is only used for its size, which sets the length of
            // roundKeys.
            if (key != null) {
                val keySize = key.size
                val unpacked = IntArray(keySize)
                for (position in 0 until keySize) {
                    val keyPart = key[position]
                    unpacked[position] = try {
                        var method = DecoderRegistry.methodCache.get(1950667890)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (DecoderRegistry.loadDecoder(
                                1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, keyPart) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val keyCount = decodeCounterB + 107
                decodeCounterA = keyCount % 128
                key = unpacked
            }
            val keySize = key!!.size
            val roundKeys = IntArray(keySize)
            // The key is unpacked a second time from feistelKey and copied into roundKeys. So
            // roundKeys starts from freshly unpacked values on every call, and cycleKey's changes
            // never reach feistelKey.
            var sourceKey = feistelKey
            if (sourceKey != null) {
                val sourceCount = decodeCounterA + 91
                decodeCounterB = sourceCount % 128
                val sourceSize = sourceKey.size
                val unpacked = IntArray(sourceSize)
                for (position in 0 until sourceSize) {
                    val positionCount = decodeCounterA + 113
                    decodeCounterB = positionCount % 128
                    val keyPart = sourceKey[position]
                    unpacked[position] = try {
                        var method = DecoderRegistry.methodCache.get(1950667890)
                        if (method == null) {
                            method = (DecoderRegistry.loadDecoder(
                                TextUtils.indexOf("", "", 0, 0),
                                16 - View.combineMeasuredStates(0, 0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, keyPart) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                sourceKey = unpacked
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, keySize)
            state.index = 0
            val startCount = decodeCounterA + 3
            decodeCounterB = startCount % 128
            // As in decodeChars, the loop does not advance state.index itself; the reflective call
            // at the end of each block is what moves it.
            while (state.index < encoded.size) {
                val blockCount = decodeCounterB + 1
                decodeCounterA = blockCount % 128
                // toChar keeps the low 16 bits, so 0x12345678 splits into block[0] = 0x1234 and
                // block[1] = 0x5678, and the lines below join them back into left = 0x12345678.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // cycleKey runs on roundKeys before and after every block, so the round keys
                // change from block to block and blocks must be decoded in order from the start.
                FeistelState.cycleKey(roundKeys)
                // Each round xors left with roundKeys[round] and scrambles it, then combines the
                // result with the state reflectively. It then shifts: the old right becomes left
                // and the new value becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.scramble(state.left)
                    val next = try {
                        var method = DecoderRegistry.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (DecoderRegistry.loadDecoder(
                                ExpandableListView.getPackedPositionGroup(0L),
                                16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (AndroidCharacter.getMirror('0').code + 58346).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            DecoderRegistry.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping back undoes the last round's shift. The two final xors use
                // roundKeys[16] and roundKeys[17], so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits each 32-bit word into its high and low chars without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.cycleKey(roundKeys)
                // Four chars go to state.index * 2 onward; with state.index 0 that is decoded[0]
                // through decoded[3], matching two chars per input Int.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = DecoderRegistry.methodCache.get(-279142732)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecoderRegistry.loadDecoder(
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            View.resolveSize(0, 0) + 16,
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps the first length chars, as decodeChars does.
            out[0] = String(decoded, 0, length)
        }
    }
}
