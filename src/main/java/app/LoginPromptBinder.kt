/*
 * Builds the sign-in prompt on a TextView. Two resource strings are joined around a short string
 * from decodeString, and the result goes into a SpannableString. applyClickableSpan then gets that
 * spannable, a start offset, a second joined string, a white color and a callback that runs
 * linkClick. decodeString turns a char array into a string by substituting character pairs through
 * a grid; the grid, its width and part of the position arithmetic come from methods looked up by
 * reflection and kept in ReflectionCache. The TextView gets LinkMovementMethod last, so clickable
 * spans in its text receive taps.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import java.lang.reflect.Method
import o.applyClickableSpan

class LoginPromptBinder @Injectable constructor(private val textSource: ResourceProvider) {
    fun applyClickableText(text: TextView, linkClick: () -> Unit) {
        val signIn = textSource.getString(R.string.login_already_a_member_prompt)
        val suffix = textSource.getString(R.string.login_sentence_case)
        // decodeString returns through a one-element array, and index 0 holds the decoded String
        // afterwards.
        val linkResult = arrayOfNulls<Any>(1)
        decodeString(
            1 - TextUtils.getTrimmedLength(""),
            AudioTrack.getMinVolume().let { 56 - (if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1) }.toByte(),
            charArrayOf('\u35f2'),
            linkResult
        )
        // intern returns the canonical pooled instance of the decoded text.
        val link = (linkResult[0] as String).intern()
        val spannable = SpannableString("$signIn$link$suffix")
        // The spannable begins with signIn, so this search from offset 0 finds it at the start.
        val s = spannable.indexOf(signIn, 0, false)
        val separatorResult = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("") + 1,
            (AndroidCharacter.getMirror('0').code + 8).toByte(),
            charArrayOf('\u35f2'),
            separatorResult
        )
        // s2 joins the same two resource strings around a second decoded string instead of the
        // link text, and is passed along with the spannable.
        val s2 = "$signIn${(separatorResult[0] as String).intern()}$suffix"
        applyClickableSpan(
            spannable,
            s,
            s2,
            textSource.getColor(ThemeR.color.white, text.context)
        ) { linkClick() }
        text.text = spannable
        // LinkMovementMethod dispatches touches to clickable spans; without it a span on this
        // TextView would not react to taps.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Grid entries that decodeString maps one by one through a reflected method before use;
         * when this is null that mapping is skipped.
         */
        private val keyChars: CharArray? = charArrayOf('\u7dfe')
        /**
         * Mapped through the reflected method to give the grid width.
         */
        private val keyChar: Char = '\u4845'

        // Decodes [chars] into result[0]: character pairs are substituted through a key table
        // whose entries and width are resolved by reflection.
        @JvmStatic
        private fun decodeString(length: Int, offset: Byte, chars: CharArray, result: Array<Any?>) {
            try {
                // scci carries the current pair's characters and index, plus the row and column
                // values used to index the grid, and is passed to the reflected g and i methods.
                val scci = CipherState()
                var table: CharArray? = keyChars
                if (table != null) {
                    val decodedTable = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val c = table[index]
                        // Methods are cached in ReflectionCache by integer key, so each reflective
                        // lookup runs once; a null result means the method has not been loaded
                        // yet.
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                View.MeasureSpec.getSize(0) + 16,
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                .getMethod("f", Integer.TYPE)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        decodedTable[index] = (method as Method).invoke(null, c.code) as Char
                        index++
                    }
                    table = decodedTable
                }
                // This lookup uses the same cache key as the table loop, so after that loop has
                // run it gets the method stored there and skips the load below.
                var widthMethod = ReflectionCache.methods.get(1950548726)
                if (widthMethod == null) {
                    val scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() shr 16
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    widthMethod = (ReflectionCache.loadClass(scrollDefaultDelay,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
                        (58395 - (
                            if (uptimeMillis < 0L) -1
                            else if (uptimeMillis == 0L) 0
                            else 1
                        )).toChar()) as Class<*>)
                        .getMethod("f", Integer.TYPE)
                    ReflectionCache.methods.put(1950548726, widthMethod)
                }
                // width is the column count: the cell at row r and column c sits at table[r *
                // width + c].
                val width = ((widthMethod as Method).invoke(null, keyChar.code) as Char).code
                val decoded = CharArray(length)
                val pairEnd: Int
                // With an odd length the last char has no partner, so it only has the offset
                // subtracted and the pair loop stops before it. For example, length 5 gives
                // pairEnd 4, so the pairs are 0-1 and 2-3 and position 4 is handled here.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    decoded[pairEnd] = (chars[pairEnd].code - offset).toChar()
                } else {
                    pairEnd = length
                }
                // With fewer than two paired chars the loop has nothing to do.
                if (pairEnd > 1) {
                    scci.index = 0
                    while (scci.index < pairEnd) {
                        scci.first = chars[scci.index]
                        scci.second = chars[scci.index + 1]
                        // A pair of identical chars skips the grid and is shifted by the offset
                        // alone.
                        if (scci.first == scci.second) {
                            decoded[scci.index] = (scci.first.code - offset).toChar()
                            decoded[scci.index + 1] = (scci.second.code - offset).toChar()
                        } else {
                            var columnMethod = ReflectionCache.methods.get(-748540928)
                            if (columnMethod == null) {
                                columnMethod = (ReflectionCache.loadClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                    KeyEvent.keyCodeFromString("") + 16,
                                    (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                    .getMethod("g", Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                        Integer.TYPE, Any::class.java)
                                ReflectionCache.methods.put(-748540928, columnMethod)
                            }
                            // g receives scci and width and returns a column, which is compared
                            // with secondColumn to choose one of three cases.
                            val column = (columnMethod as Method).invoke(null, scci, scci, width, scci, scci,
                                width, scci, scci, width, scci, scci, width, scci) as Int
                            // Same-column case: the first char's index comes from the reflected i
                            // method, and the second's from its own row and column.
                            if (column == scci.secondColumn) {
                                var indexMethod = ReflectionCache.methods.get(577339667)
                                if (indexMethod == null) {
                                    indexMethod = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                                        16 - KeyEvent.normalizeMetaState(0),
                                        (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                        .getMethod("i", Any::class.java, Any::class.java, Integer.TYPE,
                                            Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                            Integer.TYPE, Any::class.java, Integer.TYPE, Any::class.java)
                                    ReflectionCache.methods.put(577339667, indexMethod)
                                }
                                val access = (indexMethod as Method).invoke(null, scci, scci, width, width,
                                    scci, scci, width, width, scci, width, scci) as Int
                                val i5 = scci.secondRow * width + scci.secondColumn
                                decoded[scci.index] = table!![access]
                                decoded[scci.index + 1] = table[i5]
                            } else if (scci.firstRow == scci.secondRow) {
                                // Same-row case: both columns move one step left and wrap around.
                                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                scci.firstColumn = (scci.firstColumn + width - 1) % width
                                scci.secondColumn = (scci.secondColumn + width - 1) % width
                                val i7 = scci.firstRow * width + scci.firstColumn
                                val i8 = scci.secondRow * width + scci.secondColumn
                                decoded[scci.index] = table!![i7]
                                decoded[scci.index + 1] = table[i8]
                            } else {
                                // Otherwise the pair forms a rectangle, and each char takes its
                                // own row and the other char's column.
                                val i17 = scci.firstRow * width + scci.secondColumn
                                val i18 = scci.secondRow * width + scci.firstColumn
                                decoded[scci.index] = table!![i17]
                                decoded[scci.index + 1] = table[i18]
                            }
                        }
                        // Pairs advance two at a time, and pairEnd is even, so index + 1 stays
                        // below it.
                        scci.index += 2
                    }
                }
                for (position in 0 until length) {
                    // Every position, including an unpaired last char, is XORed with the same
                    // constant as the final step.
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                result[0] = String(decoded)
            } catch (th: Throwable) {
                // Reflective invoke wraps exceptions thrown by the called method in
                // InvocationTargetException; rethrowing the cause surfaces the original error.
                throw th.cause ?: th
            }
        }
    }
}
