/*
 * Reads and writes ActivityItem.Challenge.Data as a JSON object with nine fields, using a reader
 * and writer of the types shown in fromJson and toJson. Every property name is built at runtime by
 * one of two companion decoders, and nine of them are collected once per adapter into an options
 * object that fromJson2 matches keys against. fromJson2 walks the object, keeps each value it
 * finds, and throws JsonDataException naming every field that is absent or null before it builds
 * the result. toJson writes the same nine names in the same order. The four counters live in the
 * companion, so every adapter instance reads and writes the same values.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.accessgetALLcp
import o.computeBytesSizeNoTag
import o.getStacks
import o.toKey
import java.io.IOException
import java.lang.reflect.Method

/**
 * The base class gets a name string that decodeCharsToString produces while the constructor
 * arguments are evaluated, so every construction runs the decoder once before options is built.
 */
class KotshiActivityItem_Challenge_DataJsonAdapter : DatesKt<ActivityItem.Challenge.Data>(
    decodeCharsToString(
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
        View.MeasureSpec.getMode(0) + 46,
        KeyEvent.getDeadChar(0, 0)
    ).intern()
) {

    companion object {

        // State counters driving the obfuscated control flow.
        private var stateCounterA: Int = 0
        /**
         * stateCounterA and stateCounterB are written only inside the two decoders, each as the
         * other plus a constant modulo 128. Starting from 1, the first loop step in
         * decodeCharsToString computes 1 + 9 = 10, so stateCounterA becomes 10 and the even branch
         * is taken.
         */
        private var stateCounterB: Int = 1
        /**
         * stateAccess and iconState are advanced only by the adapter methods, each set to the
         * other plus a constant modulo 128, so both stay within 0..127. For example, toJson with
         * stateAccess 0 sets iconState to 15.
         */
        private var stateAccess: Int = 0
        private var iconState: Int = 1

        /**
         * Shared character table that decodeCharsToString reads from, starting at the offset each
         * caller passes.
         */
        private var decodeChars: CharArray = charArrayOf()
        /**
         * Seed passed unchanged as the third argument of the per-character combining call in
         * decodeCharsToString.
         */
        private var decodeSeedA: Long = 5380094935356188313L
        /**
         * decodeKeyedString uses this seed twice: XORed with a fixed constant to produce its
         * initial character array, and unchanged as the seed of each per-character call.
         */
        private var decodeSeedB: Long = -571339243789693788L

        // Decodes a string of the given length from the shared character table, starting at offset.
        private fun decodeCharsToString(key: Char, length: Int, offset: Int): String {
            // tag carries the loop index in accessgetALLcp, and the advance call receives tag
            // itself, so the index and the step that moves it share one object.
            val tag = computeBytesSizeNoTag()
            val values = LongArray(length)
            // Reset to 0 before each phase because the same tag object serves as the index for
            // both loops.
            tag.accessgetALLcp = 0
            // No line in this loop assigns tag.accessgetALLcp, so the loop finishes only because
            // the reflective call invoked with (tag, tag) moves the index forward.
            while (tag.accessgetALLcp < length) {
                // Only the parity of branch decides which of the two bodies runs. The result is
                // also stored in stateCounterA, so the branch chosen on the next call depends on
                // this one.
                val branch = stateCounterB + 9
                stateCounterA = branch % 128
                if (branch % 2 != 0) {
                    val index = tag.accessgetALLcp
                    val encoded = decodeChars[offset ushr tag.accessgetALLcp]
                    val mixed = try {
                        // Reflective methods are looked up once and cached in getStacks.readMicros
                        // under a fixed integer key. Each later call reuses the cached Method, and
                        // the class is looked up through getStacks.accessgetALLcp only on a cache
                        // miss.
                        var method = getStacks.readMicros.get(1949535832)
                        if (method == null) {
                            val red = Color.red(0)
                            method = (getStacks.accessgetALLcp(
                                red,
                                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 16,
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            // Stores the method before it is used, so concurrent or repeated
                            // decoding skips the lookup from then on.
                            getStacks.readMicros.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown inside the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, and the exception itself is rethrown when it has no
                        // cause.
                        throw e.cause ?: e
                    }
                    val position = tag.accessgetALLcp.toLong()
                    val seed = decodeSeedA
                    // Second step: combines the mapped value with the element's position,
                    // decodeSeedA and the key's char code, so the same encoded character decodes
                    // differently at different positions or under a different key.
                    val decoded = try {
                        var method = getStacks.readMicros.get(293044877)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                View.resolveSize(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (58394 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getStacks.readMicros.put(293044877, method)
                        }
                        (method as Method).invoke(null, mixed, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The decoded long is stored at the index read before the calls, so later
                    // index movement cannot misplace it.
                    values[index] = decoded
                    // Advance call: this is what moves tag.accessgetALLcp to the next element.
                    try {
                        var method = getStacks.readMicros.get(1108797586)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                                16 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                (58394 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1108797586, method)
                        }
                        (method as Method).invoke(null, tag, tag)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Even branch, taken on the first call with the initial counters: element i
                    // comes from decodeChars[offset + i]. For example, offset 46 and length 2 read
                    // positions 46 and 47.
                    val index = tag.accessgetALLcp
                    val encoded = decodeChars[offset + tag.accessgetALLcp]
                    val mixed = try {
                        var method = getStacks.readMicros.get(1949535832)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                Color.red(0),
                                15 - TextUtils.indexOf("", '0'),
                                (Process.getGidForName("") + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = tag.accessgetALLcp.toLong()
                    val seed = decodeSeedA
                    val decoded = try {
                        var method = getStacks.readMicros.get(293044877)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                TextUtils.lastIndexOf("", '0', 0) + 17,
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getStacks.readMicros.put(293044877, method)
                        }
                        (method as Method).invoke(null, mixed, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decoded
                    try {
                        var method = getStacks.readMicros.get(1108797586)
                        if (method == null) {
                            val keyCodeFromString = KeyEvent.keyCodeFromString("")
                            method = (getStacks.accessgetALLcp(
                                keyCodeFromString,
                                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 16,
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1108797586, method)
                        }
                        (method as Method).invoke(null, tag, tag)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second phase turns each decoded long into a char by keeping the low 16 bits (toInt
            // then toChar).
            val chars = CharArray(length)
            tag.accessgetALLcp = 0
            // The counters keep changing here even though this value is not used for branching. It
            // only shifts stateCounterA before the second loop.
            val start = stateCounterB + 19
            stateCounterA = start % 128
            while (tag.accessgetALLcp < length) {
                val branch = stateCounterA + 29
                stateCounterB = branch % 128
                if (branch % 2 == 0) {
                    chars[tag.accessgetALLcp] = values[tag.accessgetALLcp].toInt().toChar()
                    try {
                        var method = getStacks.readMicros.get(1108797586)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                TextUtils.indexOf("", ""),
                                16 - View.resolveSize(0, 0),
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1108797586, method)
                        }
                        (method as Method).invoke(null, tag, tag)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // This path is used when branch is odd. After the char is written, the same cached
                // advance method as in phase one moves the index.
                chars[tag.accessgetALLcp] = values[tag.accessgetALLcp].toInt().toChar()
                try {
                    var method = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            1 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            16 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, tag, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has exactly length characters. A length of 0 skips both loops and returns
            // an empty string.
            return String(chars)
        }

        // Decodes an encoded character array; the first four decoded characters serve as the key.
        private fun decodeKeyedString(keyIndex: Int, encoded: CharArray): String {
            // key holds the loop position in findIgnoreUnknownProperties and the round number in
            // BuiltInFictitiousFunctionClassFactory, and the advance call below receives key as
            // both arguments.
            val key = toKey()
            // Produces the working character array from the XORed seed, the encoded input and
            // keyIndex. This array is modified in place and becomes the result.
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(decodeSeedB xor 0x8b80e35646639674UL.toLong(), encoded, keyIndex)
            // Positions 0..3 are never rewritten. They are only read as the repeating
            // four-character key.
            key.findIgnoreUnknownProperties = 4
            val entry = stateCounterA + 107
            stateCounterB = entry % 128
            // As in decodeCharsToString, nothing in this loop assigns the position directly, so
            // termination relies on the reflective call made with (key, key).
            while (key.findIgnoreUnknownProperties < chars.size) {
                val step = stateCounterA + 45
                stateCounterB = step % 128
                // The round number counts from zero for the first decoded character: position 4
                // gives round 0, and position 9 gives round 5.
                key.BuiltInFictitiousFunctionClassFactory = key.findIgnoreUnknownProperties - 4
                val position = key.findIgnoreUnknownProperties
                // Each character is XORed with the key character at position % 4. Position 6, for
                // example, uses chars[2], so the key repeats every four characters.
                val mixed = (chars[key.findIgnoreUnknownProperties].code xor chars[key.findIgnoreUnknownProperties % 4].code).toLong()
                val round = key.BuiltInFictitiousFunctionClassFactory.toLong()
                val seed = decodeSeedB
                // The XORed value, the round number and decodeSeedB go to a cached method that
                // returns the plain character, and that character overwrites position in place.
                val decoded = try {
                    var method = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            (KeyEvent.getMaxKeyCode() shr 16) + 16,
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, round, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advance call for the keyed loop, cached under its own key 1839090878.
                try {
                    var method = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        val priority = (Process.getThreadPriority(0) + 20) shr 6
                        val size = 16 - (ViewConfiguration.getScrollBarSize() shr 8)
                        method = (getStacks.accessgetALLcp(
                            priority,
                            size,
                            (SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters. A 10-character array gives a 6-character string, and
            // an array shorter than four makes this constructor throw.
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Nine names are decoded once per instance. Their order is the index that
     * accessgetALLcp(options) returns in fromJson2, so moving an entry would send its value to a
     * different field.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(
        decodeCharsToString((ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toChar(), Color.argb(0, 0, 0, 0) + 2, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46).intern(),
        decodeKeyedString(View.MeasureSpec.getMode(0), charArrayOf()).intern(),
        decodeCharsToString(View.resolveSize(0, 0).toChar(), 12 - ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "", 0, 0) + 48).intern(),
        decodeCharsToString((TextUtils.indexOf("", '0') + 64712).toChar(), 8 - View.resolveSize(0, 0), 60 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern(),
        decodeKeyedString(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf()).intern(),
        decodeKeyedString(Process.myPid() shr 22, charArrayOf()).intern(),
        decodeKeyedString(AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf()).intern(),
        decodeCharsToString((TextUtils.indexOf("", "") + 58319).toChar(), (Process.myTid() shr 22) + 12, 68 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
        decodeCharsToString((50261 - TextUtils.lastIndexOf("", '0', 0)).toChar(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9, View.resolveSize(0, 0) + 80).intern()
    ))

    /**
     * Does the actual reading. fromJson wraps it and is the override callers reach.
     */
    @Throws(IOException::class)
    fun fromJson2(jsonReader: CloseableReferenceCloseableRefType): ActivityItem.Challenge.Data? {
        // A null token in place of the object returns whatever accessconstructMessage yields,
        // without entering the field loop.
        if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return jsonReader.accessconstructMessage<ActivityItem.Challenge.Data>()
        }
        // Called once before the field loop, paired with the findIgnoreUnknownProperties call
        // after it.
        jsonReader.accessgetALLcp()
        // progress and target default to 0, so a 0 in the data cannot be told apart from an absent
        // key. These flags record whether a value was actually read.
        var progressSet = false
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var progress = 0
        var target = 0
        var displayProgress: String? = null
        var displayTarget: String? = null
        var displayUnit: String? = null
        var imageUrl: String? = null
        // Set only when a non-null target value was read, and checked after the loop.
        var targetSet = false
        // Each pass handles one key. A key seen twice is read twice, and the later value
        // overwrites the earlier one.
        while (jsonReader.getPurchaseDetailsMap()) {
            // Cases 0 to 8 follow the options order: id, slug, name, progress, target,
            // displayProgress, displayTarget, displayUnit, imageUrl.
            when (jsonReader.accessgetALLcp(options)) {
                -1 -> {
                    // No option matched, so the reader's two calls are made and no field is
                    // assigned.
                    jsonReader.ClassifierNamePolicySHORT()
                    jsonReader.printStackTrace()
                    val counter = iconState + 31
                    stateAccess = counter % 128
                }
                0 -> {
                    // A JSON null is consumed with printStackTrace and leaves the field null. The
                    // check after the loop then reports it exactly like a missing key.
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        id = jsonReader.updateHead()
                    }
                }
                1 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        slug = jsonReader.updateHead()
                    }
                }
                2 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val counter = iconState + 117
                        stateAccess = counter % 128
                        jsonReader.printStackTrace()
                    } else {
                        name = jsonReader.updateHead()
                    }
                }
                3 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        // scheduleImpl reads the value as an Int. The flag is set only here and
                        // not on null, so a null progress counts as missing.
                        progress = jsonReader.scheduleImpl()
                        progressSet = true
                    }
                }
                4 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        target = jsonReader.scheduleImpl()
                        targetSet = true
                    }
                }
                5 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val counter = stateAccess + 3
                        iconState = counter % 128
                        jsonReader.printStackTrace()
                    } else {
                        displayProgress = jsonReader.updateHead()
                    }
                }
                6 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        displayTarget = jsonReader.updateHead()
                    }
                }
                7 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        jsonReader.printStackTrace()
                    } else {
                        displayUnit = jsonReader.updateHead()
                    }
                }
                8 -> {
                    if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val counter = stateAccess + 37
                        iconState = counter % 128
                        jsonReader.printStackTrace()
                    } else {
                        imageUrl = jsonReader.updateHead()
                    }
                }
                else -> {}
            }
        }
        // Runs before the missing-field checks, so this reader call happens even when a
        // JsonDataException follows.
        jsonReader.findIgnoreUnknownProperties()
        // mpe stays null until the first missing field. Each accessgetALLcp call receives the
        // current builder and its result replaces mpe, so later missing fields are passed what
        // earlier ones produced.
        var mpe: StringBuilder? = null
        // Every field is checked, not just the first failure. Input containing only id and slug
        // reaches all seven of the later checks.
        if (id == null) {
            mpe = mpe.accessgetALLcp(decodeCharsToString(ExpandableListView.getPackedPositionType(0L).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 2, KeyEvent.keyCodeFromString("") + 46).intern())
        }
        if (slug == null) {
            val counter = stateAccess + 25
            iconState = counter % 128
            mpe = mpe.accessgetALLcp(decodeKeyedString(Color.red(0), charArrayOf()).intern())
        }
        if (name == null) {
            val counter = iconState + 45
            stateAccess = counter % 128
            val propertyName = decodeKeyedString(KeyEvent.getMaxKeyCode() shr 16, charArrayOf()).intern()
            // Some fields use a two-argument form, with a decoded property name plus a second
            // decoded string. Others, such as id and slug, pass a single decoded string.
            mpe = mpe.accessgetALLcp(propertyName, decodeCharsToString((ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar(), 12 - TextUtils.indexOf("", "", 0, 0), 49 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).intern())
        }
        // Uses the flag rather than the value, because a progress of 0 is valid data.
        if (!progressSet) {
            mpe = mpe.accessgetALLcp(decodeCharsToString((Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 64710).toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8, 60 - KeyEvent.getDeadChar(0, 0)).intern())
        }
        if (!targetSet) {
            mpe = mpe.accessgetALLcp(decodeKeyedString(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
        }
        if (displayProgress == null) {
            val propertyName = decodeCharsToString((Process.myTid() shr 22).toChar(), 15 - View.resolveSize(0, 0), 89 - KeyEvent.getDeadChar(0, 0)).intern()
            mpe = mpe.accessgetALLcp(propertyName, decodeKeyedString(-1 - TextUtils.indexOf("", '0'), charArrayOf()).intern())
        }
        if (displayTarget == null) {
            val counter = iconState + 27
            stateAccess = counter % 128
            val propertyName = decodeCharsToString((View.MeasureSpec.makeMeasureSpec(0, 0) + 60627).toChar(), ExpandableListView.getPackedPositionType(0L) + 13, (Process.myPid() shr 22) + 104).intern()
            mpe = mpe.accessgetALLcp(propertyName, decodeKeyedString(1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf()).intern())
        }
        if (displayUnit == null) {
            val propertyName = decodeKeyedString(ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
            mpe = mpe.accessgetALLcp(propertyName, decodeCharsToString((TextUtils.indexOf("", "", 0) + 58319).toChar(), 13 - SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }, Gravity.getAbsoluteGravity(0, 0) + 68).intern())
        }
        if (imageUrl == null) {
            val propertyName = decodeCharsToString((ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 7 - TextUtils.lastIndexOf("", '0', 0, 0), 117 - KeyEvent.normalizeMetaState(0)).intern()
            mpe = mpe.accessgetALLcp(propertyName, decodeCharsToString((50262 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), KeyEvent.getDeadChar(0, 0) + 9, 79 - TextUtils.indexOf("", '0', 0)).intern())
        }
        // The message is the accumulated text, a decoded suffix, the reader's ChannelKtcollect1
        // result and a closing parenthesis.
        if (mpe != null) {
            throw JsonDataException(mpe.append(decodeKeyedString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern()).append(jsonReader.ChannelKtcollect1()).append(')').toString())
        }
        // Each !! holds because a null in any of those fields added an entry to mpe, and that made
        // the block above throw. progress and target are Ints that can only reach here after being
        // read.
        return ActivityItem.Challenge.Data(id!!, slug!!, name!!, progress, target, displayProgress!!, displayTarget!!, displayUnit!!, imageUrl!!)
    }

    /**
     * Advances the shared counters, then returns what fromJson2 produces for the same reader.
     */
    override fun fromJson(jsonReader: CloseableReferenceCloseableRefType): ActivityItem.Challenge.Data? {
        val entry = stateAccess + 47
        iconState = entry % 128
        if (entry % 2 == 0) {
            fromJson2(jsonReader)
            throw NullPointerException()
        }
        return fromJson2(jsonReader)
    }

    /**
     * Writes the fields in the same order as options. String values go through ProtoBufTypeBuilder
     * and the two Ints through BuiltInFictitiousFunctionClassFactory as Number.
     */
    @Throws(IOException::class)
    override fun toJson(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ActivityItem.Challenge.Data?) {
        val entry = stateAccess + 15
        iconState = entry % 128
        // A null value is written with the writer's no-argument findIgnoreUnknownProperties, and
        // no object is opened.
        if (value == null) {
            jsonWriter.findIgnoreUnknownProperties()
            return
        }
        // Opens the object. The setIconSize call at the end is its pair, so both must run for
        // every non-null value.
        jsonWriter.accessgetALLcp()
        jsonWriter.findIgnoreUnknownProperties(decodeCharsToString((SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar(), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1, (ViewConfiguration.getLongPressTimeout() shr 16) + 46).intern())
        // Each one-argument findIgnoreUnknownProperties writes a decoded name, and the call right
        // after it writes that name's value, so names and values must stay adjacent and in order.
        jsonWriter.ProtoBufTypeBuilder(value.id)
        jsonWriter.findIgnoreUnknownProperties(decodeKeyedString(ImageFormat.getBitsPerPixel(0) + 1, charArrayOf()).intern())
        jsonWriter.ProtoBufTypeBuilder(value.slug)
        jsonWriter.findIgnoreUnknownProperties(decodeCharsToString(ExpandableListView.getPackedPositionType(0L).toChar(), 12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 48 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
        // The third value comes from displayName, while fromJson2 passes the value it read for
        // this position as the third constructor argument.
        jsonWriter.ProtoBufTypeBuilder(value.displayName)
        jsonWriter.findIgnoreUnknownProperties(decodeCharsToString((64711 - (Process.myPid() shr 22)).toChar(), 9 - ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, 59 - Process.getGidForName("")).intern())
        // progress and target are written as numbers, matching the scheduleImpl reads on the other
        // side.
        jsonWriter.BuiltInFictitiousFunctionClassFactory(value.progress as Number)
        jsonWriter.findIgnoreUnknownProperties(decodeKeyedString(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf()).intern())
        jsonWriter.BuiltInFictitiousFunctionClassFactory(value.target as Number)
        jsonWriter.findIgnoreUnknownProperties(decodeKeyedString(-1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern())
        jsonWriter.ProtoBufTypeBuilder(value.displayProgress)
        jsonWriter.findIgnoreUnknownProperties(decodeKeyedString(TextUtils.indexOf("", '0') + 1, charArrayOf()).intern())
        jsonWriter.ProtoBufTypeBuilder(value.displayTarget)
        jsonWriter.findIgnoreUnknownProperties(decodeCharsToString((TextUtils.indexOf("", "", 0) + 58319).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 13, View.combineMeasuredStates(0, 0) + 68).intern())
        jsonWriter.ProtoBufTypeBuilder(value.displayUnit)
        jsonWriter.findIgnoreUnknownProperties(decodeCharsToString((View.resolveSize(0, 0) + 50262).toChar(), 9 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, 80 - (KeyEvent.getMaxKeyCode() shr 16)).intern())
        jsonWriter.ProtoBufTypeBuilder(value.imageUrl)
        // Runs only after all nine name/value pairs have been written.
        jsonWriter.setIconSize()
        val exit = iconState + 33
        stateAccess = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }
}
