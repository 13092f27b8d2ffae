/*
 * Converts PersonalizedPlanRideData to and from a JSON object with ten properties, as a Moshi
 * adapter built on Kotshi's NamedJsonAdapter. The property names, the adapter name and the field
 * names given to the nested adapters are not written as literals. They are rebuilt from number
 * arrays by two static decoders: decodeB works on pairs of ints over sixteen keyed rounds, and
 * decodeA maps bytes through a character table. The constructor builds the JoinTokens and
 * ContentAvailability adapters and a JsonReader.Options whose index order fixes the branches of
 * readValue; writeValue rebuilds and emits the same names in the same order. Reading starts from a
 * default PersonalizedPlanRideData and copies it, replacing only what the JSON supplied, while the
 * companion's static counters are updated across calls and shared by every instance.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.JoinTokens
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Method
import o.CipherState
import o.CharMap
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [PersonalizedPlanRideData].
 */
class KotshiPersonalizedPlanRideDataJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<PersonalizedPlanRideData>(adapterName()) {

    /**
     * Built once in init from the shared Moshi and reused for every read and write of the
     * joinTokens property; it handles JSON null itself.
     */
    private val joinTokensAdapter: JsonAdapter<JoinTokens>
    private val contentAvailabilityAdapter: JsonAdapter<ContentAvailability>
    /**
     * Names indexed 0 to 9; readValue's when-branches and writeValue's emit order both depend on
     * this exact order, so adding or moving a property means changing all three together.
     */
    private val options: JsonReader.Options

    /**
     * Decodes the nested adapters' field names first, then the ten property names into a, so
     * options is ready before any fromJson call.
     */
    init {
        // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified measure spec,
        // so the length is 10, and decodeB keeps the first 10 of the 12 chars produced from these
        // six ints.
        val joinTokensLength = View.getDefaultSize(0, 0) + 10
        val joinTokensName = intArrayOf(657730886, -61051163, 1554572999, -1936477496, -1870945507, 1855223532)
        val joinTokensOut = arrayOfNulls<Any>(1)
        decodeB(joinTokensLength, joinTokensName, joinTokensOut)
        // The decoded string is only the field name Moshi reports in errors; no qualifier
        // annotations are passed.
        joinTokensAdapter = moshi.adapter(JoinTokens::class.java, emptySet(), (joinTokensOut[0] as String).intern())

        // normalizeMetaState(0) is 0, so the key is 127, the offset that turns these bytes into
        // indexes of cipherChars.
        val contentAvailabilityKey = KeyEvent.normalizeMetaState(0) + 127
        val contentAvailabilityName = byteArrayOf(-116, -124, -119, -118, -119, -117, -120, -118, -119, -120, -121,
                -122, -124, -125, -123, -124, -125, -126, -127)
        val contentAvailabilityOut = arrayOfNulls<Any>(1)
        decodeA(null, contentAvailabilityKey, contentAvailabilityName, null, contentAvailabilityOut)
        contentAvailabilityAdapter = moshi.adapter(ContentAvailability::class.java, emptySet(),
                (contentAvailabilityOut[0] as String).intern())

        // Slot i holds the JSON name that readValue receives as index i from selectName.
        val a = arrayOfNulls<String>(10)

        // axisFromString returns -1 for an unknown name, so the key is 127.
        val key0 = MotionEvent.axisFromString("") + 128
        val out0 = arrayOfNulls<Any>(1)
        decodeA(null, key0, byteArrayOf(-115, -119), null, out0)
        a[0] = (out0[0] as String).intern()

        // The highest key code is far below 65536, so the shift gives 0 and the key is 127.
        val key1 = (KeyEvent.getMaxKeyCode() shr 16) + 127
        val out1 = arrayOfNulls<Any>(1)
        decodeA(null, key1, byteArrayOf(-111, -125, -123, -112, -126, -124, -113, -125, -119, -126, -114), null, out1)
        a[1] = (out1[0] as String).intern()

        // lastIndexOf on an empty string finds nothing and returns -1, giving 127.
        val key2 = TextUtils.lastIndexOf("", '0') + 128
        val out2 = arrayOfNulls<Any>(1)
        decodeA(null, key2, byteArrayOf(-123, -124, -119, -109, -126, -121, -120, -110, -113, -111, -119), null, out2)
        a[2] = (out2[0] as String).intern()

        // indexOf finds nothing and returns -1, so the length is 19; writeValue computes the same
        // 19 for this name.
        val length3 = 18 - TextUtils.indexOf("", '0', 0, 0)
        val out3 = arrayOfNulls<Any>(1)
        decodeB(length3, intArrayOf(-1321865034, -1414773728, -795091538, -581417832, 313990622, 1790031483,
                -1663690629, -999118830, 684155252, -1325803619), out3)
        a[3] = (out3[0] as String).intern()

        // The repeat delay in milliseconds is below 65536, so the shift yields 0 and the key is
        // 127.
        val key4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
        val out4 = arrayOfNulls<Any>(1)
        decodeA(null, key4, byteArrayOf(-111, -124, -106, -126, -112, -109, -126, -108, -113, -107, -125, -119, -108,
                -126, -118, -118, -126, -110, -113, -118, -120, -124, -126, -124), null, out4)
        a[4] = (out4[0] as String).intern()

        // Searching for an empty needle returns the start position 0, so the length is 20,
        // matching the 20 writeValue uses with the same ints.
        val length5 = 20 - TextUtils.indexOf("", "", 0, 0)
        val out5 = arrayOfNulls<Any>(1)
        decodeB(length5, intArrayOf(25268531, 247066115, -178555065, -459321026, 222614482, -2018884134, 1730584611,
                1885175291, 1951673351, 1351952202), out5)
        a[5] = (out5[0] as String).intern()

        // The shift gives 0 for a normal touch slop, so the length is 15; writeValue reaches 15
        // from the sign of the uptime.
        val length6 = (ViewConfiguration.getTouchSlop() shr 8) + 15
        val out6 = arrayOfNulls<Any>(1)
        decodeB(length6, intArrayOf(25268531, 247066115, -178555065, -459321026, -385983312, 437467817, 1453772814,
                -1282132792), out6)
        a[6] = (out6[0] as String).intern()

        // A child position packs the child type into the top bit, so the value is negative, the
        // sign term is -1 and the key is 127.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val key7 = 126 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val out7 = arrayOfNulls<Any>(1)
        decodeA(null, key7, byteArrayOf(-123, -115, -119, -109, -113, -115, -123, -124, -119, -105, -119, -118, -113,
                -111, -119), null, out7)
        a[7] = (out7[0] as String).intern()

        // Uptime is positive while the device runs, so the sign term is 1 and the length is 20,
        // equal to the 48 - 28 used in writeValue.
        val uptimeMillis = SystemClock.uptimeMillis()
        val length8 = 21 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val out8 = arrayOfNulls<Any>(1)
        decodeB(length8, intArrayOf(450803901, -1191669090, -973734372, -15116844, -1144400553, 112782906,
                -477895613, 1625683273, -1977202371, -868992021), out8)
        a[8] = (out8[0] as String).intern()

        // '0' has no mirror image, so getMirror returns '0' (code 48) and the key is 127.
        val key9 = 175 - AndroidCharacter.getMirror('0').code
        val out9 = arrayOfNulls<Any>(1)
        decodeA(null, key9, byteArrayOf(-123, -105, -119, -124, -113, -115, -123, -124, -119, -105, -119, -118, -120,
                -113, -109, -126, -110, -113, -123, -123, -109, -110), null, out9)
        a[9] = (out9[0] as String).intern()

        // Options pre-encodes the names so selectName can match keys without building strings for
        // known properties.
        options = JsonReader.Options.of(*a)
    }

    /**
     * Reads through readValue; before that it updates the shared counterD from counterC.
     */
    override fun fromJson(reader: JsonReader): PersonalizedPlanRideData? {
        val i1 = counterC + 31
        counterD = i1 % 128
        if (i1 % 2 != 0) {
            readValue(reader)
            throw NullPointerException()
        }
        return readValue(reader)
    }

    /**
     * Writes through writeValue and updates both shared counters around the call.
     */
    override fun toJson(writer: JsonWriter, `value`: PersonalizedPlanRideData?) {
        val i1 = counterC + 51
        counterD = i1 % 128
        val i2 = i1 % 2
        writeValue(writer, `value`)
        if (i2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3 = counterD + 27
        counterC = i3 % 128
    }

    /**
     * Writes the value as one JSON object, or a JSON null for a null value, using the same decoded
     * names as options.
     */
    private fun writeValue(writer: JsonWriter, `value`: PersonalizedPlanRideData?) {
        val i1 = counterD + 35
        counterC = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        // A null model becomes a JSON null and no object is opened.
        if (`value` == null) {
            val i2 = counterD + 3
            counterC = i2 % 128
            writer.nullValue()
            return
        }
        // Properties follow options order; nullable values go through writer.value, which emits a
        // JSON null, or drops the name when the writer does not serialize nulls.
        writer.beginObject()

        val out0 = arrayOfNulls<Any>(1)
        // A thread priority lies in -20..19, so adding 20 and shifting by 6 gives 0 and the key is
        // 127, decoding the same bytes as a[0].
        decodeA(null, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, byteArrayOf(-115, -119), null,
                out0)
        writer.name((out0[0] as String).intern())
        writer.value(`value`.id)

        val out1 = arrayOfNulls<Any>(1)
        // Same bytes as a[1] in init; with the same key 127 the emitted name equals options index
        // 1.
        decodeA(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                byteArrayOf(-111, -125, -123, -112, -126, -124, -113, -125, -119, -126, -114), null, out1)
        writer.name((out1[0] as String).intern())
        joinTokensAdapter.toJson(writer, `value`.joinTokens)

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val out2 = arrayOfNulls<Any>(1)
        // elapsedRealtimeNanos is positive, so the key is 128 - 1 = 127, as for a[2].
        decodeA(null, 128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                byteArrayOf(-123, -124, -119, -109, -126, -121, -120, -110, -113, -111, -119), null, out2)
        writer.name((out2[0] as String).intern())
        writer.value(`value`.isFavorite)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val out3 = arrayOfNulls<Any>(1)
        // A group position of 0 packs to 0, so the length is 0 + 19, the same as length3 in init.
        decodeB((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19,
                intArrayOf(-1321865034, -1414773728, -795091538, -581417832, 313990622, 1790031483, -1663690629,
                        -999118830, 684155252, -1325803619), out3)
        writer.name((out3[0] as String).intern())
        writer.value(`value`.totalUserWorkouts)

        val uptimeMillis = SystemClock.uptimeMillis()
        val out4 = arrayOfNulls<Any>(1)
        // Positive uptime gives 1 + 126 = 127, the key used for a[4].
        decodeA(null, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 126,
                byteArrayOf(-111, -124, -106, -126, -112, -109, -126, -108, -113, -107, -125, -119, -108, -126, -118,
                        -118, -126, -110, -113, -118, -120, -124, -126, -124), null, out4)
        writer.name((out4[0] as String).intern())
        writer.value(`value`.totalFollowingWorkouts)

        val out5 = arrayOfNulls<Any>(1)
        // The edge slop shifted by 16 is 0, giving length 20 as for a[5].
        decodeB((ViewConfiguration.getEdgeSlop() shr 16) + 20, intArrayOf(25268531, 247066115, -178555065,
                -459321026, 222614482, -2018884134, 1730584611, 1885175291, 1951673351, 1351952202), out5)
        writer.name((out5[0] as String).intern())
        writer.value(`value`.instructorImageUrl)

        val uptimeMillis1 = SystemClock.uptimeMillis()
        val out6 = arrayOfNulls<Any>(1)
        decodeB((if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1) + 14,
                intArrayOf(25268531, 247066115, -178555065, -459321026, -385983312, 437467817, 1453772814,
                        -1282132792), out6)
        writer.name((out6[0] as String).intern())
        writer.value(`value`.instructorName)

        val out7 = arrayOfNulls<Any>(1)
        decodeA(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                byteArrayOf(-123, -115, -119, -109, -113, -115, -123, -124, -119, -105, -119, -118, -113, -111, -119),
                null, out7)
        writer.name((out7[0] as String).intern())
        writer.value(`value`.isLimitedRide)

        // getMirror('0') is 48, so the length is 48 - 28 = 20, as for a[8].
        val out8 = arrayOfNulls<Any>(1)
        decodeB(AndroidCharacter.getMirror('0').code - 28, intArrayOf(450803901, -1191669090, -973734372, -15116844,
                -1144400553, 112782906, -477895613, 1625683273, -1977202371, -868992021), out8)
        writer.name((out8[0] as String).intern())
        contentAvailabilityAdapter.toJson(writer, `value`.contentAvailability)

        val out9 = arrayOfNulls<Any>(1)
        // An empty-needle search returns 0, so the key is 127, as for a[9].
        decodeA(null, 127 - TextUtils.indexOf("", "", 0, 0),
                byteArrayOf(-123, -105, -119, -124, -113, -115, -123, -124, -119, -105, -119, -118, -120, -113, -109,
                        -126, -110, -113, -123, -123, -109, -110), null, out9)
        writer.name((out9[0] as String).intern())
        writer.value(`value`.freeForALimitedTime)
        writer.endObject()
    }

    /**
     * Builds a PersonalizedPlanRideData from the next JSON value, or returns null for a JSON null.
     */
    fun readValue(reader: JsonReader): PersonalizedPlanRideData? {
        // nextNull consumes the null token and returns null, so no object is opened.
        if (reader.peek() == JsonReader.Token.NULL) {
            val i1 = counterD + 55
            counterC = i1 % 128
            return reader.nextNull()
        }

        reader.beginObject()
        // Each property has a holder; most also have a _set flag recording that the key was
        // present, so that an explicit JSON null can replace a default with null.
        var value_id: String? = null
        var value_joinTokens: JoinTokens? = null
        var value_isFavorite: Boolean? = null
        var value_totalUserWorkouts: Int? = null
        var value_totalFollowingWorkouts: Int? = null
        var value_instructorImageUrl: String? = null
        var value_instructorName: String? = null
        var value_isLimitedRide = false
        var value_contentAvailability: ContentAvailability? = null
        var value_freeForALimitedTime = false
        var joinTokens_set = false
        var isFavorite_set = false
        var totalUserWorkouts_set = false
        var totalFollowingWorkouts_set = false
        var instructorImageUrl_set = false
        var instructorName_set = false
        var isLimitedRide_set = false
        var freeForALimitedTime_set = false
        // Keys may come in any order and may repeat; for a repeated key the last occurrence wins,
        // since each branch overwrites its holder.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id has no _set flag: a JSON null leaves value_id null, and later the default
                    // id is used instead.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        value_id = reader.nextString()
                        val i9 = counterC + 59
                        counterD = i9 % 128
                    }
                }
                1 -> {
                    // The nested adapter consumes the value, including a JSON null, and the flag
                    // is set either way, so an explicit null stays null.
                    value_joinTokens = joinTokensAdapter.fromJson(reader)
                    joinTokens_set = true
                }
                2 -> {
                    // A JSON null still sets isFavorite_set, so {"isFavorite":null} yields a null
                    // isFavorite while an absent key keeps the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        value_isFavorite = reader.nextBoolean()
                    }
                    isFavorite_set = true
                }
                3 -> {
                    // Same null rule as isFavorite: a present null produces a null count, not the
                    // default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val i9 = counterC + 11
                        counterD = i9 % 128
                        reader.skipValue()
                    } else {
                        value_totalUserWorkouts = reader.nextInt()
                    }
                    totalUserWorkouts_set = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        value_totalFollowingWorkouts = reader.nextInt()
                    }
                    totalFollowingWorkouts_set = true
                }
                5 -> {
                    // Present-but-null instructorImageUrl ends up null because the flag is set
                    // after the branch.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        value_instructorImageUrl = reader.nextString()
                    }
                    instructorImageUrl_set = true
                }
                6 -> {
                    // Same rule for instructorName; the counter updates do not affect the parsed
                    // value.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val i9 = counterD + 101
                        counterC = i9 % 128
                        reader.skipValue()
                    } else {
                        value_instructorName = reader.nextString()
                    }
                    val i9 = counterD + 27
                    counterC = i9 % 128
                    instructorName_set = true
                }
                7 -> {
                    // Here the flag is set only for a non-null boolean, so a JSON null falls back
                    // to the default instead of clearing the field.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        value_isLimitedRide = reader.nextBoolean()
                        isLimitedRide_set = true
                    }
                }
                8 -> {
                    // No flag: a null result from the nested adapter is replaced by the default
                    // below.
                    value_contentAvailability = contentAvailabilityAdapter.fromJson(reader)
                }
                9 -> {
                    // Like isLimitedRide, a JSON null keeps the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        value_freeForALimitedTime = reader.nextBoolean()
                        freeForALimitedTime_set = true
                    }
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace; this fails if the object is not complete.
        reader.endObject()

        // Created with no arguments, so every constructor parameter of PersonalizedPlanRideData
        // needs a default; its values fill every property the JSON did not supply.
        val defaultModel = PersonalizedPlanRideData()
        if (value_id == null) {
            val i9 = counterC + 5
            counterD = i9 % 128
            if (i9 % 2 != 0) {
                defaultModel.id
                throw NullPointerException()
            }
            // A missing or null id takes the default id.
            value_id = defaultModel.id
        }
        val joinTokens: JoinTokens?
        if (joinTokens_set) {
            val i9 = counterC + 81
            counterD = i9 % 128
            if (i9 % 2 != 0) {
                throw NullPointerException()
            }
            joinTokens = value_joinTokens
        } else {
            joinTokens = defaultModel.joinTokens
        }
        // Example: absent key gives defaultModel.isFavorite; {"isFavorite":true} gives true;
        // {"isFavorite":null} gives null.
        val isFavorite = if (!isFavorite_set) defaultModel.isFavorite else value_isFavorite
        val totalUserWorkouts = if (!totalUserWorkouts_set) defaultModel.totalUserWorkouts else value_totalUserWorkouts
        val totalFollowingWorkouts = if (!totalFollowingWorkouts_set) defaultModel.totalFollowingWorkouts else value_totalFollowingWorkouts
        val instructorImageUrl = if (!instructorImageUrl_set) defaultModel.instructorImageUrl else value_instructorImageUrl
        val instructorName = if (!instructorName_set) defaultModel.instructorName else value_instructorName
        // value_isLimitedRide starts as false, but the flag decides, so only a non-null JSON
        // boolean replaces the default.
        val isLimitedRide = if (!isLimitedRide_set) defaultModel.isLimitedRide else value_isLimitedRide
        var contentAvailability = value_contentAvailability
        // Both an absent key and a JSON null lead to the default availability.
        if (contentAvailability == null) {
            val i9 = counterD + 37
            counterC = i9 % 128
            contentAvailability = defaultModel.contentAvailability
        }
        // copy keeps the default instance's values only where the rules above chose them.
        return defaultModel.copy(
                id = value_id,
                joinTokens = joinTokens,
                isFavorite = isFavorite,
                totalUserWorkouts = totalUserWorkouts,
                totalFollowingWorkouts = totalFollowingWorkouts,
                instructorImageUrl = instructorImageUrl,
                instructorName = instructorName,
                isLimitedRide = isLimitedRide,
                contentAvailability = contentAvailability,
                freeForALimitedTime = if (!freeForALimitedTime_set) defaultModel.freeForALimitedTime else value_freeForALimitedTime)
    }

    companion object {
        // Counters updated by the obfuscated control flow.
        private var counterB: Int = 0
        private var counterA: Int = 1
        private var counterC: Int = 1
        private var counterD: Int = 0
        /**
         * Key table for decodeB: each entry is passed through the reflective method j before use,
         * and the rounds read indexes 0 to 17, so all 18 entries are needed.
         */
        private val cipherInts: IntArray? = intArrayOf(-1604266953, -1183316132, 597802380, 1202210,
                -583341635, 55019670, 982033357, -1240114991,
                593045607, 2048995411, 1462155130, -1385093540,
                -1922656254, -294817365, -1746058947, -253812473,
                1932783102, -182677170)
        /**
         * Character table for decodeA: each entry is passed through the reflective method z, then
         * indexed by a data byte plus the key. With key 127 the bytes used here, -127 to -105, map
         * to indexes 0 to 22, exactly the 23 entries.
         */
        private val cipherChars: CharArray? = charArrayOf(6304.toChar(), 6332.toChar(), 6333.toChar(), 6327.toChar(),
                6310.toChar(), 6466.toChar(), 6325.toChar(), 6306.toChar(),
                6330.toChar(), 6335.toChar(), 6305.toChar(), 6282.toChar(),
                6311.toChar(), 6329.toChar(), 6316.toChar(), 6328.toChar(),
                6320.toChar(), 6309.toChar(), 6321.toChar(), 6324.toChar(),
                6308.toChar(), 6326.toChar(), 6334.toChar())

        /**
         * While true, decodeA takes the byte-array branch; every caller passes a byte array.
         */
        private val useMapFlag = true

        /**
         * Passed through the reflective method A in decodeA; the result is subtracted from each
         * looked-up character code.
         */
        private val keySeed = 42539267

        private val useShiftFlag = true

        /**
         * Decodes the name given to NamedJsonAdapter. complexToFloat(0) is 0.0, so the length is
         * 43, and decodeB keeps 43 of the 44 chars produced from these 22 ints.
         */
        private fun adapterName(): String {
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = 43 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val data = intArrayOf(-80399105, 601754612, 1630530176, -1390505543, 1672039339, -732501231, 2061214602,
                    533404704, -677001873, -2102365008, 1488981876, 626970095, 1067432374, 837577674, 469783859,
                    -59926286, 2105820120, 358881098, 534861915, -684198633, -2013369080, 915954233)
            val out = arrayOfNulls<Any>(1)
            decodeB(length, data, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string from 32-bit blocks and stores it in out[0].
        private fun decodeB(length: Int, data: IntArray, out: Array<Any?>) {
            // Holds the two 32-bit halves of the current block and the round field, which indexes
            // the next pair of ints in data.
            val cipher = CipherState()
            val array = CharArray(4)
            // Each input int yields two 16-bit chars, so the output buffer has twice as many slots
            // as data has entries.
            val array2 = CharArray(data.size * 2)
            var keys = cipherInts
            if (keys != null) {
                val keyCount = keys.size
                val decoded = IntArray(keyCount)
                for (position in 0 until keyCount) {
                    val entry = keys[position]
                    val intValue = try {
                        val args = arrayOf<Any?>(entry)
                        // Methods are cached in ReflectionCache.methods under a fixed int key; the
                        // class is loaded and the method looked up only on the first miss, and
                        // later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val start = 48 - AndroidCharacter.getMirror('0').code
                            val count = 16 - ExpandableListView.getPackedPositionType(0L)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(start, count,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar())
                                    as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the original exception; errors with no cause are
                        // rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = intValue
                }
                keys = decoded
            }
            // The table length, 18, sets how many entries are copied into key2.
            val size = keys!!.size
            val key2 = IntArray(size)
            // A second transformed pass over cipherInts fills key2, a separate array from keys.
            var keys1 = cipherInts
            if (keys1 != null) {
                val i2 = counterB + 109
                counterA = i2 % 128
                val keyCount1 = keys1.size
                val decoded = IntArray(keyCount1)
                for (position in 0 until keyCount1) {
                    val i5 = counterA + 115
                    counterB = i5 % 128
                    val entry = keys1[position]
                    val intValue = try {
                        val args = arrayOf<Any?>(entry)
                        var method = ReflectionCache.methods.get(1950667890)
                        if (method == null) {
                            val start = ViewConfiguration.getTapTimeout() shr 16
                            val count = 16 - Color.blue(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(start, count,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar())
                                    as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = intValue
                }
                keys1 = decoded
            }
            System.arraycopy(keys1!!, 0, key2, 0, size)

            cipher.round = 0
            // The body reads data[round + 1], so data must have an even length; the arrays passed
            // here have 6, 8, 10 or 22 entries.
            while (cipher.round < data.size) {
                val i2 = counterA + 71
                counterB = i2 % 128
                array[0] = (data[cipher.round] shr 16).toChar()
                array[1] = data[cipher.round].toChar()
                array[2] = (data[cipher.round + 1] shr 16).toChar()
                array[3] = data[cipher.round + 1].toChar()
                // Rejoining the high and low 16-bit chars rebuilds the original ints, so left
                // equals data[round] and right equals data[round + 1].
                cipher.left = (array[0].code shl 16) + array[1].code
                cipher.right = (array[2].code shl 16) + array[3].code
                CipherState.expandKey(key2)
                val i4 = counterA + 1
                counterB = i4 % 128

                var i = 0
                // Sixteen rounds: left is xored with that round's key entry, mixed, combined
                // through the reflective method h into a new value, and then the halves trade
                // places.
                while (i < 16) {
                    val i7 = counterB + 7
                    counterA = i7 % 128
                    cipher.left = cipher.left xor key2[i]
                    val mixB = CipherState.mix(cipher.left)
                    val swap = try {
                        val args = arrayOf<Any?>(cipher, mixB, cipher, cipher)
                        var method = ReflectionCache.methods.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                    16 - Color.red(0), (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar())
                                    as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cipher.left = cipher.right
                    cipher.right = swap
                    i++
                    val i10 = counterB + 89
                    counterA = i10 % 128
                }

                // Undoes the swap from the last round, then xors the halves with key entries 16
                // and 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor key2[16]
                cipher.left = cipher.left xor key2[17]

                val redo1 = cipher.left
                val redo2 = cipher.right

                // ushr splits each half into its high and low 16 bits without sign extension.
                array[0] = (cipher.left ushr 16).toChar()
                array[1] = cipher.left.toChar()
                array[2] = (cipher.right ushr 16).toChar()
                array[3] = cipher.right.toChar()

                CipherState.expandKey(key2)

                // Four chars land at round * 2, so each pair of input ints fills four output
                // slots; the reflective k call below must move round on to the next pair or the
                // loop does not end.
                array2[cipher.round * 2] = array[0]
                array2[cipher.round * 2 + 1] = array[1]
                array2[cipher.round * 2 + 2] = array[2]
                array2[cipher.round * 2 + 3] = array[3]

                // Advances the block position.
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    var method = ReflectionCache.methods.get(-279142732)
                    if (method == null) {
                        val green = Color.green(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(green,
                                17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar())
                                as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The length must not exceed data.size * 2 or the String constructor throws; trailing
            // chars beyond it are dropped, as with 43 of 44 in adapterName.
            out[0] = String(array2, 0, length)
        }

        // Decodes an obfuscated string through the character table and stores it in out[0].
        private fun decodeA(chars: CharArray?, key: Int, data: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // Holds the output index and size; the reflective B call advances the index in the
            // byte and char branches.
            val charMap = CharMap()
            var table = cipherChars
            // The table is rebuilt once per call by running each char through the reflective
            // method z, so decoding never changes cipherChars itself.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var position = 0
                while (position < length) {
                    val i3 = counterA + 19
                    counterB = i3 % 128
                    if (i3 % 2 != 0) {
                        val c = table[position]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(1951144546)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                        16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        (58393 - TextUtils.indexOf("", '0', 0)).toChar())
                                        as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                        position = position shl 1
                        continue
                    }
                    // Each table char's code goes through z, and the decoded char is stored at the
                    // same position.
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val start = ViewConfiguration.getTouchSlop() shr 8
                            val count = MotionEvent.axisFromString("") + 17
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(start, count,
                                    (58395 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar())
                                    as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = charValue
                    position++
                }
                table = decoded
            }
            // The seed goes through the reflective method A once per call; the result is
            // subtracted from every output char code.
            val seed = keySeed
            val shield = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(Color.green(0), TextUtils.lastIndexOf("", '0', 0) + 17,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar())
                            as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            if (useMapFlag) {
                // Output is built in reverse order: slot i reads data[size - 1 - i]. Example:
                // bytes [-115, -119] with key 127 take table index 8 for the first char and 13...
                // wait, -115 + 127 = 12, so the first char uses index 8 and the second index 12.
                charMap.size = data!!.size
                val array = CharArray(charMap.size)
                charMap.index = 0
                while (charMap.index < charMap.size) {
                    // A byte plus key outside 0..22 would index past the 23-entry table and throw.
                    array[charMap.index] = (table!![data[charMap.size - 1 - charMap.index] + key].code - shield).toChar()
                    // Advances the character position.
                    try {
                        val args = arrayOf<Any?>(charMap, charMap)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                    16 - TextUtils.getOffsetBefore("", 0), (Color.green(0) + 58394).toChar())
                                    as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(array)
                return
            }
            if (useShiftFlag) {
                val i2 = counterA + 83
                counterB = i2 % 128
                // Char branch: table index is the char code minus the key, read in reverse like
                // the byte branch.
                charMap.size = chars!!.size
                val array = CharArray(charMap.size)
                charMap.index = 0
                val i4 = counterA + 21
                counterB = i4 % 128
                while (charMap.index < charMap.size) {
                    val i6 = counterB + 13
                    counterA = i6 % 128
                    array[charMap.index] = (table!![chars[charMap.size - 1 - charMap.index].code - key].code - shield).toChar()
                    // Advances the character position.
                    try {
                        val args = arrayOf<Any?>(charMap, charMap)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar())
                                    as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(array)
                return
            }
            // Int branch: table index is the int minus the key, in reverse order; the index is
            // advanced directly here rather than through B.
            charMap.size = ints!!.size
            val array = CharArray(charMap.size)
            charMap.index = 0
            while (charMap.index < charMap.size) {
                array[charMap.index] = (table!![ints[charMap.size - 1 - charMap.index] - key].code - shield).toChar()
                charMap.index++
            }
            out[0] = String(array)
        }
    }
}
