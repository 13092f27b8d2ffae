/*
 * Reads and writes a FeaturedModules value as a JSON object whose one field holds a
 * List<FeatureModule>, handing the list itself to a separate list adapter. The constructor gets
 * that list adapter from p0 and builds the one-entry name options, and both use strings that
 * decodeString builds at run time, so every field name exists only after decodeString has run.
 * toJson writes null or an object that wraps the list. fromJson loops over names, keeps the value
 * whose name matches option 0, and throws JsonDataException if the list never arrives. All
 * instances share the companion counters, each call advances them, and their parity picks some
 * branches.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.isSameImageRequest
import o.setCircleColorInt
import com.squareup.moshi.Types

/**
 * The supertype gets the string from decodeSuperName, which runs in the companion before the init
 * block, so that string is built before options or modulesAdapter exist.
 */
class KotshiFeaturedModulesJsonAdapter(p0: CopyableThreadContextElementDefaultImpls) : DatesKt<FeaturedModules>(decodeSuperName()) {
    
    /**
     * Built from exactly one decoded name, so fromJson only reacts to index 0 of it.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Gets no JSON qualifiers and serves both toJson and fromJson, so the list's own format
     * depends entirely on the adapter p0 returned.
     */
    private val modulesAdapter: WeekHeader<List<FeatureModule>>

    init {
        val type: Type = Types.newParameterizedType(List::class.java, FeatureModule::class.java)
        val jsonQualifiers: Set<Annotation> = emptySet()
        // The requested output length is 7 when keyCodeFromString yields 0 for an empty name, and
        // the byte is 21 while the window touch slop is under 256, so the shift gives 0.
        val i1 = KeyEvent.keyCodeFromString("") + 7
        val b1 = (21 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        // decodeString returns nothing; its only output is the String it places in os1[0], which
        // is cast and interned here.
        decodeString(i1, b1, cs1, os1)
        modulesAdapter = p0.accessgetALLcp(type, jsonQualifiers, (os1[0] as String).intern())
        val i2 = View.MeasureSpec.getSize(0) + 4
        val b2 = (4 - TextUtils.getTrimmedLength("")).toByte()
        val cs2 = charArrayOf()
        val ss = arrayOfNulls<String>(1)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i2, b2, cs2, os2)
        ss[0] = (os2[0] as String).intern()
        // The spread operator passes the one-element ss as varargs, so options has a single entry
        // at index 0.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
    }
    
    @Throws(IOException::class)
    override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: FeaturedModules?) {
        // Adds 43 to stateB and keeps the result in 0..127 with % 128; from the start value stateB
        // = 0 this sets stateA to 43.
        val i1 = stateB + 43
        stateA = i1 % 128
        val i2 = i1 % 2
        // A null value leads to the no-argument findIgnoreUnknownProperties call and an early
        // return, so modulesAdapter is never reached.
        if (p1 == null) {
            val i3 = stateB + 77
            stateA = i3 % 128
            val i4 = i3 % 2
            p0.findIgnoreUnknownProperties()
            return
        }
        // The order is p0.accessgetALLcp(), then the decoded name, then the list through
        // modulesAdapter, then setIconSize(); the name is always written just before the list
        // value.
        p0.accessgetALLcp()
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and the length is 4;
        // View.getDefaultSize(0, 0) returns 0, so the byte is 4.
        val i3 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3
        val b = (4 - View.getDefaultSize(0, 0)).toByte()
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(i3, b, cs, os)
        p0.findIgnoreUnknownProperties((os[0] as String).intern())
        modulesAdapter.toJson(p0, p1.modules)
        p0.setIconSize()
        // When stateA + 113 is odd, the integer division by zero throws ArithmeticException after
        // the object is fully written; for example stateA = 43 gives 156, which is even, so no
        // exception.
        val i4 = stateA + 113
        stateB = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 64 / 0
        }
    }
    
    @Throws(IOException::class)
    override fun fromJson(p0: CloseableReferenceCloseableRefType): FeaturedModules? {
        // From the start value stateA = 1 this gives 40, which is even, so reading goes on; an odd
        // result peeks once and always throws NullPointerException before any value is read.
        val i1 = stateA + 39
        stateB = i1 % 128
        val i2 = i1 % 2
        var builder: StringBuilder? = null
        if (i2 != 0) {
            p0.ViewportPluginDefaultImpls()
            val token = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            throw NullPointerException()
        }
        // On a NULL token the result is whatever p0.accessconstructMessage() returns, cast to
        // FeaturedModules?, so no FeaturedModules is built.
        if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return p0.accessconstructMessage() as FeaturedModules?
        }

        p0.accessgetALLcp()
        val i3 = stateA + 69
        stateB = i3 % 128
        val i4 = i3 % 2
        var modules: List<FeatureModule>? = null
        // Loops while p0.getPurchaseDetailsMap() is true and matches each name against options; a
        // repeated matching name reads again, so the last occurrence wins.
        while (p0.getPurchaseDetailsMap()) {
            val index = p0.accessgetALLcp(options)
            if (index != -1) {
                val i5 = stateB + 95
                stateA = i5 % 128
                val i6 = i5 % 2
                // Only index 0 reads a value; any other non-negative index moves on without a
                // read.
                if (index != 0) {
                    continue
                }
                modules = modulesAdapter.fromJson(p0)
                continue
            }
            // An unmatched name (-1) leads to these two calls on p0 before the loop checks again.
            p0.ClassifierNamePolicySHORT()
            p0.printStackTrace()
        }

        // Runs once after the loop, whether or not the field was found.
        p0.findIgnoreUnknownProperties()
        // modules is also null when the field appeared but modulesAdapter returned null, so both
        // cases lead to the same error path.
        if (modules == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            // With getMaxVolume() at 1.0f the length is 7, and getOffsetBefore("", 0) returns 0,
            // so the byte is 21.
            val i5 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 6
            val b = (TextUtils.getOffsetBefore("", 0) + 21).toByte()
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(i5, b, cs, os)
            val s = (os[0] as String).intern()
            val i6 = 4 - TextUtils.indexOf("", "", 0, 0)
            val b1 = (View.resolveSize(0, 0) + 4).toByte()
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i6, b1, cs1, os1)
            // isSameImageRequest.accessgetALLcp gets null plus two decoded strings, and its
            // StringBuilder result decides whether fromJson throws.
            builder = isSameImageRequest.accessgetALLcp(null, s, (os1[0] as String).intern())
        }
        // builder is only assigned when modules is null, so on this path modules!! relies on the
        // helper having returned null.
        if (builder == null) {
            return FeaturedModules(modules!!)
        }
        // Once the shift clears the maximum fling velocity this length is 10, and
        // complexToFraction(0, …) returns 0, so the byte is 18.
        val i5 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val b = (18 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(i5, b, cs, os)
        // The message is the builder text, a decoded suffix, p0.ChannelKtcollect1() and a closing
        // parenthesis.
        val message = builder.append((os[0] as String).intern()).append(p0.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }
    
    companion object {
        private fun decodeSuperName(): String {
           // Color.alpha(0) is 0, so the requested length is 34; the byte is 39 when the key
           // repeat timeout is under 65536, so the shift gives 0.
           val i = Color.alpha(0) + 34
           val b = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 39).toByte()
           val cs = charArrayOf()
           val os = arrayOfNulls<Any>(1)
           decodeString(i, b, cs, os)
           return (os[0] as String).intern()
        }

        // Decodes an obfuscated string and stores the result in os[0].
        private fun decodeString(i: Int, b: Byte, cs: CharArray, os: Array<Any?>) {
                // bedote is a fresh holder from setCircleColorInt(); setIconSize acts as the pair
                // index, ProtoBufTypeBuilder and accessgetALLcp hold the current pair, and the
                // other fields act as rows and columns.
                val bedote = setCircleColorInt()
                var outChars = keyChars
                // A null keyChars skips this mapping, and outChars then stays null for the index
                // lookups below.
                if (outChars != null) {
                    val length = outChars.size
                    val outchrs = CharArray(length)
                    for (i2 in 0 until length) {
                        val i3 = cipherCursorA + 35
                        cipherCursorB = i3 % 128
                        val i4 = i3 % 2
                        val c = outChars[i2]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is cached in getStacks.readMicros under a fixed key, so
                            // the reflective lookup happens only on the first call.
                            var method: Any? = getStacks.readMicros.get(1950548726)
                            if (method == null) {
                                val blue = Color.blue(0)
                                val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (getStacks.accessgetALLcp(
                                    blue,
                                    i5,
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                getStacks.readMicros.put(1950548726, method)
                            }
                            // The looked-up method is static, hence the null receiver; its Char
                            // result becomes the mapped character.
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the exception that reflection wraps around errors, so the
                            // caller sees the called method's own exception.
                            throw e.cause ?: e
                        }
                        outchrs[i2] = charValue
                    }
                    outChars = outchrs
                }
                // keyChar is mapped through the same cache key, 1950548726, so whichever branch
                // fills that entry first decides the method both branches use.
                val c = keyChar
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = getStacks.readMicros.get(1950548726)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (getStacks.accessgetALLcp(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1950548726, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // For odd i the last slot is decoded alone by subtracting b, and the even-length
                // prefix before it is decoded in pairs; i = 7 gives pairs at 0, 2 and 4, and i = 4
                // gives pairs at 0 and 2.
                val dstCs = CharArray(i)
                val dstCsIdx: Int
                if (i % 2 != 0) {
                    dstCsIdx = i - 1
                    dstCs[dstCsIdx] = (cs[dstCsIdx].code - b).toChar()
                } else {
                    dstCsIdx = i
                }
                // With dstCsIdx of 0 there are no pairs, so only the final masking pass runs.
                if (dstCsIdx > 1) {
                    val i3 = cipherCursorB + 83
                    cipherCursorA = i3 % 128
                    val i4 = i3 % 2
                    bedote.setIconSize = 0
                    while (bedote.setIconSize < dstCsIdx) {
                        val i5 = cipherCursorB + 125
                        cipherCursorA = i5 % 128
                        // Counter parity decides whether the second character comes from the next
                        // slot or from cs[0], since any index % 1 is 0.
                        if (i5 % 2 != 0) {
                            bedote.ProtoBufTypeBuilder = cs[bedote.setIconSize]
                            bedote.accessgetALLcp = cs[bedote.setIconSize % 1]
                        } else {
                            bedote.ProtoBufTypeBuilder = cs[bedote.setIconSize]
                            bedote.accessgetALLcp = cs[bedote.setIconSize + 1]
                        }
                        // A pair of equal characters is written back shifted down by b, and
                        // counter parity picks the exact target slots.
                        if (bedote.ProtoBufTypeBuilder == bedote.accessgetALLcp) {
                            val i6 = cipherCursorA + 15
                            cipherCursorB = i6 % 128
                            if (i6 % 2 == 0) {
                                dstCs[bedote.setIconSize] = (bedote.ProtoBufTypeBuilder.code - b).toChar()
                                dstCs[bedote.setIconSize - 1] = (bedote.accessgetALLcp.code / b).toChar()
                            } else {
                                dstCs[bedote.setIconSize] = (bedote.ProtoBufTypeBuilder.code - b).toChar()
                                dstCs[bedote.setIconSize + 1] = (bedote.accessgetALLcp.code - b).toChar()
                            }
                        } else {
                            // The cached reflective call, under key -748540928, returns a value
                            // compared with bedote.buildTransitiondefault to choose between the
                            // three lookup cases.
                            val intValue: Int
                            try {
                                val args = arrayOf<Any?>(
                                    bedote, bedote, charValue.code, bedote, bedote, charValue.code, bedote,
                                    bedote, charValue.code, bedote, bedote, charValue.code, bedote
                                )
                                var method: Any? = getStacks.readMicros.get(-748540928)
                                if (method == null) {
                                    method = (getStacks.accessgetALLcp(
                                        TextUtils.indexOf("", "", 0, 0),
                                        16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    getStacks.readMicros.put(-748540928, method)
                                }
                                intValue = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // charValue.code acts as a row width, so each outChars index is row *
                            // width + column; for example row 2, width 5 and column 3 give index
                            // 13.
                            if (intValue == bedote.buildTransitiondefault) {
                                val intValue1: Int
                                try {
                                    val args = arrayOf<Any?>(
                                        bedote, bedote, charValue.code, charValue.code, bedote, bedote,
                                        charValue.code, charValue.code, bedote, charValue.code, bedote
                                    )
                                    var method: Any? = getStacks.readMicros.get(577339667)
                                    if (method == null) {
                                        method = (getStacks.accessgetALLcp(
                                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                                            View.combineMeasuredStates(0, 0) + 16,
                                            (58394 - TextUtils.indexOf("", "")).toChar()
                                        ) as Class<*>).getMethod(
                                            "", Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        getStacks.readMicros.put(577339667, method)
                                    }
                                    intValue1 = (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val i6 = bedote.BuiltInFictitiousFunctionClassFactory * charValue.code + bedote.buildTransitiondefault
                                dstCs[bedote.setIconSize] = outChars!![intValue1]
                                dstCs[bedote.setIconSize + 1] = outChars[i6]
                            } else if (bedote.findIgnoreUnknownProperties == bedote.BuiltInFictitiousFunctionClassFactory) {
                                bedote.ChannelKtcollect1 = (bedote.ChannelKtcollect1 + charValue.code - 1) % charValue.code
                                bedote.buildTransitiondefault = (bedote.buildTransitiondefault + charValue.code - 1) % charValue.code
                                val i6 = bedote.findIgnoreUnknownProperties * charValue.code + bedote.ChannelKtcollect1
                                val i7 = bedote.BuiltInFictitiousFunctionClassFactory * charValue.code + bedote.buildTransitiondefault
                                dstCs[bedote.setIconSize] = outChars!![i6]
                                dstCs[bedote.setIconSize + 1] = outChars[i7]
                            } else {
                                val i6 = bedote.findIgnoreUnknownProperties * charValue.code + bedote.buildTransitiondefault
                                val i7 = bedote.BuiltInFictitiousFunctionClassFactory * charValue.code + bedote.ChannelKtcollect1
                                dstCs[bedote.setIconSize] = outChars!![i6]
                                dstCs[bedote.setIconSize + 1] = outChars[i7]
                            }
                        }
                        // Moves on by two slots, so the loop only ever starts a pair at even
                        // indices below dstCsIdx.
                        bedote.setIconSize += 2
                    }
                }
                // A final pass over all i slots: counter parity picks OR with one mask and a jump
                // of 94, or XOR with the other mask and a step of 1.
                var i3 = 0
                while (i3 < i) {
                    var i4 = cipherCursorB
                    val i5 = i4 + 113
                    cipherCursorA = i5 % 128
                    if (i5 % 2 != 0) {
                        dstCs[i3] = (dstCs[i3].code or 0x772f).toChar()
                        i3 += 94
                    } else {
                        dstCs[i3] = (dstCs[i3].code xor 0x359a).toChar()
                        i3++
                    }
                    // i4 still holds the earlier cipherCursorB value, so this second update
                    // replaces the cipherCursorA value set just above it.
                    i4 += 55
                    cipherCursorA = i4 % 128
                    val i6 = i4 % 2
                }
                // The only output goes into os[0], and every caller casts it to String and interns
                // it.
                os[0] = String(dstCs)
        }

        /**
         * The four counters are companion state shared by every instance and call; each call
         * advances them, so which branches run depends on earlier calls.
         */
        private var cipherCursorA: Int = 0
        private var cipherCursorB: Int = 1
        private var stateA: Int = 1
        private var stateB: Int = 0
        /**
         * keyChars and keyChar are the key material for decodeString, and both go through the
         * cached mapping method before use.
         */
        private var keyChars: CharArray? = charArrayOf()
        private var keyChar: Char = '\u4841'

    }
}
