/*
 * Converts WelleTiaState.Data to and from a JSON object that holds a list of day states, a Monday
 * date string and a fixed label entry. On read, readData matches each property name against three
 * option names built in init and routes it by index. Days go through a list adapter obtained from
 * moshi, and the date is read as a string. Missing required values are collected into a message,
 * and a JsonDataException is thrown if either one is absent. On write, the label, days and date
 * are emitted in a fixed order. Every property name comes from the companion's two private
 * decoders, which share counter fields with the adapter methods, so all instances share that
 * state.
 */
package com.calmevan.wearos.common.data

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
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharCipherState
import o.ReflectionCache
import o.TableCursor
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import java.io.IOException
import java.lang.reflect.Method
import com.squareup.moshi.Types

/**
 * The superclass receives a name computed in the run block before any instance field exists, so
 * that block can use only a local out array and the companion decoder.
 */
class KotshiWelleTiaState_DataJsonAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : DatesKt<Any>(run {
    /**
     * decodeChars returns nothing and places its result in slot 0 of this one-element array, so
     * every call is followed by a cast of out[0] to String.
     */
    val nameOut = arrayOfNulls<Any>(1)
    decodeChars(
        (3783 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
        charArrayOf(),
        charArrayOf(),
        -775888367 + TextUtils.getCapsMode("", 0, 0),
        charArrayOf(),
        nameOut
    )
    (nameOut[0] as String).intern()
}) {
    // This adapter serializes and deserializes the days list. It is resolved once in init and
    // reused for every read and write.
    private val daysAdapter: WeekHeader<List<WelleTiaDayState>>
    // The order of the three names passed in init fixes the index returned for each property in
    // readData: 0 for days, 1 for the date and 2 for the discarded entry.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Builds the reflective type List<WelleTiaDayState>, so the lookup below returns an
        // adapter for the whole list rather than for one element.
        val type = Types.newParameterizedType(List::class.java, WelleTiaDayState::class.java)
        val daysNameOut = arrayOfNulls<Any>(1)
        decodeChars(
            (16809 - TextUtils.indexOf("", '0')).toChar(),
            charArrayOf(),
            charArrayOf(),
            View.combineMeasuredStates(0, 0),
            charArrayOf(),
            daysNameOut
        )
        // The type, an empty annotation set and a decoded name are passed to moshi's lookup. The
        // empty set means no qualifier annotation narrows the choice of adapter.
        daysAdapter = moshi.accessgetALLcp(type, emptySet(), (daysNameOut[0] as String).intern())

        val firstOut = arrayOfNulls<Any>(1)
        decodeChars(
            (16810 - View.resolveSizeAndState(0, 0, 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            charArrayOf(),
            firstOut
        )
        val first = (firstOut[0] as String).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(
            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1 - Process.getGidForName(""),
            charArrayOf(),
            secondOut
        )
        val second = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        // The third option name comes from decodeTable, not decodeChars. Reordering these three
        // calls would shift which index readData assigns to days, date and label.
        decodeTable(null, Drawable.resolveOpacity(0, 0) + 127, byteArrayOf(), null, thirdOut)
        val third = (thirdOut[0] as String).intern()
        val names = arrayOf(first, second, third)
        // The names are spread in the order first, second, third, and that order is the index
        // contract that readData's when relies on.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        // The counter arithmetic wraps modulo 128. With stateMarkB at its initial 0, stateMark
        // becomes 117, which is odd, so control skips the branch and returns the result of
        // readData.
        stateMark = stateMarkB + 117
        stateMark %= 128
        if (stateMark % 2 == 0) {
            readData(reader)
            throw NullPointerException()
        }
        return readData(reader)
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        // The parity is captured before delegating because the typed toJson rewrites stateMark.
        // Starting from stateMarkB 0: stateMark becomes 77, so parity is odd. The delegate sets
        // stateMark to 5. Then stateMarkB becomes 5 + 77 = 82, which is even, so neither check
        // fires.
        stateMark = stateMarkB + 77
        stateMark %= 128
        val parity = stateMark % 2
        // The untyped entry point only casts and hands off. Any value that is not a
        // WelleTiaState.Data, or null, fails the cast with a ClassCastException.
        toJson(writer, value as WelleTiaState.Data?)
        if (parity == 0) {
            throw NullPointerException()
        }
        stateMarkB = stateMark + 77
        stateMarkB %= 128
        if (stateMarkB % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WelleTiaState.Data?) {
        // This counter step runs before the null check, so it affects state even when only a null
        // is written.
        stateMark = stateMarkB + 5
        stateMark %= 128
        if (stateMark % 2 == 0) {
            throw NullPointerException()
        }
        // A null value takes the no-argument writer call and returns before the object is opened,
        // so no property names are written for it.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // This call opens the object. It pairs with setIconSize() at the end, and any property
        // writes must fall between the two.
        writer.accessgetALLcp()

        val labelNameOut = arrayOfNulls<Any>(1)
        decodeTable(null, TextUtils.indexOf("", '0', 0) + 128, byteArrayOf(), null, labelNameOut)
        // The label name and its value are both decoded constants, so this entry is the same for
        // every Data instance and takes nothing from value.
        val labelWriter = writer.findIgnoreUnknownProperties((labelNameOut[0] as String).intern())
        val labelValueOut = arrayOfNulls<Any>(1)
        decodeTable(null, 127 - (ViewConfiguration.getTapTimeout() shr 16), byteArrayOf(), null, labelValueOut)
        labelWriter.ProtoBufTypeBuilder((labelValueOut[0] as String).intern())

        val elapsedRealtime = SystemClock.elapsedRealtime()
        val daysNameOut = arrayOfNulls<Any>(1)
        // On a running device elapsedRealtime is positive, so the sign term is 1 and the key is
        // 16810.
        decodeChars(
            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 16809).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.lastIndexOf("", '0', 0) + 1,
            charArrayOf(),
            daysNameOut
        )
        writer.findIgnoreUnknownProperties((daysNameOut[0] as String).intern())
        // The days are delegated to the list adapter resolved in init, which writes the whole
        // array in place after the name.
        daysAdapter.toJson(writer, value.days)

        val uptimeMillis = SystemClock.uptimeMillis()
        val dateNameOut = arrayOfNulls<Any>(1)
        // uptimeMillis is positive after boot, so the sign term is 1 and the first argument
        // evaluates to char 0.
        decodeChars(
            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
            charArrayOf(),
            charArrayOf(),
            48 - AndroidCharacter.getMirror('0').code,
            charArrayOf(),
            dateNameOut
        )
        writer.findIgnoreUnknownProperties((dateNameOut[0] as String).intern())
        // The date is written as stored. No parsing or reformatting happens here.
        writer.ProtoBufTypeBuilder(value.mondaysDateInFormatOfMMDDYYYY)
        // This closes the object opened above. Afterwards stateMarkB is advanced from the
        // stateMark set at entry. For example, 5 + 125 = 130 becomes 2 after the modulo.
        writer.setIconSize()
        stateMarkB = stateMark + 125
        stateMarkB %= 128
    }

    @Throws(IOException::class)
    fun readData(reader: CloseableReferenceCloseableRefType): WelleTiaState.Data? {
        // If the value is `null`, we don't want to allocate our object, so we just consume and return the value
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            stateMarkB = stateMark + 71
            stateMarkB %= 128
            // The null token is consumed and its result returned directly, so no Data is built and
            // neither required-field check below runs.
            return reader.accessconstructMessage()
        }

        // The call before the loop and the findIgnoreUnknownProperties() call after it bracket one
        // object. The loop runs only while getPurchaseDetailsMap() reports more entries.
        reader.accessgetALLcp()
        // Both locals start null, and null is how the checks after the loop know that a value
        // never arrived.
        var days: List<WelleTiaDayState>? = null
        var mondaysDateInFormatOfMMDDYYYY: String? = null
        while (reader.getPurchaseDetailsMap()) {
            // Returns the position of the current name among the option names from init, or -1 if
            // it matches none of them.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // The two reader calls deal with an entry whose name is not among the options,
                    // so such entries do not stop the loop.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    stateMarkB = stateMark + 17
                    stateMarkB %= 128
                }
                0 -> {
                    // If days occurs twice, the later value overwrites the earlier one.
                    days = daysAdapter.fromJson(reader)
                    stateMarkB = stateMark + 7
                    stateMarkB %= 128
                }
                1 -> {
                    // A JSON null for the date is passed over and leaves the local null, so it is
                    // reported the same way as an absent date.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        stateMarkB = stateMark + 123
                        stateMarkB %= 128
                        reader.printStackTrace()
                    } else {
                        mondaysDateInFormatOfMMDDYYYY = reader.updateHead()
                    }
                }
                // The label field is read and discarded.
                2 -> reader.updateHead()
            }
        }
        reader.findIgnoreUnknownProperties()

        // The builder stays null while no required value is missing. A non-null builder after both
        // checks means the read fails.
        var builder: StringBuilder? = null
        if (days == null) {
            // View.MeasureSpec.getSize(0) is 0, so the key is 16810, and PointF.length(0, 0) is 0,
            // so the shift argument is 0.
            val key = (16810 - View.MeasureSpec.getSize(0)).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val daysNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                key,
                charArrayOf(),
                charArrayOf(),
                if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                charArrayOf(),
                daysNameOut
            )
            // The extension is called on a null receiver and starts a builder from the decoded
            // name. This only happens when days is absent or was never assigned.
            builder = (null as StringBuilder?).accessgetALLcp((daysNameOut[0] as String).intern())
        }

        if (mondaysDateInFormatOfMMDDYYYY == null) {
            stateMarkB = stateMark + 83
            stateMarkB %= 128
            // For the date check, the extension is called on whatever builder exists. If days was
            // also missing, the builder already holds that entry and this call adds to it.
            val key = ((ViewConfiguration.getTapTimeout() shr 16) + 43511).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val propertyNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                key,
                charArrayOf(),
                charArrayOf(),
                -315385176 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                charArrayOf(),
                propertyNameOut
            )
            val propertyName = (propertyNameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(
                View.resolveSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                charArrayOf(),
                jsonNameOut
            )
            // The property name and its JSON name are both passed. Both are decoded constants and
            // do not come from the input.
            builder = builder.accessgetALLcp(propertyName, (jsonNameOut[0] as String).intern())
        }

        // A null builder proves both checks above passed, so neither of the two !! operators below
        // can throw.
        if (builder == null) {
            return WelleTiaState.Data(
                days!!,
                mondaysDateInFormatOfMMDDYYYY!!
            )
        }

        val suffixOut = arrayOfNulls<Any>(1)
        decodeTable(null, Drawable.resolveOpacity(0, 0) + 127, byteArrayOf(), null, suffixOut)
        // The message joins the builder text, a decoded suffix, the reader's ChannelKtcollect1()
        // result and a closing parenthesis. For example, if only the date is missing, the message
        // starts with the date's entry.
        throw JsonDataException(builder.append((suffixOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * cipherMark and cipherMarkB are advanced by both decoders, and the parity of their sums
         * picks branches inside decodeTable. Because they live in the companion, every adapter
         * instance shares them.
         */
        private var cipherMark = 0
        private var cipherMarkB = 1
        private val charKey = '\u9d22'
        /**
         * stateMark and stateMarkB are advanced by fromJson, both toJson methods and readData.
         * They always stay in 0 to 127 because each update is reduced modulo 128.
         */
        private var stateMark = 1
        /**
         * The three keys are each XORed with the same 64-bit mask in decodeChars, and all of those
         * results are folded into every output character.
         */
        private val longKey = 706016357217715062L
        private var stateMarkB = 0
        private val intKey = -1360618206
        /**
         * When this table is non-null, decodeTable first remaps it entry by entry and then indexes
         * into it for each output character.
         */
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Both flags are constant vals, so the byte path in decodeTable is the one taken.
         */
        private val useBytes = true
        private val charOffset = 42539433
        private val useChars = true

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeChars(
            key: Char,
            seed: CharArray,
            input: CharArray,
            shift: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // The shared state object carries the loop index and a current value between this
            // method and the reflectively invoked helpers.
            val state = CharCipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's seed and table arrays unmodified while the
            // copies are altered below.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Precondition: the seed must be non-empty, and the table must have at least three
            // entries for the next line.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val result = CharArray(input.size)
            state.index = 0
            // This is the only decoder step that runs once per call and not once per character.
            cipherMarkB = (cipherMark + 15) % 128
            while (state.index < result.size) {
                cipherMark = (cipherMarkB + 33) % 128
                val first = try {
                    // Each helper Method is looked up by an integer key in
                    // ReflectionCache.methods. On a miss it is resolved from a class loaded by
                    // ReflectionCache.loadClass and stored, so later characters and calls skip the
                    // load.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val tapTimeout = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            tapTimeout,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, or the original
                    // throwable if there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (58393 - Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 only ever reads the first four seed entries, so the seed needs
                // at least four.
                val mixed = seedCopy[state.index % 4].code * 32718
                // The value returned by the first helper is used as an index into the table copy,
                // so it must fall within that array's bounds.
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - (Process.myTid() shr 22),
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second helper's result indexes both the seed and the table copies, and the
                // same slot in each is replaced below.
                val secondMixed = seedCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val replaced = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            15 - TextUtils.lastIndexOf("", '0'),
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondMixed, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table slot gets the replacement char, and the seed slot gets state.current
                // as the helper calls left it. Both values feed later characters, so the output
                // depends on processing in order.
                tableCopy[second] = replaced
                seedCopy[second] = state.current
                val index = state.index
                val inputChar = input[state.index]
                // The output char is the updated seed entry XORed with the input char and the
                // three masked keys. The long result is truncated to Int and then to Char.
                result[index] = ((seedCopy[second].code xor inputChar.code).toLong()
                        xor (longKey xor -0x6ad3ad5f511962deL)
                        xor (intKey.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (charKey.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Only this line advances the index, so the loop runs exactly input.size times.
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string from the alphabet table and stores it in out[0].
        private fun decodeTable(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // The cursor holds the length and current position. The helper invoked after each
            // character receives the cursor twice, and the loop relies on that call to move it.
            val cursor = TableCursor()
            var table = alphabet
            // Each table char is mapped through the single-int helper into a new array, which
            // replaces the table for the lookups below.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val mark = cipherMark + 13
                    cipherMarkB = mark % 128
                    if (mark % 2 == 0) {
                        val c = table[index]
                        val value = try {
                            var method = ReflectionCache.methods.get(1951144546)
                            if (method == null) {
                                val cacheSize = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    cacheSize,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index = index ushr 1
                        continue
                    }
                    val c = table[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                table = decoded
            }
            val offsetSeed = charOffset
            // The shift is derived from charOffset by another cached helper. It is applied to
            // every table char that is produced.
            val shift = try {
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        View.resolveSize(0, 0),
                        16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (View.MeasureSpec.getMode(0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                val mark = cipherMark + 49
                cipherMarkB = mark % 128
                val decoded: CharArray
                // The parity of cipherMark + 49 picks the starting position, 1 or 0. On both
                // branches the output array has the same length as the byte input.
                if (mark % 2 == 0) {
                    cursor.length = bytes!!.size
                    decoded = CharArray(cursor.length)
                    cursor.position = 1
                } else {
                    cursor.length = bytes!!.size
                    decoded = CharArray(cursor.length)
                    cursor.position = 0
                }
                // This loop has no increment of its own. It ends only when the helper invoked with
                // the cursor moves position to or past length.
                while (cursor.position < cursor.length) {
                    val step = cipherMarkB + 51
                    cipherMark = step % 128
                    // The parity of cipherMarkB + 51, recomputed for each character, picks the
                    // formula for that character. Because cipherMark is rewritten each step,
                    // successive characters can take different branches.
                    if (step % 2 != 0) {
                        decoded[cursor.position] =
                            (table!![bytes[(cursor.length + 1) * cursor.position].toInt() ushr offset].code ushr shift).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                    15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (58393 - MotionEvent.axisFromString("")).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // In this branch the byte input is read back to front, offset is added to
                        // each byte to form the table index, and the shift is subtracted from the
                        // table char.
                        decoded[cursor.position] =
                            (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getFadingEdgeLength() shr 16,
                                    16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (View.MeasureSpec.getMode(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The decoded array becomes the result string in out[0], and the method returns
                // without reaching the branches below.
                out[0] = String(decoded)
                return
            }
            if (useChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val capsMode = TextUtils.getCapsMode("", 0, 0)
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 16
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                capsMode,
                                nameLength,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (table!![ints[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                cursor.position++
            }
            out[0] = String(decoded)
        }
    }
}
