/*
 * Serializes PersonalRecord to a JSON object and reads one back, writing eight properties in a
 * fixed order and matching incoming keys against an eight-entry options table built once in init.
 * The DateTime property goes through a nested adapter obtained from the constructor's factory,
 * while string and double properties go straight through the writer and reader. Reading stores
 * each property in a local, skips unknown keys, and then either builds the record or throws
 * JsonDataException listing every required property that was absent or null. Every property name
 * is produced at runtime by the companion's decodeChars or decodeInts, which share mutable
 * counters and key fields across all instances.
 */
package com.raltabex.dto.pr

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.BlockDecoderState
import decoder.CharDecoderCursor
import o.MethodCache
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import org.joda.time.DateTime

/**
 * The superclass receives a name built by decodeChars. Its length argument is the sign of
 * convertQuartSecToDecDegrees(0) plus 33.
 */
class KotshiPersonalRecordJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PersonalRecord>(decodeChars(CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 33, charArrayOf()).intern()) {
    // Key table for readRecord. Its entry order must match the when branches 0 to 7 there (name,
    // slug, value, unit, unitSlug, workoutId, workoutDate, rawValue), so reordering either side
    // maps keys to the wrong fields.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Nested adapter for the workoutDate property, shared by writeRecord and readRecord branch 6.
    private val workoutDateAdapter: WeekHeader<DateTime>

    init {
        // Looked up once per adapter instance from the factory using the DateTime class, an empty
        // annotation set and a decoded name.
        workoutDateAdapter = moshi.accessgetALLcp(DateTime::class.java, emptySet(), decodeChars(TextUtils.indexOf("", '0') + 12, charArrayOf()).intern())

        // The first two entries are decoded from the same int arrays with the same length (4) as
        // the first two keys in writeRecord and the first two missing-field names in readRecord.
        // This keeps the written key, the read key and the error text the same.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeInts(View.combineMeasuredStates(0, 0) + 4, intArrayOf(1727705587, -1537584724)).intern(), decodeInts(3 - ExpandableListView.getPackedPositionForChild(0, 0).sign, intArrayOf(1778570233, 1024762789)).intern(), decodeChars(5 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf()).intern(), decodeChars(4 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern(), decodeChars(ViewConfiguration.getGlobalActionKeyTimeout().sign + 8, charArrayOf()).intern(), decodeChars(View.resolveSizeAndState(0, 0, 0) + 10, charArrayOf()).intern(), decodeChars(MotionEvent.axisFromString("") + 13, charArrayOf()).intern(), decodeInts(10 - SystemClock.uptimeMillis().sign, intArrayOf()).intern())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PersonalRecord?) {
        val seed = adapterSeed + 121
        adapterState = seed % 128
        writeRecord(writer, value)
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        adapterSeed = (adapterState + 111) % 128
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PersonalRecord? {
        val seed = adapterSeed + 55
        adapterState = seed % 128
        if (seed % 2 == 0) {
            readRecord(reader)
            throw NullPointerException()
        }
        val record = readRecord(reader)
        val nextSeed = adapterSeed + 37
        adapterState = nextSeed % 128
        if (nextSeed % 2 == 0) {
            throw NullPointerException()
        }
        return record
    }

    // A null value is written as JSON null. Otherwise an object is opened, each property is
    // written as a key followed by its value in a fixed order, and the object is closed.
    private fun writeRecord(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PersonalRecord?) {
        // Writes a JSON null and returns without opening an object.
        if (value == null) {
            adapterSeed = (adapterState + 59) % 128
            writer.findIgnoreUnknownProperties()
            adapterSeed = (adapterState + 21) % 128
            return
        }
        // Opens the JSON object; setIconSize at the end closes it, so the two calls must stay
        // paired.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeInts(Color.green(0) + 4, intArrayOf(1727705587, -1537584724)).intern())
        writer.ProtoBufTypeBuilder(value.name)
        // PointF.length(0, 0) is 0, so the sign expression below gives 0 and the key length is 4.
        val length = PointF.length(0.0f, 0.0f)
        writer.findIgnoreUnknownProperties(decodeInts((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 4, intArrayOf(1778570233, 1024762789)).intern())
        writer.ProtoBufTypeBuilder(value.slug)
        writer.findIgnoreUnknownProperties(decodeChars(5 - View.resolveSize(0, 0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.value)
        writer.findIgnoreUnknownProperties(decodeChars(KeyEvent.keyCodeFromString("") + 4, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.unit)
        writer.findIgnoreUnknownProperties(decodeChars(9 - (android.os.Process.myPid() shr 22), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.unitSlug)
        writer.findIgnoreUnknownProperties(decodeChars(10 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.workoutId)
        writer.findIgnoreUnknownProperties(decodeChars(KeyEvent.getDeadChar(0, 0) + 12, charArrayOf()).intern())
        // The DateTime goes through the nested adapter, which also receives a null workoutDate as
        // it is.
        workoutDateAdapter.toJson(writer, value.workoutDate)
        writer.findIgnoreUnknownProperties(decodeInts(SystemClock.elapsedRealtimeNanos().sign + 8, intArrayOf()).intern())
        // rawValue is a Double and is always written, even when it is 0.0.
        writer.ProtoBufTypeBuilder(value.rawValue)
        writer.setIconSize()
    }

    // Returns null for a JSON null. Otherwise it reads one object into locals and validates the
    // required fields after the loop.
    private fun readRecord(reader: CloseableReferenceCloseableRefType): PersonalRecord? {
        // A null token at the top level is consumed by the reader and its result returned, so no
        // object is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Consumes the opening brace; findIgnoreUnknownProperties after the loop consumes the
        // closing one.
        reader.accessgetALLcp()

        // Each string property stays null until its key is read with a non-null value. A null left
        // here later marks the property as missing.
        var name: String? = null
        var slug: String? = null
        var value: String? = null
        var unit: String? = null
        var unitSlug: String? = null
        var workoutId: String? = null
        var workoutDate: DateTime? = null
        // rawValue is a primitive with no null to signal absence, so rawValue_present records
        // whether it was read.
        var rawValue = 0.0
        var rawValue_present = false
        // Loops while the current object has more entries. A repeated key overwrites the earlier
        // value.
        while (reader.getPurchaseDetailsMap()) {
            // Returns the key's index in options, or -1 when the key is not in the table.
            when (reader.accessgetALLcp(options)) {
                // An explicit JSON null for name is consumed and skipped, so name stays null and
                // is reported missing.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    adapterSeed = (adapterState + 31) % 128
                    reader.printStackTrace()
                } else name = reader.updateHead()
                // Same null handling for slug.
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else {
                    slug = reader.updateHead()
                    adapterSeed = (adapterState + 81) % 128
                }
                // Same null handling for value.
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val seed = adapterState + 107
                    adapterSeed = seed % 128
                    if (seed % 2 != 0) {
                        reader.printStackTrace()
                        30 / 0
                    } else {
                        reader.printStackTrace()
                    }
                } else value = reader.updateHead()
                // Same null handling for unit.
                3 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else unit = reader.updateHead()
                // Same null handling for unitSlug.
                4 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val seed = adapterSeed + 37
                    adapterState = seed % 128
                    if (seed % 2 == 0) {
                        reader.printStackTrace()
                        88 / 0
                    } else {
                        reader.printStackTrace()
                    }
                } else unitSlug = reader.updateHead()
                // workoutId is optional in the constructor, so a null here just leaves it null and
                // is not reported.
                5 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    adapterState = (adapterSeed + 117) % 128
                    reader.printStackTrace()
                } else workoutId = reader.updateHead()
                // The nested adapter reads the token itself, including null, so workoutDate may
                // end up null.
                6 -> workoutDate = workoutDateAdapter.fromJson(reader)
                // A null rawValue is skipped and the flag stays false, so it is reported missing.
                // A number sets both the value and the flag.
                7 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) reader.printStackTrace() else { rawValue = reader.buildTransitiondefault(); rawValue_present = true }
                -1 -> {
                    // Unknown key: the name is consumed first and then its value is skipped, so
                    // the loop stays aligned on the next entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Consumes the closing brace. It must run before validation so the error path reported
        // below points past the object.
        reader.findIgnoreUnknownProperties()
        // Stays null while nothing is missing. The first missing property creates the builder and
        // later ones append to it.
        var missingFields: StringBuilder?
        if (name == null) {
            adapterSeed = (adapterState + 23) % 128
            // The two-argument form takes the builder (null here) and a property name, and returns
            // the builder holding that name.
            missingFields = isSameImageRequest.accessgetALLcp(null, decodeInts((android.os.Process.myTid() shr 22) + 4, intArrayOf(1727705587, -1537584724)).intern())
            adapterSeed = (adapterState + 85) % 128
        } else {
            missingFields = null
        }
        if (slug == null) {
            // Appends slug's name to whatever the earlier checks produced.
            missingFields = isSameImageRequest.accessgetALLcp(missingFields, decodeInts(5 - android.os.Process.getElapsedCpuTime().sign, intArrayOf(1778570233, 1024762789)).intern())
        }
        if (value == null) {
            missingFields = isSameImageRequest.accessgetALLcp(missingFields, decodeChars(ViewConfiguration.getZoomControlsTimeout().sign + 4, charArrayOf()).intern())
        }
        if (unit == null) {
            missingFields = isSameImageRequest.accessgetALLcp(missingFields, decodeChars(TextUtils.indexOf("", "", 0) + 4, charArrayOf()).intern())
        }
        if (unitSlug == null) {
            val propertyName = decodeInts((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8, intArrayOf()).intern()
            val length = PointF.length(0.0f, 0.0f)
            // This three-argument form passes two decoded names for unitSlug. The PointF sign term
            // is 0, so the second name has length 9.
            missingFields = isSameImageRequest.accessgetALLcp(missingFields, propertyName, decodeChars((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 9, charArrayOf()).intern())
        }
        // Both branches add rawValue's entry. They differ only in how the name arguments are
        // computed.
        if (!rawValue_present) {
            val seed = adapterState + 55
            adapterSeed = seed % 128
            if (seed % 2 != 0) {
                val propertyName = decodeChars(71 ushr TextUtils.indexOf("", "", 1), charArrayOf()).intern()
                missingFields = isSameImageRequest.accessgetALLcp(missingFields, propertyName, decodeInts(ViewConfiguration.getEdgeSlop() / 33 * 93, intArrayOf()).intern())
            } else {
                val propertyName = decodeChars(TextUtils.indexOf("", "", 0) + 8, charArrayOf()).intern()
                missingFields = isSameImageRequest.accessgetALLcp(missingFields, propertyName, decodeInts(9 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf()).intern())
            }
        }
        // The non-null assertions hold because any null required string would have made
        // missingFields non-null. workoutId and workoutDate are passed even when null.
        if (missingFields == null) {
            return PersonalRecord(name!!, slug!!, value!!, unit!!, unitSlug!!, workoutId, workoutDate, rawValue)
        }
        // The message is the missing names, a decoded suffix, the reader's current path and a
        // closing parenthesis. For example, missing name and unit yields both names and then the
        // path.
        throw JsonDataException(missingFields.append(decodeChars(ImageFormat.getBitsPerPixel(0) + 11, charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        // Branch counters threaded through the adapter and the string decoders.
        private var decoderState = 0
        private var decoderSeed = 1
        private var adapterSeed = 0
        private var adapterState = 1

        /**
         * The first-half shift value is XOR-ed with a fixed 64-bit constant and truncated to a
         * char before it is added in each decodeChars round.
         */
        private var firstHalfShiftKey = '\uc8c3'
        /**
         * Second-half counterpart of firstHalfShiftKey, used in the same way.
         */
        private var secondHalfShiftKey = '\u0a87'
        /**
         * Passed as the last argument of the reflective round call for the second half of each
         * pair.
         */
        private var secondHalfCallKey = '\u47ba'
        /**
         * Passed as the last argument of the reflective round call for the first half of each
         * pair.
         */
        private var firstHalfCallKey = '\u2426'
        /**
         * Round keys for decodeInts. They are passed through a reflective transform on each call,
         * and the field itself is never reassigned.
         */
        private var blockKeys: IntArray? = intArrayOf()

        // Restores a string stored as char pairs, running 16 reflective rounds on each pair.
        private fun decodeChars(length: Int, encoded: CharArray): String {
            // Only the reflective call at the end of each pass changes cursor.index, so the loop's
            // progress depends on that call.
            val cursor = CharDecoderCursor()
            // The output is the same size as the input. Chars are read two at a time from index
            // and index + 1, so the input length must be even.
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            decoderState = (decoderSeed + 5) % 128
            // Each pass turns one char pair into two output chars at the same positions.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                decoderState = (decoderSeed + 85) % 128
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // every round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    decoderSeed = (decoderState + 113) % 128
                    val high = pair[1]
                    val low = pair[0]
                    // Mixes the low char with the round sum and its own left shift by 4 plus the
                    // transformed first-half key. This result and the right shift by 5 feed the
                    // reflective call.
                    val mixed = (low.code + sum) xor ((low.code shl 4) + (firstHalfShiftKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val next = try {
                        // The round method is loaded once under id 1975772193 and cached in
                        // MethodCache.methods. Both halves use this id, so whichever loads first
                        // serves both.
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodCache.loadClass(Drawable.resolveOpacity(0, 0), (ViewConfiguration.getPressedStateDuration() shr 16) + 16, (58394 - Color.blue(0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, high.code, mixed, shifted, firstHalfCallKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so that an exception thrown inside the invoked method
                        // surfaces directly rather than wrapped.
                        throw e.cause ?: e
                    }
                    // The new high char is used at once to compute the low char's update below, so
                    // these two steps cannot be reordered.
                    pair[1] = next
                    val other = pair[0]
                    val mixedNext = (next.code + sum) xor ((next.code shl 4) + (secondHalfShiftKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedNext = next.code ushr 5
                    val result = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (MethodCache.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), 16 - TextUtils.getOffsetBefore("", 0), (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, other.code, mixedNext, shiftedNext, secondHalfCallKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After the second half, both chars of the pair have been replaced for this
                    // round.
                    pair[0] = result
                    sum -= 40503
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Advances cursor through a reflective method cached under its own id, passing the
                // cursor as both arguments.
                try {
                    var method = MethodCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.loadClass(Color.argb(0, 0, 0, 0), (ViewConfiguration.getScrollBarSize() shr 8) + 16, ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so decoded padding beyond the string is
            // dropped.
            return String(decoded, 0, length)
        }

        // Restores a string stored as int pairs through a 16-round block cipher with reflective rounds.
        private fun decodeInts(length: Int, encoded: IntArray): String {
            // state carries the block index and the two 32-bit halves, and it is passed to the
            // reflective round and advance methods.
            val state = BlockDecoderState()
            val block = CharArray(4)
            // Each int yields two chars, so decoded holds two chars per encoded int.
            val decoded = CharArray(encoded.size * 2)
            // The first pass maps each of blockKeys through the reflective key transform, method
            // id 1950667890, into a fresh array. Only its size is used afterwards, as count.
            var keys = blockKeys
            if (keys != null) {
                val count = keys.size
                val unpacked = IntArray(count)
                var index = 0
                while (index < count) {
                    val seed = decoderSeed + 13
                    decoderState = seed % 128
                    if (seed % 2 != 0) {
                        val key = keys[index]
                        val unpackedKey = try {
                            var method = MethodCache.methods.get(1950667890)
                            if (method == null) {
                                method = (MethodCache.loadClass(View.MeasureSpec.getMode(0), 16 - ExpandableListView.getPackedPositionGroup(0L), ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1950667890, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unpacked[index] = unpackedKey
                        index = 0
                    } else {
                        val key = keys[index]
                        val unpackedKey = try {
                            var method = MethodCache.methods.get(1950667890)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (MethodCache.loadClass(uptimeMillis.sign - 1, 17 - elapsedRealtime.sign, (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1950667890, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unpacked[index] = unpackedKey
                        index++
                    }
                    decoderState = (decoderSeed + 59) % 128
                }
                keys = unpacked
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            // The second pass transforms blockKeys again. The result is copied into roundKeys, so
            // blockKeys itself stays unchanged.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val unpacked = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val key = sourceKeys[index]
                    val unpackedKey = try {
                        var method = MethodCache.methods.get(1950667890)
                        if (method == null) {
                            val green = Color.green(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (MethodCache.loadClass(green, elapsedRealtime.sign + 15, ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unpacked[index] = unpackedKey
                }
                sourceKeys = unpacked
            }
            // roundKeys receives count entries, the size taken from the first pass.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, count)
            state.index = 0
            while (state.index < encoded.size) {
                // Each pair of ints is split into four 16-bit chars and then rejoined into 32-bit
                // left and right halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is reversed before the rounds and reversed back at the end of each
                // block, so every block starts from the same order.
                BlockDecoderState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with its round key, mixes it, and gets the new
                    // right half from the reflective round. The old right half becomes the new
                    // left half.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecoderState.mix(state.left)
                    val next = try {
                        var method = MethodCache.methods.get(-1236057948)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (MethodCache.loadClass(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), (KeyEvent.getMaxKeyCode() shr 16) + 16, (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    decoderState = (decoderSeed + 107) % 128
                }
                // Undoes the last round's swap, then XORs the halves with roundKeys[16] and
                // roundKeys[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // Splits the halves back into four chars, written at index * 2 through index * 2 +
                // 3.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecoderState.reverseKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // Advances state.index through a reflective method. The while condition depends on
                // this call moving the index forward.
                try {
                    var method = MethodCache.methods.get(-279142732)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (MethodCache.loadClass(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1) + 16, (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeChars, only the first length chars are returned.
            return String(decoded, 0, length)
        }
    }
}
