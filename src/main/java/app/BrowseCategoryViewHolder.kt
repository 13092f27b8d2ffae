/*
 * Binds one browse category into a row with an icon and a title. When the category slug equals a
 * constant that is rebuilt on every bind, the row shows a local free-classes title and drawable
 * instead. decodeString rebuilds that constant from a four-character array. It first decodes a
 * static key table and a grid width through reflectively loaded helper methods, which are cached
 * by integer key. It then maps the input two characters at a time through that grid and masks
 * every character. The companion init must fill the table before any bind, and both branches set
 * title and icon, so a reused holder keeps nothing from an earlier category.
 */
package app

import app.ResourceProvider as StringProvider
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.BrowseCategory
import java.lang.reflect.Method

/**
 * Built by injection with a string provider, which is used only for the free-classes title; both
 * views are resolved through delegatedViewFinder.
 */
class BrowseCategoryViewHolder @Injectable constructor(
    private val stringProvider: StringProvider
) : DelegatedViewHolder() {

    companion object {
        private var counterA = 0
        private var counterB = 1
        /**
         * Key characters kept in encoded form; decodeString decodes a copy on each call and leaves
         * this array as it was set.
         */
        private var table: CharArray? = null
        /**
         * Encoded row length of the key grid; decodeString decodes it before using it in any
         * index.
         */
        private var tableWidth = '\u0000'
        private var certificateCounter = 0
        private var purchaseCounter = 1

        @JvmField
        val SLOT_COUNT = 8

        init {
            // decodeString reads table and tableWidth, so these must be set before the first bind.
            initTables()
            val i = certificateCounter + 67
            purchaseCounter = i % 128
            val i1 = i % 2
        }

        private fun initTables() {
            table = charArrayOf('\u7dac', '\u7d98', '\u7dad', '\u7dbb')
            tableWidth = '\u4846'
        }

        // Decodes the obfuscated characters of input, pair by pair through the table, into out[0].
        private fun decodeString(length: Int, offset: Byte, input: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // Holds the pair index plus the row and column fields shared with the reflective
            // helpers.
            val state = DecodeState()
            var keys = table
            if (keys != null) {
                val size = keys.size
                val decodedKeys = CharArray(size)
                for (index in 0 until size) {
                    val c = keys[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each looked-up Method is cached under an integer key, so class loading
                        // and getMethod happen once per key and later calls reuse the stored
                        // Method.
                        var method = ReflectiveDecoder.methodCache.get(1950548726)
                        if (method == null) {
                            method = (ReflectiveDecoder.loadClass(
                                View.resolveSize(0, 0),
                                View.resolveSize(0, 0) + 16,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("f", Int::class.java)
                            ReflectiveDecoder.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's failure in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = charValue
                }
                keys = decodedKeys
            }
            val width = tableWidth
            // The width goes through the same cached helper as the keys; its code becomes the row
            // length for every grid index computed below.
            val widthValue = try {
                val args = arrayOf<Any?>(width.code)
                var method = ReflectiveDecoder.methodCache.get(1950548726)
                if (method == null) {
                    val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectiveDecoder.loadClass(
                        resolveSizeAndState,
                        15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("f", Int::class.java)
                    ReflectiveDecoder.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val limit: Int
            // With an odd length, one character has no partner, so it is only shifted back by
            // offset and left out of the pair loop. For length 5, limit is 4: pairs (0,1) and
            // (2,3) go through the grid and index 4 is shifted.
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (input[limit].code - offset).toChar()
                val i3 = counterA + 101
                counterB = i3 % 128
                val i4 = i3 % 2
            } else {
                limit = length
            }
            if (limit > 1) {
                state.index = 0
                // limit is even here, so index + 1 always stays inside input.
                while (state.index < limit) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the grid; both characters are only
                    // shifted back by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper receives the shared state and the decoded width; the row and
                        // column fields compared below are read from that state after it returns.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, widthValue.code, state, state, widthValue.code, state,
                                state, widthValue.code, state, state, widthValue.code, state
                            )
                            var method = ReflectiveDecoder.methodCache.get(-748540928)
                            if (method == null) {
                                method = (ReflectiveDecoder.loadClass(
                                    android.os.Process.myTid() shr 22,
                                    16 - Color.green(0),
                                    (TextUtils.getTrimmedLength("") + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "g", Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectiveDecoder.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: another helper supplies the first index, and the second is
                        // computed as row times width plus column; with a width of 5, row 2 column
                        // 3 is index 13.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, widthValue.code, widthValue.code, state, state,
                                    widthValue.code, widthValue.code, state, widthValue.code, state
                                )
                                var method = ReflectiveDecoder.methodCache.get(577339667)
                                if (method == null) {
                                    method = (ReflectiveDecoder.loadClass(
                                        TextUtils.getOffsetAfter("", 0),
                                        View.combineMeasuredStates(0, 0) + 16,
                                        (KeyEvent.keyCodeFromString("") + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "i", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectiveDecoder.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * widthValue.code + state.secondColumn
                            result[state.index] = keys!![firstIndex]
                            result[state.index + 1] = keys!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val i3 = counterA + 7
                            counterB = i3 % 128
                            val i4 = i3 % 2
                            // Same row: each column moves one step left and wraps around. Adding
                            // width - 1 before the modulo keeps the result non-negative, so with
                            // width 5, column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + widthValue.code - 1) % widthValue.code
                            state.secondColumn = (state.secondColumn + widthValue.code - 1) % widthValue.code
                            val firstIndex = state.firstRow * widthValue.code + state.firstColumn
                            val secondIndex = state.secondRow * widthValue.code + state.secondColumn
                            result[state.index] = keys!![firstIndex]
                            result[state.index + 1] = keys!![secondIndex]
                        } else {
                            // Different row and column: each character takes the other's column
                            // within its own row, swapping the corners of the rectangle the pair
                            // spans.
                            val firstIndex = state.firstRow * widthValue.code + state.secondColumn
                            val secondIndex = state.secondRow * widthValue.code + state.firstColumn
                            result[state.index] = keys!![firstIndex]
                            result[state.index + 1] = keys!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The fixed mask is applied last to every character, including the ones only shifted
            // by offset.
            for (k in 0 until length) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            // The result goes back through out, because the function returns nothing.
            out[0] = String(result)
        }
    }

    /**
     * Found through delegatedViewFinder by its view id and typed as SimpleDraweeView so that it
     * can load either a resource or a URI.
     */
    private val icon: SimpleDraweeView by delegatedViewFinder.findView(
        ViewsR.id.fitness_discipline_icon,
        SimpleDraweeView::class
    )
    private val title: TextView by delegatedViewFinder.findView(
        ViewsR.id.fitness_discipline_title,
        TextView::class
    )

    /**
     * Shows the category's own name and icon URL, except for the one slug equal to the decoded
     * constant, which gets a fixed string and a local drawable.
     */
    fun bindCategory(browseCategory: BrowseCategory) {
        val i = 2 % 2
        val slug = browseCategory.slug
        // makeMeasureSpec(0, 0) returns 0, so length is 4, matching the four encoded characters.
        val length = 4 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val offset = (Color.rgb(0, 0, 0) + 16777339).toByte()
        val encoded = charArrayOf('\u0000', '\u0001', '\u367a', '\u367a')
        val out = arrayOfNulls<Any>(1)
        decodeString(length, offset, encoded, out)
        // Kotlin's == on strings compares content, so the match depends only on the characters and
        // not on interning.
        if (slug == (out[0] as String).intern()) {
            val i2 = purchaseCounter + 19
            certificateCounter = i2 % 128
            val i3 = i2 % 2
            title.setText(stringProvider.getString(StringsR.string.membership_free_freemium_content_free_classes))
            icon.setImageResource(DrawablesR.drawable.browse_category_free)
            val i4 = purchaseCounter + 47
            certificateCounter = i4 % 128
            val i5 = i4 % 2
        } else {
            // Every other slug shows the category's own name and icon URL unchanged.
            title.setText(browseCategory.name)
            icon.setImageURI(browseCategory.iconUrl)
        }
    }
}
