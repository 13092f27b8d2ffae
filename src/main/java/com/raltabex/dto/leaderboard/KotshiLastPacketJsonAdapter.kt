/*
 * Converts LastPacket values to and from a streamed reader and writer, with a required totalWork
 * double and an optional, nullable hrCurrentZone int. fromJson passes work to readLastPacket and
 * toJson to writeLastPacket. Both get their field names from decodeString, which rebuilds text
 * from a keyed char array through reflective helpers cached in getStacks.readMicros. The companion
 * counters are shared by every instance. Each update adds an odd number to the other counter, so
 * in single-threaded use stateCounter stays even and accessCounter odd at every parity check, and
 * the NullPointerException branches are not reached.
 */
package com.raltabex.dto.leaderboard

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.toKey
import java.io.IOException
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
class KotshiLastPacketJsonAdapter : DatesKt<LastPacket>(run {
    val name = arrayOfNulls<Any>(1)
    decodeString(AndroidCharacter.getMirror('0').code - 48, charArrayOf(), name)
    (name[0] as String).intern()
}) {
    // Built in init from two decoded names. In readLastPacket, the index it yields feeds totalWork
    // for 0 and hrCurrentZone for 1, so the name order in init must match those branches.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    companion object {
        // Counters driving the obfuscation's control-flow checks.
        private var accessCounter: Int = 1
        private var stateCounter: Int = 0
        private var counterB: Int = 0
        private var counterA: Int = 1
        /**
         * XORed with a fixed mask to fetch the encoded chars, and also passed unchanged to the
         * decoding helper as its seed.
         */
        private var keyConstant: Long = 7025181565826352474L

        // Decodes an encoded string into param[0] using helper methods resolved by reflection.
        private fun decodeString(key: Int, default: CharArray, param: Array<Any?>) {
            val state = toKey()
            // The first four returned chars act as a repeating XOR pad for the rest and are
            // dropped from the result.
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(keyConstant xor 0x8b80e35646639674UL.toLong(),
                    default, key)
            state.findIgnoreUnknownProperties = 4
            // Each pass decodes the char at index i (4 or more) by XORing it with chars[i % 4] and
            // giving that, position i - 4 and keyConstant to the helper; for example, index 6 uses
            // pad char 2 and position 2. Nothing else in this loop body changes
            // findIgnoreUnknownProperties, so the loop's progress depends on the second reflective
            // call, which receives state.
            while (state.findIgnoreUnknownProperties < chars.size) {
                counterA = (counterB + 81) % 128
                state.BuiltInFictitiousFunctionClassFactory = state.findIgnoreUnknownProperties - 4
                val index = state.findIgnoreUnknownProperties
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = state.BuiltInFictitiousFunctionClassFactory.toLong()
                val seed = keyConstant
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, seed)
                    // The resolved Method is cached under a fixed integer key, so the class lookup
                    // and getMethod run only on the first call. Later calls reuse the cached
                    // entry.
                    var method: Any? = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        val metaState = KeyEvent.normalizeMetaState(0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (getStacks.accessgetALLcp(metaState,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                ((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause lets callers see the helper's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (getStacks.accessgetALLcp(deadChar,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                counterA = (counterB + 83) % 128
            }
            // Skips the four pad chars. A fetched array shorter than four gives a negative length,
            // and the String constructor throws.
            param[0] = String(chars, 4, chars.size - 4)
        }
    }

    init {
        val names = arrayOfNulls<String>(2)
        val first = arrayOfNulls<Any>(1)
        // Both key arguments come from platform calls. The decoded names are interned before the
        // options object is built from them.
        decodeString((android.os.Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), first)
        names[0] = (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", ""), charArrayOf(), second)
        names[1] = (second[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): LastPacket? {
        // With stateCounter 0, accessCounter becomes 93, which is odd. That keeps the checks in
        // readLastPacket on their non-throwing side.
        accessCounter = (stateCounter + 93) % 128
        val packet = readLastPacket(reader)
        stateCounter = (accessCounter + 91) % 128
        return packet
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LastPacket?) {
        // With stateCounter 0, writeCheck is 95, which is odd, so nothing is thrown.
        // writeLastPacket then sets stateCounter to (95 + 47) % 128 = 14, making endCheck 89,
        // again odd.
        val writeCheck = stateCounter + 95
        accessCounter = writeCheck % 128
        writeLastPacket(writer, value)
        if (writeCheck % 2 == 0) {
            throw NullPointerException()
        }
        val endCheck = stateCounter + 75
        accessCounter = endCheck % 128
        if (endCheck % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeLastPacket(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LastPacket?) {
        // check is even whenever accessCounter is odd, as toJson has just arranged, so the throw
        // is skipped.
        val check = accessCounter + 47
        stateCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        // A null value produces a single writer call and no fields. stateCounter is still updated
        // to keep the parity alternation.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            stateCounter = (accessCounter + 77) % 128
            return
        }
        writer.accessgetALLcp()
        // Each field name is decoded just before it is written and is followed by its value.
        // totalWork comes first, then hrCurrentZone, which is passed as a possibly null Number.
        val totalWorkName = arrayOfNulls<Any>(1)
        decodeString(View.combineMeasuredStates(0, 0), charArrayOf(), totalWorkName)
        writer.findIgnoreUnknownProperties((totalWorkName[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.totalWork)
        val minVolume = AudioTrack.getMinVolume()
        val hrCurrentZoneName = arrayOfNulls<Any>(1)
        decodeString(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf(), hrCurrentZoneName)
        writer.findIgnoreUnknownProperties((hrCurrentZoneName[0] as String).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.hrCurrentZone as Number?)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun readLastPacket(reader: CloseableReferenceCloseableRefType): LastPacket? {
        stateCounter = (accessCounter + 39) % 128
        // A null token returns whatever the reader call yields, cast to LastPacket?, without
        // reading any fields.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as LastPacket?
        }
        reader.accessgetALLcp()
        var errorBuilder: StringBuilder? = null
        // totalWork records whether the required field was seen, because 0.0 is itself a valid
        // value. hrCurrentZone stays null when absent.
        var totalWorkValue: Double = 0.0
        var totalWork: Boolean = false
        var hrCurrentZone: Int? = null
        while (reader.getPurchaseDetailsMap()) {
            // loopCheck is odd while stateCounter is even, and each branch of the when restores
            // that, so the throwing path is skipped.
            val loopCheck = stateCounter + 69
            accessCounter = loopCheck % 128
            if (loopCheck % 2 == 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // Names outside the options (index -1) go through two reader calls and change
                    // no field.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A null totalWork is consumed without setting the flag, so it is reported below
                // the same way as a missing field.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullCheck = stateCounter + 35
                    accessCounter = nullCheck % 128
                    if (nullCheck % 2 == 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                } else {
                    totalWorkValue = reader.buildTransitiondefault()
                    totalWork = true
                }
                // A null hrCurrentZone is consumed and leaves the field null, which is accepted.
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    stateCounter = (accessCounter + 71) % 128
                } else {
                    hrCurrentZone = reader.scheduleImpl()
                }
                else -> stateCounter = (accessCounter + 1) % 128
            }
        }
        reader.findIgnoreUnknownProperties()
        // Only totalWork is required. Input holding just hrCurrentZone gets an error builder here,
        // while input holding just totalWork yields LastPacket(value, null).
        if (totalWork.not()) {
            val propertyName = arrayOfNulls<Any>(1)
            decodeString(KeyEvent.keyCodeFromString(""), charArrayOf(), propertyName)
            val name = (propertyName[0] as String).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val jsonName = arrayOfNulls<Any>(1)
            decodeString(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(), jsonName)
            errorBuilder = isSameImageRequest.accessgetALLcp(null, name, (jsonName[0] as String).intern())
        }
        if (errorBuilder == null) {
            return LastPacket(totalWorkValue, hrCurrentZone)
        }
        // The exception message joins the error builder, a decoded suffix, the result of a reader
        // call and a closing parenthesis.
        val maxVolume = AudioTrack.getMaxVolume()
        val message = arrayOfNulls<Any>(1)
        decodeString(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(), message)
        throw JsonDataException(errorBuilder.append((message[0] as String).intern())
                .append(reader.ChannelKtcollect1()).append(')').toString())
    }
}
