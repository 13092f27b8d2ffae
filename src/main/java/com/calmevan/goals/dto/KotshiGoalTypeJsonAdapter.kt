/*
 * Converts GoalType values to and from JSON as one of three fixed strings, with null handled
 * separately on each side. fromJson and toJson only delegate to readType and writeType, which rely
 * on the same three strings: readType matches the next value against the options built from them
 * and maps the index to a constant, and writeType writes the string for each constant. Every
 * string comes from decodeString in the companion object, which rebuilds it from the ENCODED table
 * through reflectively loaded helper methods that are looked up once and then cached.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import common.IndexHolder
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectCache

class KotshiGoalTypeJsonAdapter : DatesKt<GoalType>(decodeString(byteArrayOf(0,
    0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 0),
    false, intArrayOf(0, 27, 125, 0))){
    /**
     * Entry order sets the index findIgnoreUnknownProperties returns in readType: the first entry
     * gives 0 for ACTIVE_DAYS, the second 1 for TIME, the third 2 for WORKOUTS. Each entry uses
     * the same decodeString arguments as the matching branch of writeType, so the strings read and
     * written stay identical; changing one side alone breaks round trips.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeString(byteArrayOf(0,
        0, 0, 1, 1, 0, 1, 1, 1, 1, 0), true, intArrayOf(27, 11, 187, 0)),
        decodeString(byteArrayOf(1, 0, 0, 1), true, intArrayOf(38, 4, 100, 0)),
        decodeString(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0), true, intArrayOf(42, 8, 0, 8)))

    override fun fromJson(reader: CloseableReferenceCloseableRefType): GoalType? {
        return readType(reader)
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GoalType?) {
        writeType(writer, value)
    }

    private fun readType(reader: CloseableReferenceCloseableRefType): GoalType? {
        // A null token is handled before any matching, and whatever accessconstructMessage returns
        // becomes the result, so a JSON null never reaches the options lookup.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // Any index other than 0, 1 or 2 falls through to the exception below rather than
        // returning null.
        when (reader.findIgnoreUnknownProperties(options)) {
            0 -> return GoalType.ACTIVE_DAYS
            1 -> return GoalType.TIME
            2 -> return GoalType.WORKOUTS
        }
        // The values of updateHead and ChannelKtcollect1 are joined into the exception message
        // between two decoded fragments.
        val unknownName = reader.updateHead()
        val path = reader.ChannelKtcollect1()
        throw JsonDataException(decodeString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0,
            1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 1, 1, 0, 1,
            0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0), false, intArrayOf(50, 54, 179, 35))
                +
            unknownName +
            decodeString(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1), true,
                intArrayOf(104, 9, 130, 0)) +
            path)
    }

    private fun writeType(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: GoalType?) {
        // For null, the no-argument findIgnoreUnknownProperties call is the only write.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        } else {
            // Covers each of the three constants; a new GoalType constant needs a branch here and
            // an entry in options at the matching index.
            when (value) {
                GoalType.ACTIVE_DAYS -> writer.ProtoBufTypeBuilder(decodeString(byteArrayOf(0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0), true, intArrayOf(27, 11, 187, 0)))
                GoalType.TIME -> writer.ProtoBufTypeBuilder(decodeString(byteArrayOf(1, 0, 0, 1), true, intArrayOf(38, 4, 100, 0)))
                GoalType.WORKOUTS -> writer.ProtoBufTypeBuilder(decodeString(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 0), true, intArrayOf(42, 8, 0, 8)))
            }
        }
    }

    companion object{
        /**
         * Shared source table for every decodeString call; each call reads only its slice,
         * starting at params[0] for params[1] chars, so entries must not be moved or removed
         * without updating every call's start and length.
         */
        private val ENCODED = charArrayOf('\u09e4', '\u095a', '\u096e', '\u0970', '\u096a', '\u0965', '\u0956',
            '\u095b', '\u096e', '\u096b', '\u0954', '\u094f', '\u095f', '\u0965', '\u096f', '\u0969', '\u0968',
            '\u094a', '\u0934', '\u0958', '\u0965', '\u0963', '\u095d', '\u0963', '\u0971', '\u0967', '\u0944',
            '\u0917', '\u08b1', '\u08a8', '\u089d', '\u089c', '\u089d', '\u08a8', '\u08aa', '\u08a9', '\u08a6',
            '\u089d', '\u09e4', '\u094d', '\u094f', '\u0952', '\u09b9', '\u09f3', '\u09f4', '\u09f2', '\u09ed',
            '\u09ee', '\u09f0', '\u09f3', '\u0913', '\u08a1', '\u08a2', '\u08a0', '\u0895', '\u0894', '\u0895',
            '\u08a0', '\u08a9', '\u0882', '\u0959', '\u097d', '\u08a1', '\u089e', '\u089c', '\u097b', '\u0959',
            '\u097e', '\u08a6', '\u08a3', '\u08a1', '\u08a0', '\u08a5', '\u08a7', '\u08a6', '\u089b', '\u0971',
            '\u0974', '\u089e', '\u08a7', '\u097d', '\u097e', '\u089f', '\u089d', '\u097c', '\u0965', '\u0891',
            '\u08a7', '\u089d', '\u0897', '\u089e', '\u089f', '\u0897', '\u0975', '\u097a', '\u08a1', '\u089c',
            '\u0975', '\u097a', '\u089d', '\u0976', '\u0970', '\u0891', '\u0895', '\u09d1', '\u0946', '\u0970',
            '\u096c', '\u096a', '\u094a', '\u094c', '\u096c', '\u0942')

        // Rebuilds a string from a slice of ENCODED: every char is mapped through reflective helpers,
        // then the slice is optionally rotated, reversed and shifted down.
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // holder carries the loop index; in the mask loop it is advanced by the reflective p
            // call rather than by an increment.
            val holder = IndexHolder()
            // params holds start, length, shift and rotation in that order; start plus length must
            // not exceed ENCODED.size, or arraycopy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = ENCODED
            val mapped = CharArray(source.size)
            // Every char of ENCODED is mapped on each call, not only the slice, and the slice is
            // then copied from the mapped array.
            for (i in source.indices) {
                mapped[i] = try {
                    // The Method for r is cached in ReflectCache.readMicros under a fixed key, so
                    // the class lookup runs only while the cache has no entry for that key.
                    var method: Any? = ReflectCache.readMicros[1950906218]
                    if (method == null) {
                        val threadBits = Process.myTid() shr 22
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectCache.lookupClass(
                            threadBits,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17,
                            (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("r", Int::class.java)
                        ReflectCache.readMicros[1950906218] = method
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // and any other failure is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            System.arraycopy(mapped, start, chars, 0, length)
            // The mask needs at least length entries, one per slice char; a 1 selects helper q, a
            // 0 selects helper t, and both also receive the previously produced char, which starts
            // as zero.
            if (mask != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    if (mask[holder.index].toInt() == 1) {
                        mixed[position] = try {
                            var method: Any? = ReflectCache.readMicros[-939239366]
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val first = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1
                                val second = KeyEvent.getDeadChar(0, 0) + 16
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectCache.lookupClass(
                                    first,
                                    second,
                                    (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("q", Int::class.java, Int::class.java)
                                ReflectCache.readMicros[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            var method: Any? = ReflectCache.readMicros[1723271677]
                            if (method == null) {
                                method = (ReflectCache.lookupClass(
                                    View.MeasureSpec.getSize(0),
                                    Color.red(0) + 16,
                                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.java, Int::class.java)
                                ReflectCache.readMicros[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output char, not the input, becomes previous, so each result depends on
                    // every result before it and the loop must run front to back.
                    previous = mixed[holder.index]
                    // No other statement in this loop changes holder.index, so the loop ends only
                    // through this call.
                    try {
                        var method: Any? = ReflectCache.readMicros[-1367509575]
                        if (method == null) {
                            val first = -16777216 - Color.rgb(0, 0, 0)
                            val second = 16 - (KeyEvent.getMaxKeyCode() shr 16)
                            val complex = TypedValue.complexToFloat(0)
                            method = (ReflectCache.lookupClass(
                                first,
                                second,
                                ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectCache.readMicros[-1367509575] = method
                        }
                        // Advances holder.index
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // Rotates left by rotation: with length 5 and rotation 2, copy abcde gives split 3, ab
            // lands at positions 3 and 4 and cde at 0 to 2, yielding cdeab. A rotation equal to
            // length gives split 0 and leaves the order unchanged, and a rotation above length
            // makes split negative so arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation; swapping these two steps changes the result for most
            // rotations, for example abcde rotated by 2 then reversed gives badec, but reversed
            // then rotated gives cbaed.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                chars = reversed
            }

            // Each char's code is lowered by shift, so a shift of 4 turns e into a; a shift of
            // zero skips this step.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index = holder.index + 1
                }
            }

            // intern returns the pooled instance, so repeated calls with the same arguments yield
            // the same String object.
            return String(chars).intern()
        }
    }
}
