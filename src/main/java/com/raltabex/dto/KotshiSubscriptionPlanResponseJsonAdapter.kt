/*
 * Converts SubscriptionPlanResponse to and from the types passed to toJson and fromJson; its one
 * data field, a list of SubscriptionPlan, goes through a list adapter obtained at construction.
 * Field names are not stored as literals: decodeString in the companion rebuilds each one from
 * table characters through static methods that invokeCached looks up once and keeps. toJson,
 * fromJson and fromJson_2 advance the shared flowCounter and flowStep pair on each call, and its
 * parity picks the branch taken. The companion is ready before the superclass constructor runs,
 * because the superclass argument is itself a decodeString result.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionRegistry
import o.WeekHeader
import com.squareup.moshi.Types
/**
 * The superclass gets one decoded string whose arguments follow decodeString(c, i, i1): key
 * character, length, table offset; p0 is read again by the dataAdapter initializer.
 */
class KotshiSubscriptionPlanResponseJsonAdapter(p0: CopyableThreadContextElementDefaultImpls) : DatesKt<SubscriptionPlanResponse>(
      decodeString(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41319).toChar(),
      (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43,
      TextUtils.getTrimmedLength("")).intern()) {
    /**
     * Each call first sets flowCounter to (flowStep + 15) % 128; with the initial flowStep of 0
     * that gives 15, which is odd, so the method goes on, while an even step throws
     * NullPointerException before p0 is touched.
     */
    @Throws(IOException::class)
    override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: SubscriptionPlanResponse?) {
        val step = flowStep + 15
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null response leads to one findIgnoreUnknownProperties call with no argument and no
        // field output.
        if (p1 == null) {
            p0.findIgnoreUnknownProperties()
            flowCounter = (flowStep + 41) % 128
        }
        else {
            // For a present response p0 gets these calls in this order: accessgetALLcp,
            // findIgnoreUnknownProperties with the decoded field name, the list through
            // dataAdapter, then setIconSize.
            p0.accessgetALLcp()
            p0.findIgnoreUnknownProperties(decodeString((Color.red(0) + 25402).toChar(),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4, TextUtils.getOffsetBefore("", 0) + 43).intern())
            dataAdapter.toJson(p0, p1.data)
            p0.setIconSize()
        }
    }
    /**
     * Built once per adapter from the constructor argument, for a List<SubscriptionPlan> type with
     * no annotations and a decoded name; toJson and fromJson_2 both reuse it.
     */
    private val dataAdapter: WeekHeader<List<SubscriptionPlan>> = run {
        val type: Type = Types.newParameterizedType(List::class.java, SubscriptionPlan::class.java)
        val emptySet = emptySet<Annotation>()
        p0.accessgetALLcp(type, emptySet, decodeString((25402 - Color.green(0)).toChar(),
              4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
              43 - View.resolveSize(0, 0)).intern())
    }
    /**
     * A single-entry option set from one decoded name; the when in fromJson_2 acts only on results
     * -1 and 0, and with one entry 0 is the only index it holds.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Each if-chain yields the sign of its value (-1, 0 or 1), and that sign shifts the
        // character code or the length passed to decodeString.
        val read = arrayOf(decodeString(
              (25402 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
              5 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
              43 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern())
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*read)
    }
    /**
     * With the initial counters flowStep becomes 52, fromJson_2 then sets flowCounter to 83 when
     * the data field is read, and 83 + 75 = 158 is even, so the response is returned; an odd step
     * throws NullPointerException instead.
     */
    override fun fromJson(type: CloseableReferenceCloseableRefType): SubscriptionPlanResponse? {
        flowStep = (flowCounter + 51) % 128
        val response = fromJson_2(type)
        val step = flowCounter + 75
        flowStep = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }
    @Throws(IOException::class)
    fun fromJson_2(p0: CloseableReferenceCloseableRefType): SubscriptionPlanResponse? {
        flowCounter = (flowStep + 31) % 128
        // A null token ends the call early: the result of accessconstructMessage is returned and
        // no response is built.
        if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            flowStep = (flowCounter + 41) % 128
            return p0.accessconstructMessage()
        }
        p0.accessgetALLcp()
        var data: List<SubscriptionPlan>? = null
        // Loops while getPurchaseDetailsMap returns true and matches each entry against options. A
        // repeated match overwrites data, so the last one wins; -1 leads to
        // ClassifierNamePolicySHORT and then printStackTrace on p0 and leaves data as it was.
        while (p0.getPurchaseDetailsMap()) {
            when (p0.accessgetALLcp(options)) {
                -1 -> { p0.ClassifierNamePolicySHORT()
p0.printStackTrace() }
                0 -> data = dataAdapter.fromJson(p0)
            }
        }
        p0.findIgnoreUnknownProperties()
        // A default SubscriptionPlanResponse is the fallback: if the loop never set data, the
        // default's own data is kept through copy, so the result is never built from a null list.
        val create = SubscriptionPlanResponse()
        var list = data
        if (list == null) {
            // From the initial counters after fromJson, flowStep 52 gives step 77, which is odd,
            // so the default's list is taken; an even step reads it and throws
            // NullPointerException.
            val step = flowStep + 25
            flowCounter = step % 128
            if (step % 2 == 0) {
                create.data
                throw NullPointerException()
            }
            list = create.data
        }
        return create.copy(list)
    }

    private companion object {
        // Counters that only steer which branch runs
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var flowCounter: Int = 1
        private var flowStep: Int = 0
        /**
         * decodeKey goes with every character into the combining call at key 293044877;
         * decodeTable is the source that decodeString indexes from i1.
         */
        private var decodeKey: Long = -1245393282142655657L
        private var decodeTable: CharArray = charArrayOf()

        // Decodes i characters of the table, starting at i1, with key c
        private fun decodeString(c: Char, i: Int, i1: Int): String {
            // tag.position is the index for both passes and is reset to 0 before each one.
            val tag = DecodeCursor()
            val ls = LongArray(i)
            tag.position = 0
            // For each position, one table character is read, forward from i1 on odd steps and
            // backward on even ones. Its code is mapped through method 1949535832, then combined
            // with the position, decodeKey and c through 293044877, and the result is stored in
            // ls. The loop ends only if the call at 1108797586 moves tag.position forward, since
            // nothing else here changes it.
            while (tag.position < i) {
                val step = decodeCounter + 55
                decodeStep = step % 128
                val idx = tag.position
                if (step % 2 == 0) {
                    val c1 = decodeTable[i1 - tag.position]
                    val longValue1 = invokeCached(1949535832, arrayOf<Any?>(c1.code)) {
                        (ReflectionRegistry.resolveClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                              16 - KeyEvent.keyCodeFromString(""),
                              (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                              .getMethod("", Int::class.javaPrimitiveType)
                    } as Long
                    val l = tag.position.toLong()
                    val key = decodeKey
                    val longValue2 = invokeCached(293044877, arrayOf<Any?>(longValue1, l, key, c.code)) {
                        val i4 = ViewConfiguration.getPressedStateDuration() shr 16
                        val i5 = 16 - TextUtils.getTrimmedLength("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        (ReflectionRegistry.resolveClass(i4, i5,
                              ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Long
                    ls[idx] = longValue2
                    invokeCached(1108797586, arrayOf<Any?>(tag, tag)) {
                        (ReflectionRegistry.resolveClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                              16 - View.combineMeasuredStates(0, 0),
                              ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                              .getMethod("", Any::class.java, Any::class.java)
                    }
                    continue
                }
                val c1 = decodeTable[i1 + tag.position]
                val longValue1 = invokeCached(1949535832, arrayOf<Any?>(c1.code)) {
                    val i4 = MotionEvent.axisFromString("") + 1
                    val i5 = (ViewConfiguration.getTouchSlop() shr 8) + 16
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ReflectionRegistry.resolveClass(i4, i5,
                          ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                          + 58393).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Long
                val l = tag.position.toLong()
                val key = decodeKey
                val longValue2 = invokeCached(293044877, arrayOf<Any?>(longValue1, l, key, c.code)) {
                    (ReflectionRegistry.resolveClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                          (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                          (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                          .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Long
                ls[idx] = longValue2
                invokeCached(1108797586, arrayOf<Any?>(tag, tag)) {
                    (ReflectionRegistry.resolveClass(TextUtils.indexOf("", ""), 16 - Color.alpha(0),
                          (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                          .getMethod("", Any::class.java, Any::class.java)
                }
            }
            val cs = CharArray(i)
            tag.position = 0
            // The second pass keeps the low 16 bits of each stored long through toInt and then
            // toChar, so 65601 (0x10041) becomes 65, the code of 'A'. decodeCounter is updated
            // from decodeStep once per character.
            while (tag.position < i) {
                cs[tag.position] = ls[tag.position].toInt().toChar()
                invokeCached(1108797586, arrayOf<Any?>(tag, tag)) {
                    val keyCodeFromString = KeyEvent.keyCodeFromString("")
                    val i3 = -16777200 - Color.rgb(0, 0, 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    (ReflectionRegistry.resolveClass(keyCodeFromString, i3,
                          (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                          .getMethod("", Any::class.java, Any::class.java)
                }
                decodeCounter = (decodeStep + 125) % 128
            }
            return String(cs)
        }

        // Looks the method up once, caches it and rethrows the cause of a failed call
        private fun invokeCached(key: Int, args: Array<Any?>, load: () -> Method): Any? {
            try {
                var o1 = ReflectionRegistry.methods.get(key)
                if (o1 == null) {
                    o1 = load()
                    ReflectionRegistry.methods.put(key, o1)
                }
                return (o1 as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
