/*
 * Builds the Moshi polymorphic JSON adapter factory for StatsReading. It maps runtime-decoded
 * labels to BikeStatsReading, EmptyStatsReading, MazuStatsReading and TreadStatsReading, and falls
 * back to an EmptyStatsReading for unrecognized labels. The first read of statsReadingFactory runs
 * a lazy delegate, which calls createStatsReadingPacket. That method gets the type-key name and
 * each label from decodeString, which transforms slices of encodedChars through reflectively
 * loaded methods cached in ReflectionCache.methods. The counter fields are shared by all four
 * steps, each update taking a value modulo 128, and some branches throw depending on a step's
 * parity.
 */
package com.calmevan.dto.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dexdto.stats.MazuStatsReading
import com.raltabex.dto.BikeStatsReading
import com.raltabex.dto.EmptyStatsReading
import com.raltabex.dto.StatsReading
import com.raltabex.dto.TreadStatsReading
import java.lang.reflect.Method
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory as PacketBuilder
import o.ReflectionCache
import support.LoopIndex as TagWriter

object StatsReadingAdapterFactories {

    // Control-flow counters
    private var accessCounter = 0
    /**
     * decodeSeed is only read, never assigned, so it stays 1. The other values always lie in
     * 0..127 after their first update.
     */
    private var accessSeed = 1
    private var buildCounter = 0
    private var buildSeed = 1
    private var decodeCounter = 0
    private var decodeSeed = 1

    // Encoded label data and the key used to decode it
    private val encodedChars = charArrayOf()
    private val decodeKey: Long = 2920161003228131082L

    /**
     * On first evaluation buildCounter is still 0, so step is 109 and odd, and the throw is
     * skipped. buildSeed is set to 109 before createStatsReadingPacket reads it.
     */
    private val statsReadingFactoryDelegate = lazy {
        val step = buildCounter + 109
        buildSeed = step % 128
        val packet = createStatsReadingPacket()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        packet
    }

    /**
     * accessStep is 0 + 79 = 79, odd, so nothing is thrown. accessSeed becomes 79.
     */
    init {
        val buildStep = buildCounter + 83
        buildSeed = buildStep % 128
        val accessStep = accessCounter + 79
        accessSeed = accessStep % 128
        if (accessStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With accessSeed at 79, accessCounter ends at 94 (79 + 15). The counters do not affect the
     * returned factory, which is the same instance on every read.
     */
    val statsReadingFactory: JsonAdapter.Factory
        get() {
            val step = accessSeed + 75
            accessCounter = step % 128
            val factory = statsReadingFactoryDelegate.value as JsonAdapter.Factory
            val nextStep = accessSeed + 15
            accessCounter = nextStep % 128
            return factory
        }

    private fun createStatsReadingPacket(): PacketBuilder<StatsReading> {
        // The type-key name comes first. baseOffset is 0 because Color.alpha(0) is 0, and
        // baseLength is 6 when elapsed CPU time is positive or 5 when it is 0.
        val baseKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 39360).toChar()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val baseLength = java.lang.Long.signum(elapsedCpuTime) + 5
        val baseOffset = Color.alpha(0)
        val baseLabel = arrayOfNulls<Any>(1)
        decodeString(baseKey, baseLength, baseOffset, baseLabel)
        // The decoded key names the JSON property that Moshi reads to pick a subtype. intern()
        // makes equal labels share one String instance.
        val packet = PacketBuilder.of(StatsReading::class.java, (baseLabel[0] as String).intern())
            .withDefaultValue(EmptyStatsReading())

        val bikeKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 46962).toChar()
        // Window touch slop shifted right by 8 is 0 for any slop below 256, giving length 4. A
        // positive zoom-controls timeout gives offset 6, just after a 6-char key.
        val bikeLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 4
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val bikeOffset = java.lang.Long.signum(zoomControlsTimeout) + 5
        val bikeLabel = arrayOfNulls<Any>(1)
        decodeString(bikeKey, bikeLength, bikeOffset, bikeLabel)
        val withBike = packet.withSubtype(BikeStatsReading::class.java, (bikeLabel[0] as String).intern())

        // resolveOpacity returns the shared value when both opacities are equal, giving length 5.
        // axisFromString yields -1 for an unknown name, giving offset 10, after the bike slice at
        // 6–9.
        val emptyKey = (Process.getGidForName("") + 1).toChar()
        val emptyLength = Drawable.resolveOpacity(0, 0) + 5
        val emptyOffset = MotionEvent.axisFromString("") + 11
        val emptyLabel = arrayOfNulls<Any>(1)
        decodeString(emptyKey, emptyLength, emptyOffset, emptyLabel)
        val withEmpty = withBike.withSubtype(EmptyStatsReading::class.java, (emptyLabel[0] as String).intern())

        val mazuKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
        // Both size helpers return 0 for a zero spec, so this slice covers 15–18, right after the
        // empty label's 10–14.
        val mazuLength = View.getDefaultSize(0, 0) + 4
        val mazuOffset = View.resolveSize(0, 0) + 15
        val mazuLabel = arrayOfNulls<Any>(1)
        decodeString(mazuKey, mazuLength, mazuOffset, mazuLabel)
        val withMazu = withEmpty.withSubtype(MazuStatsReading::class.java, (mazuLabel[0] as String).intern())

        val treadKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
        val treadLength = 5 - (ViewConfiguration.getTouchSlop() shr 8)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of 0 is 0, so the offset is 19. The length is 5 while touch slop is
        // below 256.
        val treadOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 19
        val treadLabel = arrayOfNulls<Any>(1)
        decodeString(treadKey, treadLength, treadOffset, treadLabel)
        val withTread = withMazu.withSubtype(TreadStatsReading::class.java, (treadLabel[0] as String).intern())

        // Called from the lazy block, buildSeed is 109, so step is 176. buildCounter becomes 48,
        // and the even step skips the throw.
        val step = buildSeed + 67
        buildCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return withTread
    }

    // Decodes `length` chars of encodedChars starting at `offset` with `key` and stores the string in out[0]
    private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
        // tag.index drives both loops, and nothing in this method increments it. Each pass relies
        // on the reflective call that takes tag twice to advance the index; if length is 0,
        // neither loop runs.
        val tag = TagWriter()
        val decoded = LongArray(length)
        tag.index = 0
        while (tag.index < length) {
            val position = tag.index
            val encoded = encodedChars[offset + tag.index]
            val mixed = try {
                // Each Method is resolved once per id and kept in ReflectionCache.methods, so
                // later characters skip loadClass and getMethod.
                var method = ReflectionCache.methods[1949535832]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        -1 - TextUtils.indexOf("", '0'),
                        16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (Process.getGidForName("") + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949535832] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. An exception without a cause is rethrown as is.
                throw e.cause ?: e
            }
            val index = tag.index.toLong()
            val cipherKey = decodeKey
            val plain = try {
                var method = ReflectionCache.methods[293044877]
                if (method == null) {
                    val blue = Color.blue(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        blue,
                        16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (View.MeasureSpec.getSize(0) + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[293044877] = method
                }
                (method as Method).invoke(null, mixed, index, cipherKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = plain
            try {
                // The id 1108797586 is shared with both calls in the second pass. Whichever call
                // site runs first fills the cache, and the others reuse that Method.
                var method = ReflectionCache.methods[1108797586]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        View.getDefaultSize(0, 0),
                        16 - View.MeasureSpec.getMode(0),
                        (Color.argb(0, 0, 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1108797586] = method
                }
                (method as Method).invoke(null, tag, tag)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = decodeSeed + 99
            decodeCounter = step % 128
        }
        val chars = CharArray(length)
        tag.index = 0
        val step = decodeSeed + 71
        decodeCounter = step % 128
        while (tag.index < length) {
            // With decodeSeed fixed at 1, loopStep is always 116, which is even. The throwing
            // branch is therefore never taken, and every char is written by the lines after it.
            val loopStep = decodeSeed + 115
            decodeCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                chars[tag.index] = decoded[tag.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[1108797586]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = method
                    }
                    (method as Method).invoke(null, tag, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // toInt().toChar() keeps the low 16 bits of each decoded Long as one UTF-16 unit.
            chars[tag.index] = decoded[tag.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods[1108797586]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val maxVolumeAgain = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        17 - (if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1),
                        (-16718822 - Color.rgb(0, 0, 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1108797586] = method
                }
                (method as Method).invoke(null, tag, tag)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result is returned through out[0]. Each caller casts it to String and interns it.
        out[0] = String(chars)
    }
}
