/*
 * Converts Equipment objects to and from a streamed key/value form with four string properties.
 * fromJson hands off to readEquipment, which walks the reader's properties, matches each name to
 * an index from 0 to 3 in options, and fills a copy of a default Equipment. toJson writes the same
 * four properties in a fixed order. Property names for both directions come from unscrambleOne in
 * the companion object, which builds a String from a seed and a char array through helper methods
 * found by reflection and cached in getStacks.readMicros. The counters sequenceA and sequenceB
 * live in the companion, so every instance shares them and changes them on each call.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.getStacks
import java.lang.reflect.Method

/**
 * The name passed to the DatesKt base class comes from unscrambleOne; View.MeasureSpec.getMode(0)
 * is 0, so the seed is 27967.
 */
class KotshiEquipmentJsonAdapter(): DatesKt<Equipment>(unscrambleOne(27967 - View.MeasureSpec.getMode(0), charArrayOf()).intern()) {
    /**
     * Returns whatever readEquipment produces, including null for a NULL token; the counter update
     * before the read leaves sequenceB in 0..127.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Equipment? {
        val check = sequenceA + 57
        sequenceB = check % 128
        val equipment = readEquipment(reader)
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return equipment
    }

    /**
     * A null value leads only to the no-argument findIgnoreUnknownProperties call. Otherwise the
     * writer gets accessgetALLcp, then for each of id, slug, name and iconUrl a key through
     * findIgnoreUnknownProperties(String) and its value through ProtoBufTypeBuilder, and finally
     * setIconSize.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Equipment?) {
        val entryCheck = sequenceB + 41
        sequenceA = entryCheck % 128
        if (entryCheck % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Shifting the scroll-bar fade duration right by 16 gives 0 for any duration below 65536.
        // That leaves seed 20341 with the same char array as the first entry of options, so this
        // key matches index 0 in readEquipment.
        writer.findIgnoreUnknownProperties(unscrambleOne(20341 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf('\u22a9', '\u6dd1')).intern())
        writer.ProtoBufTypeBuilder(value.id)
        writer.findIgnoreUnknownProperties(unscrambleOne(27179 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.slug)
        writer.findIgnoreUnknownProperties(unscrambleOne(18397 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.name)
        writer.findIgnoreUnknownProperties(unscrambleOne((ViewConfiguration.getTouchSlop() shr 8) + 9257, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.iconUrl)
        writer.setIconSize()
        val exitCheck = sequenceB + 13
        sequenceA = exitCheck % 128
        if (exitCheck % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads one Equipment. A NULL token is handled by accessconstructMessage and its result is
     * returned cast to Equipment?. Otherwise properties are read while getPurchaseDetailsMap
     * returns true, and findIgnoreUnknownProperties is called once after the loop.
     */
    fun readEquipment(reader: CloseableReferenceCloseableRefType): Equipment? {
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as Equipment?
        }
        reader.accessgetALLcp()
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        // Records that the iconUrl key appeared at all, so an explicit NULL for it can be told
        // apart from a missing key.
        var iconUrl_set = false
        var iconUrl: String? = null
        while (reader.getPurchaseDetailsMap()) {
            sequenceA = (sequenceB + 29) % 128
            // accessgetALLcp(options) gives the position of the current property name in options,
            // from 0 to 3, or -1 for a name not in the list.
            val index = reader.accessgetALLcp(options)
            if (index == -1) {
                // Unknown property: skip its name and value
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            val counter = sequenceA
            val check = counter + 109
            sequenceB = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            when (index) {
                0 -> {
                    // A NULL value for id is consumed with printStackTrace and id stays null, so
                    // the default id is kept.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val nullCheck = sequenceB + 49
                        sequenceA = nullCheck % 128
                        if (nullCheck % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        id = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        slug = reader.updateHead()
                    }
                }
                else -> {
                    // Indices 2 and 3 are handled in a nested when after sequenceB is updated from
                    // the counter read earlier in this pass.
                    sequenceB = (counter + 83) % 128
                    when (index) {
                        2 -> {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                name = reader.updateHead()
                            }
                        }
                        3 -> {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                val nullCheck = sequenceB + 1
                                sequenceA = nullCheck % 128
                                if (nullCheck % 2 != 0) {
                                    reader.printStackTrace()
                                    throw ArithmeticException("/ by zero")
                                } else {
                                    reader.printStackTrace()
                                }
                            } else {
                                iconUrl = reader.updateHead()
                            }
                            // The flag is set whether the value was NULL or a string, unlike id,
                            // slug and name, whose only record is the value itself.
                            iconUrl_set = true
                        }
                    }
                }
            }
        }
        // Pairs with the accessgetALLcp() call made before the loop.
        reader.findIgnoreUnknownProperties()
        // Missing keys fall back to a default Equipment. id, slug and name use the elvis operator,
        // so a NULL value also keeps the default. iconUrl uses the flag instead: with {"iconUrl":
        // null} the result's iconUrl is null even if the default has one, and with no iconUrl key
        // the default is kept.
        val default = Equipment()
        val value = default.copy(id = id ?: default.id,
                slug = slug ?: default.slug,
                name = name ?: default.name,
                iconUrl = if (iconUrl_set) iconUrl else default.iconUrl)
        sequenceA = (sequenceB + 121) % 128

        return value
    }

    /**
     * Lists the four property names in the index order 0 to 3 that readEquipment switches on. Each
     * seed adds a term that is 0 or a sign: getOffsetAfter("", 0) and getPackedPositionGroup(0L)
     * are 0, and complexToFraction(0, ...) is 0.0, so its sign term is 0. The elapsedRealtimeNanos
     * sign is 1 for any positive clock reading, which gives 18397.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
                    .BuiltInFictitiousFunctionClassFactory(unscrambleOne(20341 - TextUtils.getOffsetAfter("", 0), charArrayOf('\u22a9', '\u6dd1')).intern(),
                            unscrambleOne(27179 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern(),
                            unscrambleOne(SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 18396, charArrayOf()).intern(),
                            unscrambleOne(TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 9257, charArrayOf()).intern())

    /**
     * Every update takes % 128, so sequenceA and sequenceB stay in 0..127 once they have been
     * updated; decodeSequenceA and decodeSequenceB are updated the same way inside unscrambleOne.
     */
    companion object {
        // Parity counters consulted by the guard branches
        private var sequenceA = 0

        private var sequenceB = 1

        private var decodeSequenceA = 0

        private var decodeSequenceB = 1

        // Combined by xor with a fixed constant to mask each long returned by the per-character
        // helper.
        private var decodeKey = 2828984555928319807L

        // Decodes an obfuscated string through reflectively resolved helpers
        private fun unscrambleOne(seed: Int, chars: CharArray): String {
            // Works in two passes over chars. Both passes index through the state's
            // findIgnoreUnknownProperties field, and only the reflective helpers, which are given
            // the state, can move it, so each loop ends only when they bring it to chars.size. The
            // first pass stores a masked long per char; the second turns those longs into the
            // result characters.
            try {
                val state = SQLiteInstrumentation()
                // The seed is stored on the state because the helpers get the state and the char
                // code, not the seed itself.
                state.setIconSize = seed
                val length = chars.size
                val values = LongArray(length)
                state.findIgnoreUnknownProperties = 0
                decodeSequenceA = (decodeSequenceB + 15) % 128
                while (state.findIgnoreUnknownProperties < chars.size) {
                    decodeSequenceB = (decodeSequenceA + 39) % 128
                    val index = state.findIgnoreUnknownProperties
                    val c = chars[state.findIgnoreUnknownProperties]
                    // Each helper Method is looked up once, stored in getStacks.readMicros under a
                    // fixed int key, and taken from there on later calls and later strings.
                    var scramble = getStacks.readMicros.get(-1629093975)
                    if (scramble == null) {
                        val tid = Process.myTid() shr 22
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        scramble = (getStacks.accessgetALLcp(tid,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1629093975, scramble)
                    }
                    // The char is passed as its code, and the index is read before this call, so
                    // the value lands at the position the state held on entry.
                    val longValue = (scramble as Method).invoke(null, c.code, state, state) as Long
                    values[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                    var advance = getStacks.readMicros.get(-96569409)
                    if (advance == null) {
                        advance = (getStacks.accessgetALLcp(TextUtils.lastIndexOf("", '0') + 1,
                                TextUtils.indexOf("", '0', 0) + 17,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val result = CharArray(length)
                state.findIgnoreUnknownProperties = 0
                while (state.findIgnoreUnknownProperties < chars.size) {
                    val check = decodeSequenceA + 73
                    decodeSequenceB = check % 128
                    if (check % 2 == 0) {
                        // toInt().toChar() keeps only the low 16 bits of each masked long.
                        result[state.findIgnoreUnknownProperties] = values[state.findIgnoreUnknownProperties].toInt().toChar()
                        var advance = getStacks.readMicros.get(-96569409)
                        if (advance == null) {
                            val metaState = KeyEvent.normalizeMetaState(0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            advance = (getStacks.accessgetALLcp(metaState,
                                    17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                        throw ArithmeticException("/ by zero")
                    }
                    result[state.findIgnoreUnknownProperties] = values[state.findIgnoreUnknownProperties].toInt().toChar()
                    var advance = getStacks.readMicros.get(-96569409)
                    if (advance == null) {
                        val measuredStates = View.combineMeasuredStates(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advance = (getStacks.accessgetALLcp(measuredStates,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps failures from the helpers, so the cause is rethrown when
                // there is one, otherwise the caught Throwable itself.
                throw e.cause ?: e
            }
        }
    }
}
