/*
 * Converts UserState to and from JSON through the reader and writer types, handling three
 * properties: userName, heartRateZones and maxHeartRate. The property names come from decrypt,
 * which feeds both the options table and toJson, so reading and writing share one name order.
 * fromJson hands off to readUserState, which starts from a default UserState and copies in only
 * the properties the input supplied. Every call steps the companion's counter and sequence modulo
 * 128 and branches on their parity, so all instances share those values and they change on every
 * read and write.
 */
package com.calmevan.wearos.common.data

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import com.squareup.moshi.Types
/**
 * JSON Adapter for [UserState].
 */
class KotshiUserStateJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<UserState>(decrypt(-TextUtils.indexOf("", '0', 0, 0), charArrayOf()))  {

    /**
     * Nested adapter for the zone list, requested from moshi with a List<Int> parameterized type
     * and no annotations; both toJson and readUserState pass the list through it.
     */
    private val heartRateZonesAdapter: WeekHeader<List<Int>?> = moshi.accessgetALLcp<List<Int>?>(Types.newParameterizedType(List::class.java, kotlin.Int::class.javaObjectType), emptySet(), decrypt(1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf()))
    /**
     * Table of the three property names; its order fixes the indices 0, 1 and 2 that
     * readUserState's when switches on.
     */
    private val options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decrypt(-MotionEvent.axisFromString(""), charArrayOf()), decrypt(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()), decrypt(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf()))

    /**
     * Steps sequence from counter, then reads through readUserState; on an odd step the reader is
     * consumed and a NullPointerException is thrown instead of a result. With counter at its
     * initial 1 the step is 42, which is even, so the value is returned.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): UserState? {
        val step = counter + 41
        sequence = step % 128
        if (step % 2 != 0) {
            readUserState(reader)
            throw NullPointerException()
        }
        return readUserState(reader)
    }

    /**
     * A null value costs a single writer call; otherwise the three name-value pairs are written in
     * options order, between writer.accessgetALLcp() and writer.setIconSize().
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserState?) {
        val step = sequence + 69
        counter = step % 128
        if (value == null) {
            val nullStep = counter + 55
            sequence = nullStep % 128
            // An odd step still writes the null and then throws NullPointerException.
            if (nullStep % 2 != 0) {
                writer.findIgnoreUnknownProperties();
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties();
            return;
        }
        writer.accessgetALLcp();
        // Each name is rebuilt by decrypt on every call rather than held in a field.
        writer.findIgnoreUnknownProperties(decrypt(1 - TextUtils.getCapsMode("", 0, 0), charArrayOf()));
        writer.ProtoBufTypeBuilder(value.userName);
        writer.findIgnoreUnknownProperties(decrypt(1 - View.resolveSizeAndState(0, 0, 0), charArrayOf()));
        heartRateZonesAdapter.toJson(writer, value.heartRateZones);
        writer.findIgnoreUnknownProperties(decrypt(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf()));
        // maxHeartRate is passed as a boxed Number and has no condition, so it is written even
        // when it holds the default.
        writer.BuiltInFictitiousFunctionClassFactory(value.maxHeartRate as Number);
        writer.setIconSize();
        val endStep = sequence + 75
        counter = endStep % 128
    }

    /**
     * Reads one UserState. An even entry step calls ViewportPluginDefaultImpls and then throws
     * ArithmeticException. A NULL token is handed to accessconstructMessage, and its result is
     * returned. Otherwise the properties are gathered into locals and applied onto a default
     * UserState.
     */
    @Throws(IOException::class)
    fun readUserState(reader: CloseableReferenceCloseableRefType): UserState? {
        val entryStep = sequence + 109
        counter = entryStep % 128
        if (entryStep % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            throw ArithmeticException("/ by zero")
        }
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nullStep = counter + 9
            sequence = nullStep % 128
            if (nullStep % 2 != 0) {
                reader.accessconstructMessage<UserState?>()
                throw NullPointerException()
            }
            return reader.accessconstructMessage<UserState?>()
        }

        // The _isSet flags tell an absent property apart from one read as null or zero, so a
        // missing key keeps the UserState default.
        var _result: UserState? = null
        var _userName: String? = null
        var _isSetUserName = false
        var _heartRateZones: List<Int>? = null
        var _maxHeartRate: Int = 0
        var _isSetMaxHeartRate = false

        reader.accessgetALLcp();
        // Loops while reader.getPurchaseDetailsMap() returns true, matching one name against
        // options on each pass.
        while (reader.getPurchaseDetailsMap()) {
            val loopStep = counter + 57
            sequence = loopStep % 128
            if (loopStep % 2 != 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // A NULL userName goes to reader.printStackTrace() but still sets
                    // _isSetUserName, so the result's userName becomes null instead of the
                    // default.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val skipStep = sequence + 107
                        counter = skipStep % 128
                        reader.printStackTrace()
                    } else {
                        _userName = reader.updateHead()
                    }
                    _isSetUserName = true
                }
                1 -> {
                    _heartRateZones = heartRateZonesAdapter.fromJson(reader)
                }
                2 -> {
                    val fieldStep = counter + 119
                    sequence = fieldStep % 128
                    // Unlike userName, a NULL maxHeartRate leaves _isSetMaxHeartRate false, so the
                    // default survives.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val skipStep = sequence + 109
                        counter = skipStep % 128
                        if (skipStep % 2 == 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        _maxHeartRate = reader.scheduleImpl()
                        val readStep = counter + 117
                        sequence = readStep % 128
                        _isSetMaxHeartRate = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT();
                    reader.printStackTrace();
                    val skipStep = sequence + 55
                    counter = skipStep % 128
                }
                else -> {
                    // Any other index only steps the counters and reads no value.
                    val fieldStep = counter + 119
                    sequence = fieldStep % 128
                    counter = (sequence + 55) % 128
                }
            }
        }
        // Called once after the loop, pairing with the accessgetALLcp call before it.
        reader.findIgnoreUnknownProperties();

        // Each supplied property is applied by copy, one new instance per step; input holding only
        // maxHeartRate yields UserState() plus one copy.
        _result = UserState()
        if (_isSetUserName) {
            _result = _result.copy(userName = _userName)
        }
        // A missing or null list keeps the default zones.
        if (_heartRateZones != null) {
            _result = _result.copy(heartRateZones = _heartRateZones)
        }
        if (_isSetMaxHeartRate) {
            _result = _result.copy(maxHeartRate = _maxHeartRate)
        }
        return _result
    }

    companion object {
        /**
         * Constant that is mixed with a second constant for CipherState.prepare and also passed to
         * the decode method for every character.
         */
        private val xorKey: Long
            get() = -6388672407965624809L
        /**
         * These live in the companion, so every adapter instance and both directions update the
         * same pair; each update is taken modulo 128, which keeps them in 0..127.
         */
        private var counter: Int = 1
        private var sequence: Int = 0
        /**
         * stepCounterA and stepCounterB are changed only inside decrypt's loop.
         */
        private var stepCounterB: Int = 1
        private var stepCounterA: Int = 0

        /**
         * Builds a string from the buffer returned by CipherState.prepare. Each character from
         * index 4 on is XORed with one of the first four, passed through a decode method loaded by
         * reflection, and written back in place.
         */
        private fun decrypt(length: Int, encrypted: CharArray): String {
            val key = CipherState()
            val buffer = CipherState.prepare(xorKey xor 0x8b80e35646639674uL.toLong(), encrypted, length)
            // Starting at 4 turns slots 0 to 3 into a repeating key: position 9 is mixed with slot
            // 9 % 4 = 1.
            key.index = 4

            while (key.index < buffer.size) {
                val loopStep = stepCounterA + 121
                stepCounterB = loopStep % 128
                // offset is the position counted from the first output character, so the first
                // decoded character gets 0.
                key.offset = key.index - 4
                val position = key.index
                val mixed = (buffer[key.index].code xor buffer[key.index % 4].code).toLong()
                val offset = key.offset.toLong()
                val keyValue = xorKey
                val decoded = try {
                    // The Method is looked up once and cached in MethodCache.methods under a fixed
                    // id, and later calls reuse it.
                    var decodeMethod = MethodCache.methods[1395207140]
                    if (decodeMethod == null) {
                        decodeMethod = (MethodCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16, 16 - View.MeasureSpec.makeMeasureSpec(0, 0), (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods[1395207140] = decodeMethod
                    }
                    (decodeMethod as Method).invoke(null, mixed, offset, keyValue) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the target throws, so the underlying cause is
                    // rethrown when one is present.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    // The loop body never changes key.index itself, so its progress depends on
                    // this call, which receives key as both arguments.
                    var advanceMethod = MethodCache.methods[1839090878]
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }
                        val classKey = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume().let { if (it > 0.0F) 1 else if (it == 0.0F) 0 else -1 }
                        advanceMethod = (MethodCache.loadClass(minVolume, classKey, (maxVolume + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[1839090878] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = stepCounterB + 47
                stepCounterA = endStep % 128
            }
            // Leaves out the four key characters and interns the result, so equal names share one
            // String instance.
            return buffer.concatToString(4).intern()
        }
    }
}
