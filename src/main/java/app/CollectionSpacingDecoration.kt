/*
 * Computes per-item spacing for a RecyclerView grid of collection items. For each child view,
 * getItemOffsets looks up the GridItem behind it and reads three values from SpacingCalculator for
 * the parent's measured width: outer, inner and bottom spacing. It also reads a top spacing from a
 * dimension resource, then writes all four into the offset Rect. Items per row are one integer
 * resource, read through columnCount, divided by another, read through spanCount. Only items in
 * the final row of the final group get bottom spacing, as decided by shouldCheck and verifyIndex.
 * Every method advances the two companion counters, which all instances share, so the branch a
 * call takes depends on earlier calls.
 */
package app

import o.LayoutMode
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider

/**
 * Holds the spacing calculator, the resource source for integers and dimensions, and a LayoutMode
 * provider. The provider is queried on every offset pass, so a changed mode takes effect at the
 * next layout.
 */
class CollectionSpacingDecoration @Injectable constructor(private val layout: SpacingCalculator, private val provider: Provider<LayoutMode>, private val helper: ResourceProvider) : RecyclerView.ItemDecoration() {

    /**
     * Returns the integer resource program_collection_detail_class_span. Items per row divide the
     * column count by this value, so it must be nonzero or the integer division elsewhere throws
     * ArithmeticException.
     */
    private fun spanCount(): Int {
        val kuy = 2 % 2
        val step = counter + 21
        companionObject = step % 128
        if (step % 2 == 0) {
            helper.getInteger(R.integer.program_collection_detail_class_span)
            (null as Any).hashCode()
            throw NullPointerException()
        } else {
            return helper.getInteger(R.integer.program_collection_detail_class_span)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val kuy = 2 % 2
        val step = companionObject + 45
        counter = step % 128
        val parity = step % 2
        // A child that is being removed, or is not yet bound, has no adapter position. It gets no
        // offsets, and outRect stays as RecyclerView passed it.
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        // The adapter must be a CollectionAdapter and the item at this position a GridItem. Any
        // other type makes these casts throw ClassCastException.
        val adapter = (parent.adapter as CollectionAdapter).itemAt(pos)
        val any = adapter as GridItem

        // Spacing scales with the parent's measured width. Before the first measure pass this is
        // 0, and the calculator receives 0.
        val screenWidth = parent.measuredWidth
        // The value called left is the outer spacing and the value called right is the inner
        // spacing; the branches below swap them depending on row position.
        var i = layout.outerSpacing(screenWidth)
        val left = i
        i = layout.innerSpacing(screenWidth)
        val right = i
        val topSpacing = helper.getDimensionPixelSize(R.dimen.program_details_class_top_spacing)
        val width: Int
        // Only an item in the last row of the last group gets bottom spacing; every other item
        // gets 0 below it.
        if (shouldCheck(any)) {
            i = layout.bottomSpacing(screenWidth)
            val bottomStep = companionObject + 125
            counter = bottomStep % 128
            if (bottomStep % 2 != 0) {
                val trap = 4 % 4
            }
            width = i
        } else {
            width = 0
        }
        // In Symmetric mode both sides get the outer spacing. Otherwise the first item of a row
        // gets outer spacing on the left and inner on the right, and the other items in the row
        // mirror that. With outer 16 and inner 8, a first-in-row item gets left 16, right 8, and
        // its neighbour gets left 8, right 16.
        if (provider.get() == LayoutMode.Symmetric) {
            val symmetricStep = counter + 115
            companionObject = symmetricStep % 128
            if (symmetricStep % 2 != 0) {
                outRect.set(left, topSpacing, left, width)
            } else {
                outRect.set(left, topSpacing, left, width)
                val trap = 2 / 0
            }
        } else if (isFirstInRow(any)) {
            val rowStep = counter + 69
            companionObject = rowStep % 128
            if (rowStep % 2 == 0) {
                outRect.set(left, topSpacing, right, width)
                val trap = 70 / 0
            } else {
                outRect.set(left, topSpacing, right, width)
            }
            val next = counter + 15
            companionObject = next % 128
            val nextParity = next % 2
        } else {
            outRect.set(right, topSpacing, left, width)
        }
    }

    private fun isFirstInRow(any: GridItem): Boolean {
        val kuy = 2 % 2
        val index = any.index()
        var result = true
        var matched = false
        // First in row means index is a multiple of the items per row (columnCount / spanCount),
        // for example indices 0, 2 and 4 with 4 columns and span 2.
        if (index % ((columnCount(arrayOf<Any?>(this), -385593415, 385593415,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this) as Int) as Int) / spanCount()) == 0) {
            var current = companionObject
            val step = current + 5
            counter = step % 128
            if (step % 2 != 0) {
                result = false
            }
            current += 121
            counter = current % 128
            if (current % 2 != 0) {
                val trap = 4 % 3
            }
            matched = result
        } else {
            val step = counter + 63
            companionObject = step % 128
            if (step % 2 == 0) {
                val trap = 5 % 2
            }
        }
        // When the index test fails this stays false; when it passes, it takes whatever result
        // held after the counter step.
        return matched
    }

    // True when the item is in the same row as the last item.
    private fun GridItem.verifyIndex(): Boolean {
        val kuy = 2 % 2
        val step = counter + 65
        companionObject = step % 128
        val parity = step % 2
        var result = true
        // The last row number is (itemCount - 1) divided by items per row. With 5 items and 2 per
        // row that is row 2, so index 4 (row 2) matches and index 3 (row 1) does not.
        val i = ((GridItem.itemCount(arrayOf<Any?>(this), 433869319, -433869319,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Int) - 1) / ((columnCount(arrayOf<Any?>(this@CollectionSpacingDecoration),
            -385593415, 385593415,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this@CollectionSpacingDecoration) as Int) as Int) / spanCount())
        if (index() / ((columnCount(arrayOf<Any?>(this@CollectionSpacingDecoration), -385593415, 385593415,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, this@CollectionSpacingDecoration) as Int) as Int) / spanCount()) == i) {
            val matchStep = companionObject + 77
            counter = matchStep % 128
            val matchParity = matchStep % 2
        } else {
            result = false
        }
        val next = companionObject + 113
        counter = next % 128
        val nextParity = next % 2
        return result
    }

    /**
     * Compares the item's group index with its group count to decide whether the item sits in the
     * final group. Only then does the row test in verifyIndex decide the result; an item in any
     * other group yields false.
     */
    private fun shouldCheck(any: GridItem): Boolean {
        val kuy = 2 % 2
        val step = counter + 79
        companionObject = step % 128
        val isLastGroup = if (step % 2 == 0) {
            any.groupIndex() == any.groupCount()
        } else {
            any.groupIndex() == any.groupCount() - 1
        }
        if (isLastGroup) {
            return any.verifyIndex()
        }
        val next = counter + 121
        companionObject = next % 128
        if (next % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return false
    }

    private fun currentColumnCount(): Int {
        return columnCount(arrayOf<Any?>(this), -385593415, 385593415,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Int
    }

    /**
     * The counters live in the companion, so every decoration instance shares them. Each offset
     * pass and each span or column lookup moves them.
     */
    companion object {
        // Branch counters; their parity picks the path taken.
        private var counter: Int = 0
        private var companionObject: Int = 1

        // Reads the grid's span count for the decoration in args[0]; the int arguments are not used.
        @JvmStatic
        fun columnCount(args: Array<Any?>, tag: Int, check: Int, hash: Int): Any {
            return resolveColumnCount(args)
        }

        /**
         * Reads program_collection_detail_span_count through the helper of the decoration passed
         * as the first array element. args must hold a CollectionSpacingDecoration at index 0, or
         * the cast throws.
         */
        private fun resolveColumnCount(args: Array<Any?>): Any {
            val decoration = args[0] as CollectionSpacingDecoration
            val kuy = 2 % 2
            val step = counter + 27
            companionObject = step % 128
            if (step % 2 == 0) {
                decoration.helper.getInteger(R.integer.program_collection_detail_span_count)
                throw NullPointerException()
            }
            val spanCount = decoration.helper.getInteger(R.integer.program_collection_detail_span_count)
            val next = companionObject + 49
            counter = next % 128
            if (next % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return spanCount
        }
    }
}
