/*
 * Converts an EducationView to and from a streaming JSON form with two fields, a slug string and a
 * list of EducationVersion values. The init block resolves an adapter for the list and builds a
 * two-entry name table; the order of those names sets the index values that readEducationView
 * matches on. fromJson and toJson hand off to readEducationView and writeEducationView. Field
 * names come from decodeString, which runs each character through reflectively loaded helpers.
 * Every method also steps the shared counters in the companion object.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.getStacks
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.Types

class KotshiEducationViewJsonAdapter(
    p0: CopyableThreadContextElementDefaultImpls
) : DatesKt<EducationView>(decodeString(37957 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern()) {
    /**
     * Counters are shared by every instance, and each update is reduced modulo 128, so stored
     * values stay within 0..127.
     */
    companion object {
        // Step counters updated on every call
        private var decoderCounter = 0
        private var decoderSeed = 1
        private var callCounter = 1
        private var callSeed = 0
        /**
         * Used only through an XOR with a fixed constant in decodeString, applied to every
         * reflected result.
         */
        private var decodeKey: Long = 7560047764650079236L

        // Builds a string from the key and characters through reflectively loaded helpers;
        // the reflected calls also advance the shared index.
        private fun decodeString(key: Int, chars: CharArray): String {
            // The reflected helpers read and write the SQLiteInstrumentation object; setIconSize
            // carries the key and findIgnoreUnknownProperties serves as the loop index in both
            // passes.
            val zero = 2 % 2
            val state = SQLiteInstrumentation()
            state.setIconSize = key
            val length = chars.size
            val values = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            val startStep = decoderSeed + 99
            decoderCounter = startStep % 128
            val startParity = startStep % 2
            while (state.findIgnoreUnknownProperties < chars.size) {
                val index = state.findIgnoreUnknownProperties
                val c = chars[state.findIgnoreUnknownProperties]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is cached in getStacks.readMicros under a fixed int key, so the
                    // reflective class lookup and getMethod run only on a cache miss.
                    var method: Any? = getStacks.readMicros.get(-1629093975)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            TextUtils.indexOf("", "", 0, 0),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1629093975, method)
                    }
                    // The char code goes first, followed by the state object twice; the helper
                    // must return a Long or the cast fails.
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a failure from the invoked helper, so its cause is rethrown
                    // when present, and only a cause-less Throwable is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each slot stores the helper result XORed with the combined key, and it is
                // written at the index captured before the call.
                values[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the advance call in the second pass, so
                    // whichever pass runs first stores the Method for both.
                    var method: Any? = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (getStacks.accessgetALLcp(
                            1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            AndroidCharacter.getMirror('0').code - 32,
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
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
            val result = CharArray(length)
            // The first pass leaves the index at the end of the array, so it has to be reset
            // before the values are copied out.
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                val loopStep = decoderCounter + 95
                decoderSeed = loopStep % 128
                val loopParity = loopStep % 2
                // Only the low 16 bits of each long survive the Int-to-Char conversion.
                result[state.findIgnoreUnknownProperties] = values[state.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val first = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                        val second = View.MeasureSpec.getMode(0) + 16
                        val uptimeMillis1 = SystemClock.uptimeMillis()
                        method = (getStacks.accessgetALLcp(
                            first,
                            second,
                            (58395 - (if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1)).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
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
            val str = String(result)
            val endStep = decoderCounter + 25
            decoderSeed = endStep % 128
            if (endStep % 2 == 0) {
                val fail = 17 / 0
                return str
            }
            return str
        }
    }

    private val versionsAdapter: WeekHeader<List<EducationVersion>>
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // The parameterized List<EducationVersion> type lets p0 resolve an element-aware list
        // adapter instead of a raw List one.
        val type: Type = Types.newParameterizedType(List::class.java, EducationVersion::class.java)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // When elapsedRealtimeNanos is positive, the sign term is 1, so the key becomes 25634 - 1
        // = 25633.
        val adapterKey = 25634 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        versionsAdapter = p0.accessgetALLcp(type, emptySet(), decodeString(adapterKey, charArrayOf()).intern())
        val firstName = decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 61283, charArrayOf()).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // If scroll friction is positive, the key is again 25634 - 1 = 25633.
        val secondKey = 25634 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
        val secondName = decodeString(secondKey, charArrayOf()).intern()
        // Entry order matters because readEducationView maps index 0 to slug and index 1 to
        // versions.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *arrayOf(firstName, secondName)
        )
    }

    override fun fromJson(p0: CloseableReferenceCloseableRefType): EducationView? {
        val zero = 2 % 2
        val step = callCounter + 59
        callSeed = step % 128
        if (step % 2 != 0) {
            readEducationView(p0)
            throw NullPointerException()
        }
        // The reading itself happens in readEducationView, and this method only updates the
        // counters around that call.
        val view = readEducationView(p0)
        val endStep = callCounter + 95
        callSeed = endStep % 128
        val endParity = endStep % 2
        return view
    }

    override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: EducationView?) {
        val zero = 2 % 2
        val step = callCounter + 19
        callSeed = step % 128
        val parity = step % 2
        // Both null and non-null values are passed on, and writeEducationView handles the null
        // case.
        writeEducationView(p0, p1)
        val endStep = callSeed + 5
        callCounter = endStep % 128
        val endParity = endStep % 2
    }

    @Throws(IOException::class)
    fun readEducationView(p0: CloseableReferenceCloseableRefType): EducationView? {
        val zero = 2 % 2
        // A NULL token at the top level returns whatever accessconstructMessage gives, cast to
        // EducationView?, and the object loop is never entered.
        if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return p0.accessconstructMessage() as EducationView?
        }
        p0.accessgetALLcp()
        var slug: String? = null
        var versions: List<EducationVersion>? = null
        // Fields can arrive in any order, and a later duplicate overwrites the earlier value
        // because both locals are reassigned.
        while (p0.getPurchaseDetailsMap()) {
            val index = p0.accessgetALLcp(options)
            // An index of -1 means the name did not match the options table, so the reader calls
            // ClassifierNamePolicySHORT and printStackTrace and the loop continues without
            // touching slug or versions.
            if (index == -1) {
                p0.ClassifierNamePolicySHORT()
                p0.printStackTrace()
                continue
            }
            val step = callSeed + 17
            callCounter = step % 128
            if (step % 2 == 0) {
                val fail = 58 / 0
            }
            when (index) {
                // If the slug value is NULL, the reader calls printStackTrace instead of reading a
                // string, and slug keeps its earlier value.
                0 -> if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullStep = callCounter + 49
                    callSeed = nullStep % 128
                    val nullParity = nullStep % 2
                    p0.printStackTrace()
                    val skipStep = callCounter + 95
                    callSeed = skipStep % 128
                    if (skipStep % 2 != 0) {
                        val ratio = 5 / 4
                    }
                } else {
                    slug = p0.updateHead()
                }
                1 -> {
                    // Reading is delegated to the list adapter, so a JSON null here produces
                    // whatever that adapter returns for null.
                    versions = versionsAdapter.fromJson(p0)
                }
            }
        }
        p0.findIgnoreUnknownProperties()
        // This default instance provides the fallback for any field that was missing or null.
        val educationView = EducationView()
        if (slug == null) {
            val slugStep = callSeed + 93
            callCounter = slugStep % 128
            val slugParity = slugStep % 2
            slug = educationView.slug
        }
        // A missing versions field takes the default's versions; an explicit null only falls back
        // if the list adapter returned null.
        return educationView.copy(slug, versions ?: educationView.versions)
    }

    @Throws(IOException::class)
    fun writeEducationView(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: EducationView?) {
        val zero = 2 % 2
        val step = callSeed + 75
        callCounter = step % 128
        val parity = step % 2
        // When the value is null, findIgnoreUnknownProperties is called on the writer and nothing
        // else is written.
        if (p1 == null) {
            val nullStep = callCounter + 37
            callSeed = nullStep % 128
            val nullParity = nullStep % 2
            p0.findIgnoreUnknownProperties()
            return
        }
        p0.accessgetALLcp()
        val uptimeMillis = SystemClock.uptimeMillis()
        // With positive uptime the key is 61282 + 1 = 61283, which is the same key init uses for
        // firstName whenever the scroll bar size is below 256.
        val slugKey = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 61282
        p0.findIgnoreUnknownProperties(decodeString(slugKey, charArrayOf()).intern())
        // The slug goes through ProtoBufTypeBuilder, so a null slug is written in whatever form
        // that writer call uses for null.
        p0.ProtoBufTypeBuilder(p1.slug)
        p0.findIgnoreUnknownProperties(decodeString(KeyEvent.getDeadChar(0, 0) + 25633, charArrayOf()).intern())
        // The list is written through the same adapter that readEducationView uses, so element
        // encoding is identical in both directions.
        versionsAdapter.toJson(p0, p1.versions)
        // This call closes the sequence that accessgetALLcp opened at the start of the non-null
        // path.
        p0.setIconSize()
        val endStep = callSeed + 61
        callCounter = endStep % 128
        val endParity = endStep % 2
    }
}
