/*
 * Converts a Teams value to and from JSON, with its one list-of-Team property handled by a nested
 * adapter. The constructor, the options field and both JSON methods get their fixed strings at run
 * time from the companion's decrypt, which writes a String into a one-slot array that the caller
 * reads back and interns. fromJson walks the reader's entries, keeps the value matched at option
 * index 0 and hands it to teamsAdapter; toJson writes that single entry through the same adapter.
 * Both methods also step the shared companion counters branchKey and branchCounter, and the parity
 * of those counters picks between branches.
 */
package com.calmevan.social.teams.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import com.squareup.moshi.Types

/**
 * The moshi argument is used only to look up teamsAdapter; the superclass constructor receives a
 * decoded string.
 */
internal class KotshiTeamsJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Teams?>(
    run {
        /**
         * AudioTrack.getMaxVolume returns a positive value, so the sign test yields 1, and
         * subtracting one passes a key char with code 0.
         */
        val maxVolume = AudioTrack.getMaxVolume()
        val out = arrayOfNulls<Any>(1)
        decrypt(
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
            charArrayOf(), charArrayOf(), Color.alpha(0), charArrayOf(), out
        )
        (out[0] as String).intern()
    }
) {
    // The index that reader.accessgetALLcp(options) returns in fromJson refers to the decoded
    // string used to build this value, and fromJson only acts on index 0.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            run {
                val out = arrayOfNulls<Any>(1)
                decrypt(
                    (22981 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    charArrayOf(), charArrayOf(), -1802623385 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), out
                )
                (out[0] as String).intern()
            }
        )

    // Moshi.Types builds the List<Team> type, so the looked-up adapter reads and writes the whole
    // list in one call.
    private val teamsAdapter: WeekHeader<List<Team>?> = moshi.accessgetALLcp(
        Types.newParameterizedType(List::class.java, Team::class.java),
        emptySet(),
        run {
            val out = arrayOfNulls<Any>(1)
            decrypt(
                (Process.getGidForName("") + 22982).toChar(),
                charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") - 1802623385, charArrayOf(), out
            )
            (out[0] as String).intern()
        }
    )

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Teams? {
        val i = 2 % 2
        var builder: StringBuilder? = null
        // A NULL token at the start ends the read early, and the result of
        // reader.accessconstructMessage is returned in place of a Teams.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // Worked example: with branchCounter at 0, i1 is 35, branchKey becomes 35, and because
            // 35 is odd the plain return below is taken.
            val i1 = branchCounter + 35
            branchKey = i1 % 128
            if (i1 % 2 == 0) {
                reader.accessconstructMessage<Teams>()
                throw NullPointerException()
            }
            return reader.accessconstructMessage<Teams>()
        }
        reader.accessgetALLcp()
        var teams_local: List<Team>? = null
        // The loop runs while reader.getPurchaseDetailsMap() returns true, and each pass handles
        // one entry.
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(this.options)
            // -1 means the entry matched nothing in options, so control drops to the two reader
            // calls below the if.
            if (index != -1) {
                val i1 = branchCounter + 39
                var i2 = i1 % 128
                branchKey = i2
                if (i1 % 2 == 0) {
                    val i3 = 66 / 0
                    if (index == 0) {
                        // A later match for index 0 replaces an earlier list, so the last value
                        // read wins.
                        teams_local = this.teamsAdapter.fromJson(reader)
                        continue
                    }
                } else if (index == 0) {
                    teams_local = this.teamsAdapter.fromJson(reader)
                    continue
                }
                // This point is reached only for indices other than -1 and 0, and here only the
                // counter is stepped before the loop moves on.
                i2 += 107
                branchCounter = i2 % 128
                if (i2 % 2 != 0) {
                    val i3 = 3 / 2
                }
                continue
            }
            // These two reader calls handle an entry whose index is -1 before the loop checks for
            // the next entry.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }

        // The call comes after the loop, when no entries are left.
        reader.findIgnoreUnknownProperties()

        // A missing teams entry is recorded by replacing builder with the result of the extension
        // call on the still-null builder and a decoded string.
        if (teams_local == null) {
            builder = builder.accessgetALLcp(
                run {
                    val out = arrayOfNulls<Any>(1)
                    decrypt(
                        (ExpandableListView.getPackedPositionChild(0L) + 22982).toChar(),
                        charArrayOf(), charArrayOf(), -1802623385 - TextUtils.indexOf("", "", 0), charArrayOf(), out
                    )
                    (out[0] as String).intern()
                }
            )
        }
        // A null builder here lets the non-null assertion on teams_local produce the Teams.
        if (builder == null) {
            return Teams(teams_local!!)
        }
        // The clock comparison is 1 for any positive elapsed time, so the key passed to decrypt
        // has code 0.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val out = arrayOfNulls<Any>(1)
        decrypt(
            (1 - elapsedRealtime.compareTo(0L)).toChar(),
            charArrayOf(), charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf(), out
        )
        // The message joins the builder text, a second decoded string, the value of
        // reader.ChannelKtcollect1() and a closing parenthesis.
        throw JsonDataException(
            builder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    // Writes a null value with the no-argument writer.findIgnoreUnknownProperties(). Otherwise it
    // writes one decoded name and the list, placed between writer.accessgetALLcp() and
    // writer.setIconSize().
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Teams?) {
        val i = 2 % 2
        // Worked example: with branchKey at its initial 1, i1 is 24, branchCounter becomes 24, and
        // because 24 is even the throw is skipped.
        val i1 = branchKey + 23
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            val i2 = branchCounter + 5
            branchKey = i2 % 128
            val i3 = i2 % 2
            writer.findIgnoreUnknownProperties()
            return
        }

        writer.accessgetALLcp()
        val out = arrayOfNulls<Any>(1)
        decrypt(
            (MotionEvent.axisFromString("") + 22982).toChar(),
            charArrayOf(), charArrayOf(), View.MeasureSpec.getMode(0) - 1802623385, charArrayOf(), out
        )
        // The name string comes from the same decrypt arguments as the options entry, so what
        // toJson writes matches what fromJson selects at index 0.
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        // value.teams goes to the nested adapter as it is, and any null handling is left to that
        // adapter.
        this.teamsAdapter.toJson(writer, value.teams)
        writer.setIconSize()
    }

    // State here is shared by every instance. branchKey and branchCounter are kept in 0..127 by
    // the % 128 steps, and the key fields feed every character that decrypt produces.
    companion object {
        private var cipherCounter: Int = 0
        private var cipherKey: Int = 1
        private var keyLong: Long = 0
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        private var branchKey: Int = 1
        private var branchCounter: Int = 0

        /**
         * decrypt reads these fields, so they must be set first; the init block below calls this
         * when the companion loads, before any instance's decrypt call runs.
         */
        @JvmStatic
        fun initKeys() {
            keyChar = '\u7ce5'
            keyLong = -7697686813000426206L
            keyInt = -1360618206
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(key: Char, seed: CharArray, data: CharArray, offset: Int, state: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            // decrypt works on copies of seed and state, so the caller's arrays stay unchanged
            // while the copies are mutated below.
            val cipherState = CipherState()
            val length = seed.size
            val seedCopy = CharArray(length)
            val length1 = state.size
            val stateCopy = CharArray(length1)
            System.arraycopy(seed, 0, seedCopy, 0, length)
            System.arraycopy(state, 0, stateCopy, 0, length1)
            // Only the first seed char is mixed with key, and only the third state char is shifted
            // by offset, which is truncated to a Char first.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
            val length2 = data.size
            val result = CharArray(length2)
            cipherState.index = 0
            // cipherState.index runs once over each position of data, so the output has exactly
            // data's length.
            while (cipherState.index < length2) {
                val i2 = cipherKey + 1
                cipherCounter = i2 % 128
                val i3 = i2 % 2
                try {
                    // The first call loads each reflective Method through MethodCache.loadClass
                    // and caches it under a fixed integer key; later calls reuse the cached
                    // Method.
                    var first = MethodCache.cache[669766855]
                    if (first == null) {
                        first = (MethodCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            16 - Color.blue(0),
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache[669766855] = first
                    }
                    // The two ints returned here are used as positions into stateCopy and seedCopy
                    // in the steps that follow.
                    val intValue = (first as Method).invoke(null, cipherState) as Int

                    var second = MethodCache.cache[247065029]
                    if (second == null) {
                        second = (MethodCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 1,
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache[247065029] = second
                    }
                    val intValue1 = (second as Method).invoke(null, cipherState) as Int

                    val i4 = seedCopy[cipherState.index % 4].code * 32718
                    val c1 = stateCopy[intValue]
                    var third = MethodCache.cache[1739122216]
                    if (third == null) {
                        third = (MethodCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache[1739122216] = third
                    }
                    (third as Method).invoke(null, cipherState, i4, c1.code)

                    val i5 = seedCopy[intValue1].code * 32718
                    val c2 = stateCopy[intValue]
                    var fourth = MethodCache.cache[-194286794]
                    if (fourth == null) {
                        fourth = (MethodCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            -16777200 - Color.rgb(0, 0, 0),
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache[-194286794] = fourth
                    }
                    val charValue = (fourth as Method).invoke(null, i5, c2.code) as Char

                    // Writing back into both copies makes each output char depend on the steps
                    // before it, so the order of positions matters.
                    stateCopy[intValue1] = charValue
                    seedCopy[intValue1] = cipherState.value
                    val i6 = cipherState.index
                    val c3 = data[cipherState.index]
                    // Each output char is the updated seed char xored with the data char and with
                    // values derived from keyLong, keyInt and keyChar, then cut down to a Char.
                    result[i6] = (seedCopy[intValue1].code.toLong()
                            xor c3.code.toLong()
                            xor (keyLong xor -0x6ad3ad5f511962deL)
                            xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                            xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                    cipherState.index++
                    val i7 = cipherKey + 117
                    cipherCounter = i7 % 128
                    if (i7 % 2 != 0) {
                        val i8 = 3 / 3
                    }
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                    // cause, when there is one, surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0] and is read back by each call site as a
            // String.
            out[0] = String(result)
        }

        /**
         * The keys are set before the counter step, so decrypt always sees them once the companion
         * is loaded.
         */
        init {
            initKeys()
            val i = branchKey + 85
            branchCounter = i % 128
            if (i % 2 != 0) {
                val i1 = 1 / 0
            }
        }
    }
}
