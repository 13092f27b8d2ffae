/*
 * Converts PolarisChallenge to and from JSON as an object with three properties, handing each
 * property to a nested adapter fetched once at construction. Every string the class uses comes
 * from the two private decoders in the companion. These decoders build characters from coded data
 * and call helper methods that ReflectionCache finds by reflection. toJson writes the properties
 * in summary, participants, progress order, and fromJson identifies names through an option table
 * whose index order must match its when branches. Properties missing from the input are filled
 * from a PolarisChallenge built with no arguments, and the companion's counters are static, so
 * every instance shares them.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.challenges.ChallengeParticipants
import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeSummary

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.LongCipherState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairCipherState
import o.ReflectionCache
import o.WeekHeader

/**
 * The decoded string goes to the DatesKt base constructor, and moshi is used only by the field
 * initializers below, so nested adapters are looked up once per instance, not once per call.
 */
class KotshiPolarisChallengeJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisChallenge>(decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 35, charArrayOf()).intern()) {

    /**
     * Each nested adapter is requested with its target class, an empty annotation set and a
     * decoded string, and the three lookups run in declaration order while the instance is built.
     */
    private val challengeSummaryAdapter: WeekHeader<ChallengeSummary> = moshi.accessgetALLcp(ChallengeSummary::class.java, emptySet<Annotation>(), decodeLongString(16 - View.resolveSizeAndState(0, 0, 0), (View.combineMeasuredStates(0, 0)).toChar(), -1 - ExpandableListView.getPackedPositionChild(0L)).intern())

    private val participantsAdapter: WeekHeader<ChallengeParticipants> = moshi.accessgetALLcp(ChallengeParticipants::class.java, emptySet<Annotation>(), decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 12, charArrayOf()).intern())

    private val progressAdapter: WeekHeader<ChallengeProgress> = moshi.accessgetALLcp(ChallengeProgress::class.java, emptySet<Annotation>(), decodeLongString(8 - KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0).toChar(), 15 - ImageFormat.getBitsPerPixel(0)).intern())

    /**
     * Option table of three decoded strings; reader.accessgetALLcp(options) in fromJson yields 0,
     * 1 or 2 by position and -1 otherwise, so reordering these strings silently swaps which
     * property each name fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeLongString((ViewConfiguration.getEdgeSlop() shr 16) + 17, (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 23).intern(), decodeString(PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 12, charArrayOf()).intern(), decodeLongString(8 - (ViewConfiguration.getKeyRepeatDelay() shr 16), Drawable.resolveOpacity(0, 0).toChar(), 16 - (ViewConfiguration.getEdgeSlop() shr 16)).intern())

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisChallenge?) {
        val next = sequenceState + 17
        // The shared counters are rewritten before the null check, so even a null value advances
        // them.
        sequenceSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // A null PolarisChallenge produces only the no-argument writer call and none of the nested
        // adapters run.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            sequenceState = (sequenceSeed + 11) % 128
            return
        }
        // Every write between this call and writer.setIconSize() belongs to one object, and the
        // two calls must stay paired.
        writer.accessgetALLcp()
        // Each pair writes a decoded name and then the matching property through its nested
        // adapter, so this sequence fixes the property order in the output.
        writer.findIgnoreUnknownProperties(decodeLongString(16 - TextUtils.lastIndexOf("", '0', 0, 0), View.resolveSize(0, 0).toChar(), 24 - TextUtils.indexOf("", "", 0, 0)).intern())
        challengeSummaryAdapter.toJson(writer, value.challengeSummary)
        writer.findIgnoreUnknownProperties(decodeString(11 - MotionEvent.axisFromString(""), charArrayOf()).intern())
        participantsAdapter.toJson(writer, value.participants)
        writer.findIgnoreUnknownProperties(decodeLongString(Color.blue(0) + 8, View.MeasureSpec.getMode(0).toChar(), SystemClock.uptimeMillis().compareTo(0L) + 15).intern())
        progressAdapter.toJson(writer, value.progress)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisChallenge? {
        val next = sequenceSeed + 47
        sequenceState = next % 128
        if (next % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        // A JSON null here is handed to accessconstructMessage and its result is returned as a
        // nullable PolarisChallenge, before any object is opened.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as PolarisChallenge?
        }
        // Opens the object that reader.findIgnoreUnknownProperties() closes after the loop, and
        // the loop repeats while reader.getPurchaseDetailsMap() returns true.
        reader.accessgetALLcp()
        // All three start as null, so any property the loop never fills can be detected and
        // replaced by its default afterwards.
        var challengeSummary: ChallengeSummary? = null
        var participants: ChallengeParticipants? = null
        var progress: ChallengeProgress? = null
        while (reader.getPurchaseDetailsMap()) {
            sequenceSeed = (sequenceState + 113) % 128
            // Maps the next name to 0 for the summary, 1 for participants, 2 for progress and -1
            // for a name absent from options.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unmatched name both calls run in this order and nothing is stored, so
                    // unknown entries leave the three variables untouched.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                0 -> challengeSummary = challengeSummaryAdapter.fromJson(reader)
                1 -> {
                    sequenceState = (sequenceSeed + 1) % 128
                    participants = participantsAdapter.fromJson(reader)
                }
                2 -> {
                    sequenceState = (sequenceSeed + 1) % 128
                    progress = progressAdapter.fromJson(reader)
                    sequenceState = (sequenceSeed + 45) % 128
                }
                else -> sequenceState = (sequenceSeed + 1) % 128
            }
        }
        reader.findIgnoreUnknownProperties()
        // Any variable still null takes the default's value, whether its property was absent or
        // its nested adapter returned null. For example, input holding only progress yields the
        // default summary and participants plus the parsed progress.
        val defaults = PolarisChallenge()
        // copy receives the three values positionally, so their order has to match
        // PolarisChallenge's parameter order.
        return defaults.copy(challengeSummary ?: defaults.challengeSummary,
                participants ?: defaults.participants,
                progress ?: defaults.progress)
    }

    /**
     * Everything here is static, shared by all adapter instances and by both decoders.
     */
    companion object {
        // Branch counters: sequenceSeed and controlFlowTokenB always stay odd, sequenceState and
        // controlFlowTokenA always stay even, so every branch guarded by their parity is fixed.
        private var sequenceSeed: Int = 1
        private var controlFlowTokenA: Int = 0
        private var controlFlowTokenB: Int = 1
        private var sequenceState: Int = 0
        /**
         * Round keys for decodeString: A and C feed the mixing expressions, while B and D are
         * passed to the reflected round call.
         */
        private var keyCharA: Char = '\ue8c9'
        private var keyCharB: Char = '\uf72f'
        private var keyCharC: Char = '\ub4f9'
        private var keyCharD: Char = '\u8623'
        /**
         * Source characters for decodeLongString, read at charkey plus the current index.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to every per-character call in decodeLongString together with the
         * position and key.
         */
        private var keySeed: Long = -5295895594481813311L

        // Looks up the decoder method cached under methodId (resolving and caching it on first use)
        // and invokes it statically; a failure is rethrown as its cause when it has one.
        private fun invokeCached(methodId: Int, parameterTypes: Array<out Class<*>?>, args: Array<out Any?>, declaringClass: () -> Any?): Any? {
            try {
                var method = ReflectionCache.methods[methodId]
                if (method == null) {
                    method = (declaringClass() as Class<*>).getMethod("", *parameterTypes)
                    ReflectionCache.methods[methodId] = method
                }
                // Passing null as the receiver means the resolved method must be static, and the
                // class lambda runs only on a cache miss.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so rethrowing the cause lets
                // callers see the original IOException or runtime error.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeLongString(len: Int, key: Char, charkey: Int): String {
            // Builds len characters in two passes: each source char is first turned into a Long by
            // two reflected calls, then each Long is narrowed to a Char.
            val state = LongCipherState()
            val buffer = LongArray(len)
            state.index = 0
            // Nothing in either loop changes state.index except the reflected call that receives
            // state, so both loops depend on that call to advance it, and it is reset to 0 before
            // the second pass.
            while (state.index < len) {
                val next = controlFlowTokenA + 121
                controlFlowTokenB = next % 128
                val index = state.index
                if (next % 2 != 0) {
                    // Reads forward from charkey: with len 3 and charkey 5, the characters at 5, 6
                    // and 7 are used.
                    val encoded = encodedChars[charkey + state.index]
                    // The char code is mapped to a Long and then combined with the position,
                    // keySeed and key, so the same source char can decode differently at different
                    // positions.
                    val mixed = invokeCached(1949535832, arrayOf(Int::class.javaPrimitiveType), arrayOf(encoded.code)) {
                        ReflectionCache.loadClass(-1 - Process.getGidForName(""), 15 - TextUtils.lastIndexOf("", '0', 0, 0), (TextUtils.lastIndexOf("", '0') + 58395).toChar())
                    } as Long
                    val decoded = invokeCached(293044877, arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType), arrayOf(mixed, state.index.toLong(), keySeed, key.code)) {
                        ReflectionCache.loadClass(SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1, 15 - TextUtils.indexOf("", '0', 0), (58394 - View.getDefaultSize(0, 0)).toChar())
                    } as Long
                    buffer[index] = decoded
                    invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)) {
                        ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), 15 - TextUtils.lastIndexOf("", '0', 0), (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar())
                    }
                } else {
                    val encoded = encodedChars[charkey - state.index]
                    val mixed = invokeCached(1949535832, arrayOf(Int::class.javaPrimitiveType), arrayOf(encoded.code)) {
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val size = 15 - Process.getGidForName("")
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        ReflectionCache.loadClass(measureSpec, size, ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar())
                    } as Long
                    val decoded = invokeCached(293044877, arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType), arrayOf(mixed, state.index.toLong(), keySeed, key.code)) {
                        ReflectionCache.loadClass(View.MeasureSpec.getMode(0), KeyEvent.keyCodeFromString("") + 16, (58394 - TextUtils.getTrimmedLength("")).toChar())
                    } as Long
                    buffer[index] = decoded
                    invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)) {
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        ReflectionCache.loadClass(measureSpec, ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15, (58394 - View.resolveSizeAndState(0, 0, 0)).toChar())
                    }
                }
            }
            val chars = CharArray(len)
            state.index = 0
            while (state.index < len) {
                val next = controlFlowTokenA + 17
                controlFlowTokenB = next % 128
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[state.index] = buffer[state.index].toInt().toChar()
                if (next % 2 == 0) {
                    invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)) {
                        ReflectionCache.loadClass(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1, 16 - (ViewConfiguration.getJumpTapTimeout() shr 16), (Color.green(0) + 58394).toChar())
                    }
                    throw NullPointerException()
                }
                invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)) {
                    ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionGroup(0L) + 16, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar())
                }
            }
            return String(chars)
        }

        @JvmStatic
        private fun decodeString(len: Int, encoded: CharArray): String {
            // Works on consecutive pairs, so encoded needs an even size, since encoded[state.index
            // + 1] is read for every pair.
            val state = PairCipherState()
            val buffer = CharArray(encoded.size)
            state.index = 0
            val cipher = CharArray(2)
            while (state.index < encoded.size) {
                cipher[0] = encoded[state.index]
                cipher[1] = encoded[state.index + 1]
                controlFlowTokenA = (controlFlowTokenB + 15) % 128
                // Each pair gets 16 rounds, and counter starts at 58224 and drops by 40503 per
                // round, giving 17721 in the second round and -22782 in the third.
                var counter = 58224
                for (round in 0 until 16) {
                    // Each round updates the second char from the current first char, then the
                    // first from the new second char, which the reads of cipher[0] and cipher[1]
                    // below pick up.
                    val curB = cipher[1]
                    val curA = cipher[0]
                    // The key char is widened, xored with a 64-bit constant and cut back to 16
                    // bits before being added to the shifted char code.
                    val expressionA = (curA.code + counter) xor ((curA.code shl 4) + (keyCharA.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val expressionB = curA.code ushr 5
                    cipher[1] = invokeCached(1975772193, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), arrayOf(curB.code, expressionA, expressionB, keyCharB.code)) {
                        ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16, 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar())
                    } as Char
                    val nextA = cipher[0]
                    val nextB = cipher[1]
                    val expressionC = (nextB.code + counter) xor ((nextB.code shl 4) + (keyCharC.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val expressionD = nextB.code ushr 5
                    cipher[0] = invokeCached(1975772193, arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), arrayOf(nextA.code, expressionC, expressionD, keyCharD.code)) {
                        ReflectionCache.loadClass(Process.myTid() shr 22, 16 - (ViewConfiguration.getJumpTapTimeout() shr 16), (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar())
                    } as Char
                    counter -= 40503
                    controlFlowTokenA = (controlFlowTokenB + 69) % 128
                }
                // Each decoded pair is stored at the same two positions it was read from.
                buffer[state.index] = cipher[0]
                buffer[state.index + 1] = cipher[1]
                // This reflected call is the only code in the loop that can change state.index.
                invokeCached(-1608582974, arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)) {
                    ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16, 16 - (KeyEvent.getMaxKeyCode() shr 16), (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar())
                }
                controlFlowTokenB = (controlFlowTokenA + 57) % 128
            }
            // Only the first len decoded characters form the result, so len may be smaller than
            // encoded.size but never larger.
            return String(buffer, 0, len)
        }
    }

}
