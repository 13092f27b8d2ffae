/*
 * Configures a horizontal Epoxy category bar: after the views are bound it installs a centering
 * layout manager and a spacing decoration, and it registers an observer that scrolls to the
 * selected category. Incoming data is reordered before it reaches the base delegate, so categories
 * whose slug is in a fixed list come first, ranked by CategoryOrderComparator. A scroll to a
 * category first jumps to the item and then leaves centering to a ScrollToCategoryRunnable. That
 * runnable runs once before the next draw, when the item's width can be measured. The companion
 * helpers build the slug strings from packed int and char arrays, doing each step through
 * reflected methods cached in ReflectionCache.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.CenterLayoutManager
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * The injected controller goes to the base delegate and is also read back in scrollToSelected, so
 * both work on the same instance.
 */
class CategoryBarDelegate @Inject constructor(
    private val controller: BrowseCategoryEpoxyController,
    private val dimensions: DimensionUnits,
    private val spacing: SpacingDecoration
) : EpoxyRecyclerDelegate(controller) {

    override fun onViewsBound(boundViews: BoundViews) {
        // The base call comes first; only then is recyclerView configured and the observer
        // registered.
        super.onViewsBound(boundViews)
        recyclerView.run {
            // reverseLayout is false, so index 0 sits at the start of the horizontal bar.
            layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(spacing)
        }

        // Each time the observer fires, its Boolean is passed straight through as smoothScroll.
        CategoryObserver.observe(recyclerView, controller) {
            scrollToSelected(it)
        }
    }

    /**
     * Does nothing when the controller has no data yet or no category is selected, because
     * indexOfFirst then returns -1. When smoothScroll is true, it uses scrollToCategory, which
     * jumps to the item and then centers it. When it is false, it calls smoothScrollToPosition,
     * which animates but applies no centering offset.
     */
    private fun scrollToSelected(smoothScroll: Boolean) {
        val currentModel = controller.currentData() ?: return
        val selectedIndex = currentModel.categories.indexOfFirst { it.isSelected }

        if (selectedIndex != -1) {
            if (smoothScroll) {
                scrollToCategory(selectedIndex)
            } else {
                recyclerView.smoothScrollToPosition(selectedIndex)
            }
        }
    }

    private fun scrollToCategory(position: Int) {
        recyclerView.run {
            // The jump makes the layout manager lay out the target item, so the pre-draw runnable
            // can find its view and measure its width.
            scrollToPosition(position)

            // Both dimensions are turned into pixels here and passed by value. paddingLeft fills
            // the runnable's padding slot and paddingRight fills its itemSpacing slot.
            val paddingRight = dimensions.toPixels(R.dimen.browse_category_bar_item_spacing)
            val paddingLeft = dimensions.toPixels(R.dimen.browse_category_bar_padding)

            // Centers the chosen item once the bar is about to be drawn.
            OneShotPreDrawListener.add(
                this,
                ScrollToCategoryRunnable(this, this@CategoryBarDelegate, position, paddingLeft, paddingRight)
            )
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
        // This only updates the decoration; cached item offsets are refreshed in
        // onLayoutInvalidated.
        spacing.applyTo(width, height)
    }

    override fun onLayoutInvalidated() {
        super.onLayoutInvalidated()
        // RecyclerView caches decoration insets for each item, so they must be marked dirty here
        // or the old spacing would stay on screen.
        invalidateDecorations()
    }

    private fun invalidateDecorations() {
        recyclerView.invalidateItemDecorations()
    }

    fun scrollToSelected() {
        // Public entry point, which always takes the jump-then-center path.
        scrollToSelected(smoothScroll = true)
    }

    override fun setData(value: CategoryModel) {
        // The base only ever receives the reordered list, so a selected index found later is a
        // position in the sorted order.
        super.setData(
            CategoryModel(value.categories.sortedByOrder())
        )
    }

    private companion object {
        /**
         * Source of the round keys for decodeBlocks; each entry passes through a reflected
         * int-to-int method before use.
         */
        private val decodeKeys = intArrayOf()
        /**
         * XORed with a second constant in decodeChars to form the mask applied to every decoded
         * value.
         */
        private const val CHAR_KEY_MASK = -3614020142539939959L

        // Decodes a string stored as pairs of 32-bit blocks, run through 16 keyed rounds.
        private fun decodeBlocks(length: Int, data: IntArray): String {
            // state carries the pair index and the left and right halves, and it is passed as an
            // argument to the reflected round and step methods.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars are produced for each input int; length later trims the result to its
            // meaningful prefix.
            val decoded = CharArray(data.size * 2)
            var keys = decodeKeys
            val unmaskedKeys = IntArray(keys.size)
            // Each key is changed by a static reflected method that takes an int. The Method is
            // cached under a fixed id in ReflectionCache, so later calls skip the class lookup.
            for (i in keys.indices) {
                unmaskedKeys[i] = try {
                    var method = ReflectionCache.methods[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950667890] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target method, so the underlying
                    // cause is rethrown instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            keys = unmaskedKeys
            // The array from the first pass is used only for its size; the keys from this second
            // pass are the ones copied into roundKeys.
            val roundKeys = IntArray(keys.size)
            val sourceKeys = decodeKeys
            val copiedKeys = IntArray(sourceKeys.size)
            for (i in sourceKeys.indices) {
                copiedKeys[i] = try {
                    var method = ReflectionCache.methods[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            AudioTrack.getMaxVolume().compareTo(0.0f) + 15,
                            (58394 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950667890] = method
                    }
                    (method as Method).invoke(null, sourceKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(copiedKeys, 0, roundKeys, 0, keys.size)
            state.index = 0
            // Each pass uses two ints as one 64-bit block. Inside the body, only the reflected
            // step call at the end can change state.index.
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit chars and then joined back. For
                // example, 0x00010002 becomes the chars 0x0001 and 0x0002, which rebuild left as
                // 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are reversed before the rounds and reversed back after the block, so
                // each block starts from the same key order.
                BlockCipherState.reverseKeys(roundKeys)
                // Each of the sixteen rounds XORs left with a round key, mixes it, and has the
                // reflected method compute a new value. The halves are then shifted, so that value
                // becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1236057948]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                Color.argb(0, 0, 0, 0) + 16,
                                (58393 - Process.getGidForName("")).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This undoes the final round's swap and then XORs in keys 16 and 17, so roundKeys
                // must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // The chars are written at twice the block index: index 0 fills chars 0 to 3, and
                // index 2 fills chars 4 to 7.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[-279142732]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1 - SystemClock.elapsedRealtime().compareTo(0L),
                            (Process.myPid() shr 22) + 16,
                            (SystemClock.elapsedRealtime().compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the String, which drops any trailing chars from
            // the last block.
            return String(decoded, 0, length)
        }

        // Decodes a string stored as masked characters.
        private fun decodeChars(key: Int, data: CharArray): String {
            // state carries the key and the current index into the reflected methods.
            val state = CharCipherState()
            state.key = key
            val length = data.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val encoded = data[state.index].code
                // Each char code is turned into a Long by a reflected method that is given the
                // code and the state.
                val value = try {
                    var method = ReflectionCache.methods[-1629093975]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1629093975] = method
                    }
                    (method as Method).invoke(null, encoded, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value xor (CHAR_KEY_MASK xor 0x4f122820fd3855ffL)
                // Inside this loop, state.index can change only within this reflected call.
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each Long as a char. It reuses the same
            // reflected step, so it walks the indices the same way as the first pass.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }

    // Categories whose slug is in this list come first, in list order; the rest keep their order after them.
    private fun List<BrowseCategory>.sortedByOrder(): List<BrowseCategory> {
        // The list is rebuilt and decoded again on every call. intern returns one shared instance
        // for equal text. The first argument of decodeBlocks is the output length, and the first
        // argument of decodeChars is its key.
        val slugs = listOf(
            decodeBlocks(3 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(1106315587, -839417751)).intern(),
            decodeChars(57678 - Process.getGidForName(""), charArrayOf()).intern(),
            decodeChars((Process.myPid() shr 22) + 49117, charArrayOf()).intern(),
            decodeChars(29191 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern(),
            decodeBlocks(7 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), intArrayOf()).intern(),
            decodeChars(44987 - (Process.myTid() shr 22), charArrayOf()).intern(),
            decodeChars(TypedValue.complexToFloat(0).compareTo(0.0f) + 52379, charArrayOf()).intern(),
            decodeChars(21340 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern(),
            decodeBlocks(7 - ExpandableListView.getPackedPositionGroup(0L), intArrayOf()).intern(),
            decodeChars(31541 - View.combineMeasuredStates(0, 0), charArrayOf()).intern(),
            decodeChars((ViewConfiguration.getTapTimeout() shr 16) + 36217, charArrayOf()).intern(),
            decodeBlocks(View.resolveSize(0, 0) + 8, intArrayOf()).intern(),
            decodeChars(TextUtils.getOffsetAfter("", 0) + 46073, charArrayOf()).intern()
        )
        // The ranks come from indexOf, so if a slug appears twice in the list, only its first
        // position counts.
        return this.sortedWith(CategoryOrderComparator(slugs))
    }
}
