/*
 * Builds an analytics event's properties from a CompanionDevice: the init block reads the name,
 * protocol, type, model, manufacturer, id, serial number and two attribute-map entries, each null
 * when the device is null, and passes each to the inherited putProperty. Each property name is not
 * a literal; it is produced at runtime by one of two private companion helpers. Each helper writes
 * its String into slot 0 of a one-element array supplied by the caller, and init then casts and
 * interns it. The helpers reach their per-step routines through reflection, caching each Method in
 * ReflectionCache under a fixed int id. The companion counters and key fields are mutable statics
 * that every construction and helper run reads and rewrites, with no synchronization in the shown
 * code.
 */
package com.calmevan.evvotra.dto.event

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import analytics.AnalyticsEvent as BaseEvent
import o.BlockCursor
import o.CipherCursor
import o.ReflectionCache
import java.lang.reflect.Method

/**
 *  A base class event with [CompanionDevice]
 *
 *  constructs base properties with given [CompanionDevice]
 */
abstract class CompanionDeviceBaseEvent constructor(companionDevice: CompanionDevice?) :
    BaseEvent() {
    /**
     * Runs once per construction, in a fixed rhythm: read one value from the device, or null if
     * the device is null, then produce its property name, then call putProperty. A null device
     * still yields every property, each with a null value.
     */
    init {
        // Only the last block assigns this, so it stays null when the device or its attribute map
        // is null.
        var secondAttribute: String? = null
        val name = companionDevice?.name
        // decryptWithKey and decryptPairs return nothing, so the produced name arrives through
        // this one-slot array; the cast to String below relies on the helper having filled slot 0.
        val nameKey = arrayOfNulls<Any>(1)
        // The seed and offset are built from platform values. For any getKeyRepeatTimeout below
        // 65536, shifting right by 16 gives 0, so the seed is the char with code 0.
        decryptWithKey(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            1284962280 - (ViewConfiguration.getTouchSlop() shr 8),
            charArrayOf(),
            nameKey
        )
        // intern() returns the canonical String instance, so repeated constructions hand
        // putProperty the same name object rather than a fresh copy each time.
        putProperty((nameKey[0] as String).intern(), name)

        // A val with no initializer must be assigned on every path, which the compiler checks
        // across both arms below.
        val protocol: Protocol?
        if (companionDevice != null) {
            // Advances the shared counters. For example, with counterB at 0, branch is 51 and
            // counterA becomes 51; because 51 is odd, the else arm assigns the protocol.
            val branch = counterB + 51
            counterA = branch % 128
            if (branch % 2 == 0) {
                protocol = companionDevice.protocol
                val trap = 21 / 0
            } else {
                protocol = companionDevice.protocol
            }
        } else {
            protocol = null
        }
        // Both seed and fraction come from platform calls with zero arguments. complexToFraction
        // of 0 is 0.0, so the sign expression below is 0 and the offset stays 273899118.
        val protocolSeed = TextUtils.indexOf("", "", 0, 0).toChar()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val protocolKey = arrayOfNulls<Any>(1)
        decryptWithKey(
            protocolSeed,
            charArrayOf(),
            charArrayOf(),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 273899118,
            charArrayOf(),
            protocolKey
        )
        // Protocol is passed as the object itself, not a string, so it is up to putProperty how
        // that value is stored.
        putProperty((protocolKey[0] as String).intern(), protocol)

        // The unused modulo results in both arms have no effect on type; only the null check
        // decides it.
        val type: Type?
        if (companionDevice != null) {
            type = companionDevice.type
            val unused = 2 % 2
        } else {
            val unused = 2 % 2
            type = null
        }
        val typeKey = arrayOfNulls<Any>(1)
        decryptWithKey(
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            1852339259 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            charArrayOf(),
            typeKey
        )
        // Type, like protocol, goes to putProperty as the object, or as null for a missing device.
        putProperty((typeKey[0] as String).intern(), type)

        // The safe call alone makes model null for a null device, so no explicit branch is needed
        // here.
        val model = companionDevice?.model
        // Color.green(0) extracts the green byte of 0, which is 0, so the seed char has code 0.
        val modelSeed = Color.green(0).toChar()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val modelKey = arrayOfNulls<Any>(1)
        decryptWithKey(
            modelSeed,
            charArrayOf(),
            charArrayOf(),
            1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            charArrayOf(),
            modelKey
        )
        putProperty((modelKey[0] as String).intern(), model)

        val manufacturer: String?
        if (companionDevice != null) {
            manufacturer = companionDevice.manufacturer
        } else {
            val unused = 2 % 2
            manufacturer = null
        }
        val complexFloat = TypedValue.complexToFloat(0)
        val manufacturerKey = arrayOfNulls<Any>(1)
        // This is the only property whose name comes from decryptPairs. complexToFloat(0) is 0.0,
        // so the length argument is 29 - 0 = 29, which sets how many chars of the decoded buffer
        // become the name.
        decryptPairs(
            29 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
            charArrayOf(),
            manufacturerKey
        )
        // The manufacturer may be null even for a non-null device if the device field is null;
        // putProperty receives it as is.
        putProperty((manufacturerKey[0] as String).intern(), manufacturer)

        // Uses the other direction of the counter pair: counterA feeds counterB here, whereas the
        // protocol block fed counterA from counterB.
        val id: String?
        if (companionDevice != null) {
            // For example, with counterA at 51, branch is 126 and counterB becomes 126; 126 is
            // even, so the else arm assigns the id.
            val branch = counterA + 75
            counterB = branch % 128
            if (branch % 2 != 0) {
                id = companionDevice.id
                val trap = 65 / 0
            } else {
                id = companionDevice.id
            }
        } else {
            val unused = 2 % 2
            id = null
        }
        val idKey = arrayOfNulls<Any>(1)
        decryptWithKey(
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1649355894 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            charArrayOf(),
            idKey
        )
        putProperty((idKey[0] as String).intern(), id)

        val serialNumber: String?
        if (companionDevice != null) {
            // The parity is computed but not used to choose a path; serialNumber is read the same
            // way whatever the counter holds.
            val branch = counterB + 51
            counterA = branch % 128
            val parity = branch % 2
            serialNumber = companionDevice.serialNumber
        } else {
            val unused = 2 % 2
            serialNumber = null
        }
        val serialNumberKey = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so the seed char has code 16220, and resolveOpacity(0, 0) returns 0
        // because both arguments match, giving an offset of 0.
        decryptWithKey(
            (Color.blue(0) + 16220).toChar(),
            charArrayOf(),
            charArrayOf(),
            Drawable.resolveOpacity(0, 0),
            charArrayOf(),
            serialNumberKey
        )
        putProperty((serialNumberKey[0] as String).intern(), serialNumber)

        // This value needs two produced strings: one key to look up in the attribute map, then a
        // separate property name to store it under.
        val firstAttribute: String?
        if (companionDevice != null) {
            val branch = counterB + 13
            counterA = branch % 128
            if (branch % 2 == 0) {
                companionDevice.attributeMap
                throw NullPointerException()
            }
            // A missing map and a map without the key both end with firstAttribute null, since
            // indexing a Map returns null for an absent key.
            val attributeMap = companionDevice.attributeMap
            if (attributeMap != null) {
                val lookupKey = arrayOfNulls<Any>(1)
                // The lookup key is produced only when the map exists, so a null map skips this
                // helper run and leaves the shared state as it was.
                decryptWithKey(
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10976).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    charArrayOf(),
                    lookupKey
                )
                firstAttribute = attributeMap[(lookupKey[0] as String).intern()]
            } else {
                firstAttribute = null
            }
        } else {
            firstAttribute = null
        }
        // The name under which the first attribute is stored is produced separately from the map
        // key used to read it.
        val firstAttributeKey = arrayOfNulls<Any>(1)
        decryptWithKey(
            (Gravity.getAbsoluteGravity(0, 0) + 18008).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getDoubleTapTimeout() shr 16,
            charArrayOf(),
            firstAttributeKey
        )
        putProperty((firstAttributeKey[0] as String).intern(), firstAttribute)

        // When the device or its map is null, this block is skipped and secondAttribute keeps the
        // null it was declared with.
        if (companionDevice != null) {
            val branch = counterA + 19
            counterB = branch % 128
            val parity = branch % 2
            val attributeMap = companionDevice.attributeMap
            if (attributeMap != null) {
                // With a typical maximum volume above 0.0, the sign term is 1 and the seed char
                // code is 1 - 1 = 0.
                val maxVolume = AudioTrack.getMaxVolume()
                val lookupSeed = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                // convertQuartSecToDecDegrees(0) gives 0.0, so the offset argument below is 0.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val lookupKey = arrayOfNulls<Any>(1)
                decryptWithKey(
                    lookupSeed,
                    charArrayOf(),
                    charArrayOf(),
                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                    charArrayOf(),
                    lookupKey
                )
                // Reads a second map entry with its own produced key; it is independent of
                // firstAttribute, so either may be null alone.
                secondAttribute = attributeMap[(lookupKey[0] as String).intern()]
            }
        }
        val secondAttributeKey = arrayOfNulls<Any>(1)
        // resolveSizeAndState(0, 0, 0) subtracts 0 here, so the offset is the constant itself.
        decryptWithKey(
            TextUtils.indexOf("", "", 0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1141042071 - View.resolveSizeAndState(0, 0, 0),
            charArrayOf(),
            secondAttributeKey
        )
        // This is the last property set; no further state is touched after it, so the ordering of
        // properties ends here.
        putProperty((secondAttributeKey[0] as String).intern(), secondAttribute)
    }

    companion object {
        /**
         * Together with stateB, this forms a pair of counters that both helpers keep rewriting
         * modulo 128; neither counter changes the output chars.
         */
        private var stateIndex: Int = 0
        private var stateB: Int = 1
        private var charKeyA: Char = '\u712c'
        /**
         * counterA and counterB are stepped only by the init block, each always reduced modulo 128
         * into 0..127.
         */
        private var counterA: Int = 1
        /**
         * intKey, longKey and charKeyB are folded into every char produced by decryptWithKey, so
         * changing any of them changes every name that helper produces.
         */
        private var intKey: Int = -1360618206
        private var charKeyB: Char = '\u32e2'
        private var counterB: Int = 0
        private var longKey: Long = -7697686813000426206L
        /**
         * charKeyC and charKeyA are passed as the key argument to the reflected round routine in
         * decryptPairs; charKeyD and charKeyE shape the mix values in each round.
         */
        private var charKeyC: Char = '\u3041'
        private var charKeyD: Char = '\ud075'
        private var charKeyE: Char = '\uf699'

        /** Decodes an obfuscated string and stores it in [out] at index 0. */
        private fun decryptPairs(length: Int, input: CharArray, out: Array<Any?>) {
            // Any Throwable is caught and rethrown unchanged, so callers see the same exception
            // that was raised inside.
            try {
                val unused = 2 % 2
                // The cursor's index is the block position; it starts at 0 and is moved forward
                // only by the reflected advance call near the end of the loop.
                val cursor = BlockCursor()
                // output is sized like input, and the final String takes only its first length
                // chars, so length must not exceed input.size.
                val output = CharArray(input.size)
                cursor.index = 0
                // Each block works on two chars at once; pair is reused across blocks and fully
                // overwritten before each block's rounds.
                val pair = CharArray(2)
                while (cursor.index < input.size) {
                    // Steps stateIndex from stateB; for example, stateB at 1 gives 32, so
                    // stateIndex becomes 32 and parity is 0, which selects the input[index],
                    // input[index + 1] load.
                    val branch = stateB + 31
                    stateIndex = branch % 128
                    val parity = branch % 2
                    // delta starts at 58224 for each block and drops by 40503 per round, so rounds
                    // see 58224, 17721, -22782 and so on, making every round's mix different.
                    var delta = 58224
                    if (parity != 0) {
                        pair[1] = input[cursor.index]
                        pair[0] = input[cursor.index ushr 1]
                    } else {
                        pair[0] = input[cursor.index]
                        pair[1] = input[cursor.index + 1]
                    }
                    // Sixteen rounds run per block; the round counter and delta are reset for
                    // every new pair.
                    var round = 0
                    rounds@ while (true) {
                        var error: Throwable? = null
                        step@ do {
                            // When round reaches 16, control falls past this if to store the pair
                            // and advance the cursor.
                            if (round < 16) {
                                val roundBranch = stateIndex + 9
                                stateB = roundBranch % 128
                                val roundParity = roundBranch % 2
                                val right = pair[1]
                                val left = pair[0]
                                // The left char is mixed with delta and a shifted copy of itself
                                // plus a value derived from charKeyD; only the low 16 bits of the
                                // long XOR survive the toInt().toChar() narrowing.
                                val leftMix = (left.code + delta) xor ((left.code shl 4) +
                                        (charKeyD.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                                val leftShift = left.code ushr 5
                                val leftKey = charKeyC
                                val newRight: Char
                                try {
                                    val roundArgs = arrayOfNulls<Any>(4)
                                    roundArgs[3] = leftKey.code
                                    roundArgs[2] = leftShift
                                    roundArgs[1] = leftMix
                                    roundArgs[0] = right.code
                                    // The reflected round routine is fetched by its fixed id; on a
                                    // miss it is loaded by class and method lookup, then stored,
                                    // so later rounds skip that lookup.
                                    var roundMethod: Any? = ReflectionCache.methods.get(1975772193)
                                    if (roundMethod == null) {
                                        val opacity = Drawable.resolveOpacity(0, 0)
                                        val size = -16777200 - Color.rgb(0, 0, 0)
                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                        roundMethod = (ReflectionCache.loadClass(
                                            opacity, size,
                                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                        ) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(1975772193, roundMethod)
                                    }
                                    // The routine takes the right char, the left mix, the shifted
                                    // left and the key, and its result becomes the new right half
                                    // of the pair.
                                    newRight = (roundMethod as Method).invoke(null, *roundArgs) as Char
                                } catch (e: Throwable) {
                                    error = e
                                    break@step
                                }
                                // The right half is updated before the left half is mixed, so the
                                // second half-round works on the new right char.
                                pair[1] = newRight
                                val leftValue = pair[0]
                                // The same shape as the left mix, but built from the new right
                                // char and charKeyE.
                                val rightMix = (newRight.code + delta) xor ((newRight.code shl 4) +
                                        (charKeyE.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                                val rightShift = newRight.code ushr 5
                                val rightKey = charKeyA
                                val newLeft: Char
                                try {
                                    val roundArgs = arrayOfNulls<Any>(4)
                                    roundArgs[3] = rightKey.code
                                    roundArgs[2] = rightShift
                                    roundArgs[1] = rightMix
                                    roundArgs[0] = leftValue.code
                                    var roundMethod: Any? = ReflectionCache.methods.get(1975772193)
                                    if (roundMethod == null) {
                                        roundMethod = (ReflectionCache.loadClass(
                                            Gravity.getAbsoluteGravity(0, 0),
                                            16 - TextUtils.getTrimmedLength(""),
                                            (TextUtils.indexOf("", '0') + 58395).toChar()
                                        ) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        ReflectionCache.methods.put(1975772193, roundMethod)
                                    }
                                    newLeft = (roundMethod as Method).invoke(null, *roundArgs) as Char
                                } catch (e: Throwable) {
                                    error = e
                                    break@step
                                }
                                // Both halves have changed only after this line, and the pair now
                                // feeds the next round.
                                pair[0] = newLeft
                                // Subtraction in Int wraps silently on overflow; with 16 rounds
                                // per block delta only reaches about -589,000, far from the Int
                                // limits.
                                delta -= 40503
                                round++
                                val endBranch = stateIndex + 123
                                stateB = endBranch % 128
                                val endParity = endBranch % 2
                                continue@rounds
                            }
                            // Writes both halves of the finished block at the current cursor
                            // index.
                            output[cursor.index] = pair[0]
                            output[cursor.index + 1] = pair[1]
                            try {
                                // The same cursor is passed in both argument slots; this call is
                                // the only code in the loop that moves cursor.index, so the outer
                                // while ends only through it.
                                val advanceArgs = arrayOf<Any?>(cursor, cursor)
                                var advanceMethod: Any? = ReflectionCache.methods.get(-1608582974)
                                if (advanceMethod == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val first = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    val second = 15 - android.os.Process.getGidForName("")
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    advanceMethod = (ReflectionCache.loadClass(
                                        first, second,
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                                    ) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1608582974, advanceMethod)
                                }
                                (advanceMethod as Method).invoke(null, *advanceArgs)
                                // Leaves the round loop for this block, returning to the while
                                // check with the advanced cursor.
                                break@rounds
                            } catch (e: Throwable) {
                                error = e
                            }
                        } while (false)
                        // Both the round and advance failures land here. The wrapped cause, which
                        // is set for an invoke failure, is preferred, so callers see the called
                        // routine's own exception.
                        val cause = error?.cause
                        if (cause != null) {
                            throw cause
                        }
                        // error is non-null on every path reaching this line, since each
                        // break@step sets it first.
                        throw error!!
                    }
                }
                // Only the first length chars become the result; for the manufacturer name, length
                // is 29.
                out[0] = String(output, 0, length)
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        /** Decodes an obfuscated string and stores it in [out] at index 0. */
        private fun decryptWithKey(
            seed: Char,
            key: CharArray,
            input: CharArray,
            offset: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // Like decryptPairs, any Throwable is caught and rethrown unchanged.
            try {
                val unused = 2 % 2
                // cursor.index is the position in input and output; cursor.value is read back
                // after the reflected step call and written into the key copy.
                val cursor = CipherCursor()
                val keyLength = key.size
                // Working on copies leaves the caller's key and table arrays unmodified, although
                // both copies are rewritten as the output is produced.
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                // This line reads slot 0, so key must hold at least one char; the table line below
                // reads slot 2, so table must hold at least three.
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                // offset is narrowed to a Char, so only its low 16 bits are added; for example, an
                // offset of 65537 adds 1.
                tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
                val inputLength = input.size
                val output = CharArray(inputLength)
                cursor.index = 0
                // Steps the shared state once before the loop; for example, stateB at 1 gives 20,
                // so stateIndex becomes 20.
                val branch = stateB + 19
                stateIndex = branch % 128
                val parity = branch % 2
                // Runs once per input char; an empty input skips the loop and produces an empty
                // String.
                decode@ while (cursor.index < inputLength) {
                    val loopBranch = stateIndex + 43
                    stateB = loopBranch % 128
                    val loopParity = loopBranch % 2
                    var error: Throwable? = null
                    step@ do {
                        val tableIndex: Int
                        val keyIndex: Int
                        try {
                            // Two reflected calls on the cursor supply the table slot and the key
                            // slot for this char; each Method is cached under its own fixed id
                            // after the first load.
                            val tableIndexArgs = arrayOf<Any?>(cursor)
                            var tableIndexMethod: Any? = ReflectionCache.methods.get(669766855)
                            if (tableIndexMethod == null) {
                                val first = TextUtils.indexOf("", '0', 0) + 1
                                val minVolume = AudioTrack.getMinVolume()
                                tableIndexMethod = (ReflectionCache.loadClass(
                                    first,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionCache.methods.put(669766855, tableIndexMethod)
                            }
                            // The returned Int is used directly as an index into tableCopy, so it
                            // must fall within the table's size.
                            tableIndex = (tableIndexMethod as Method).invoke(null, *tableIndexArgs) as Int
                            val keyIndexArgs = arrayOf<Any?>(cursor)
                            var keyIndexMethod: Any? = ReflectionCache.methods.get(247065029)
                            if (keyIndexMethod == null) {
                                keyIndexMethod = (ReflectionCache.loadClass(
                                    (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                    View.MeasureSpec.getSize(0) + 16,
                                    (58394 - TextUtils.getTrimmedLength("")).toChar()
                                ) as Class<*>)
                                    .getMethod("", Any::class.java)
                                ReflectionCache.methods.put(247065029, keyIndexMethod)
                            }
                            keyIndex = (keyIndexMethod as Method).invoke(null, *keyIndexArgs) as Int
                        } catch (e: Throwable) {
                            error = e
                            break@step
                        }
                        // The key slot wraps every four chars, so index 5 reads slot 1; this
                        // requires at least four key chars once the index reaches 3. A char code
                        // of 65 gives a product of 2,126,670.
                        val keyProduct = keyCopy[cursor.index % 4].code * 32718
                        val tableChar = tableCopy[tableIndex]
                        // The step routine receives the cursor, the key product and the table
                        // char; it returns nothing, and its effect is read back through
                        // cursor.value a few lines later.
                        try {
                            val stepArgs = arrayOfNulls<Any>(3)
                            stepArgs[2] = tableChar.code
                            stepArgs[1] = keyProduct
                            stepArgs[0] = cursor
                            var stepMethod: Any? = ReflectionCache.methods.get(1739122216)
                            if (stepMethod == null) {
                                val first = ViewConfiguration.getLongPressTimeout() shr 16
                                val second = Color.blue(0) + 16
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                stepMethod = (ReflectionCache.loadClass(
                                    first, second,
                                    (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1739122216, stepMethod)
                            }
                            (stepMethod as Method).invoke(null, *stepArgs)
                        } catch (e: Throwable) {
                            error = e
                            break@step
                        }
                        // Uses the reflected key slot rather than index % 4, so this product may
                        // come from a different key char than the one passed to the step routine.
                        val mixProduct = keyCopy[keyIndex].code * 32718
                        val mixChar = tableCopy[tableIndex]
                        val mixed: Char
                        try {
                            val mixArgs = arrayOfNulls<Any>(2)
                            mixArgs[1] = mixChar.code
                            mixArgs[0] = mixProduct
                            var mixMethod: Any? = ReflectionCache.methods.get(-194286794)
                            if (mixMethod == null) {
                                val argb = Color.argb(0, 0, 0, 0)
                                val second = View.combineMeasuredStates(0, 0) + 16
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                mixMethod = (ReflectionCache.loadClass(
                                    argb, second,
                                    (58395 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                ) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-194286794, mixMethod)
                            }
                            mixed = (mixMethod as Method).invoke(null, *mixArgs) as Char
                        } catch (e: Throwable) {
                            error = e
                            break@step
                        }
                        // Feeding the mixed char back into the table makes each output char depend
                        // on all earlier ones.
                        tableCopy[keyIndex] = mixed
                        // The slot overwritten here is the same one read on the next line, so the
                        // output XOR uses the value the step routine just produced.
                        keyCopy[keyIndex] = cursor.value
                        val outIndex = cursor.index
                        val inputChar = input[cursor.index]
                        // The key char and input char are XORed, then combined with longKey,
                        // intKey and charKeyB, each first XORed with the same 64-bit mask;
                        // intKey's term is narrowed to 32 bits and charKeyB's to 16 bits before
                        // joining.
                        val result = (keyCopy[keyIndex].code xor inputChar.code).toLong() xor
                                (longKey xor 0x952c52a0aee69d22uL.toLong()) xor
                                (intKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                                (charKeyB.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()
                        // Only the low 16 bits of the combined long reach the output char.
                        output[outIndex] = result.toInt().toChar()
                        // Unlike decryptPairs, this loop advances its own cursor one char at a
                        // time.
                        cursor.index++
                        continue@decode
                    } while (false)
                    // Reached only after a reflected call fails; the wrapped cause is rethrown
                    // when present, otherwise the exception itself is.
                    val cause = error?.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw error!!
                }
                // The String takes the whole output buffer, so its length always equals
                // input.size.
                val decoded = String(output)
                val endBranch = stateIndex + 11
                stateB = endBranch % 128
                val endParity = endBranch % 2
                // The result is published to the caller only after the whole input has been
                // processed; on any exception, slot 0 is left untouched.
                out[0] = decoded
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }
    }
}
