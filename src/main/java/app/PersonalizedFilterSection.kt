/*
 * Shows the PolarisModuleItem entries as a carousel of filter chips inside a
 * PersonalizedFilterRow. createView only builds the row. bind measures the space between the row
 * root's start and end margins, derives one chip width from it, and gives the row one
 * FilterChipItem per item. diffKeys reports the items together with the screen width captured at
 * construction. Each chip receives invokeSetup, through which it can hand this section to onSetup.
 * The counters live in the companion object, so all instances share them.
 */
package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.calmevan.featured.digital.view.PersonalizedFilterRow
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.dto.polaris.PolarisModuleItem

class PersonalizedFilterSection(
    private val idPrefix: String,
    private val items: List<PolarisModuleItem>,
    private val style: FilterStyle,
    private val dimens: DimensionProvider,
    private val listener: FilterListener,
    private val onAction: (Boolean, String, NavigationSource, Int) -> Unit,
    private val onSetup: (ListItem<*>) -> Unit,
    onRefresh: () -> Unit
) : ViewListItem<PersonalizedFilterRow>(idPrefix, onRefresh) {
    override fun isFullSpan(): Boolean {
        val i = 2 % 2
        val i2 = counterA + 39
        counterB = i2 % 128
        val i3 = counterB
        val i4 = i2 % 2
        val i5 = i3 + 61
        counterA = i5 % 128
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Built once, when the section is constructed, so the screen width held here is the value
     * dimens reported at that moment; a later width shows up only in a newly constructed section.
     */
    private val keyArray: Array<Any> = arrayOf<Any>(
        items,
        dimens.screenWidth())

    override fun createView(context: Context): PersonalizedFilterRow {
        val i = 2 % 2
        val i2 = counterB + 97
        counterA = i2 % 128
        val i3 = i2 % 2
        val row = createRow(context)
        if (i3 == 0) {
            val i4 = 22 / 0
        }
        val i5 = counterB + 113
        counterA = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 13 / 0
        }
        return row
    }

    override fun bind(view: PersonalizedFilterRow) {
        val i = 2 % 2
        val i2 = counterA + 5
        counterB = i2 % 128
        val i3 = i2 % 2
        bindRow(view)
        val i4 = counterB + 57
        counterA = i4 % 128
        val i5 = i4 % 2
    }

    fun createRow(context: Context): PersonalizedFilterRow {
        val i = 2 % 2
        val personalizedFilterRow = PersonalizedFilterRow(context)
        val i2 = counterA + 23
        counterB = i2 % 128
        val i3 = i2 % 2
        return personalizedFilterRow
    }

    fun bindRow(row: PersonalizedFilterRow) {
        val i = 2 % 2
        val computeWidth = computeWidth(row)
        // Makes one chip per item, in list order. The chip id joins idPrefix and the item id, so
        // "filters_" and "42" give "filters_42". Each item's data must be a PolarisChip, or the
        // cast throws ClassCastException. The width is computed once per bind and shared by all
        // chips.
        val models = items.mapIndexed { index, polarisModuleItem ->
            val i3 = counterB + 11
            counterA = i3 % 128
            val i4 = i3 % 2
            FilterChipItem(
                idPrefix + polarisModuleItem.id,
                polarisModuleItem.data as PolarisChip,
                style,
                computeWidth,
                listener,
                index,
                onAction,
                ::invokeSetup,
                dimens.screenWidth()
            )
        }
        row.setCarouselModels(models)
    }

    private fun computeWidth(row: PersonalizedFilterRow): Int {
        val i = 2 % 2
        val i2 = counterA + 57
        counterB = i2 % 128
        val parity = i2 % 2
        // The row layout must contain R.id.personalized_filter_row_root, because the !! below
        // throws if this lookup returns null.
        val findViewById = row.findViewById<View>(R.id.personalized_filter_row_root)
        val screenWidth = dimens.screenWidth()
        val layoutParams = findViewById!!.layoutParams
        var i3 = 0
        // Margins count only when the params are MarginLayoutParams; otherwise they stay 0.
        // MarginLayoutParamsCompat supplies the start and end margins.
        val marginStart = if (layoutParams !is ViewGroup.MarginLayoutParams) 0 else MarginLayoutParamsCompat.getMarginStart(layoutParams)
        val layoutParams2 = findViewById.layoutParams
        if (layoutParams2 is ViewGroup.MarginLayoutParams) {
            val i4 = counterA + 103
            counterB = i4 % 128
            val i5 = i4 % 2
            i3 = MarginLayoutParamsCompat.getMarginEnd(layoutParams2)
        }
        // The available width is the screen width less both margins, for example 1080 - 16 - 16 =
        // 1048. It is passed together with the wrap-content dimension so the row can size each
        // item.
        val width = row.computeItemWidth(
            screenWidth - marginStart - i3,
            dimens.dimensionPixelSize(R.dimen.personalized_filter_wrap_content))
        val i6 = counterB + 97
        counterA = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
        return width
    }

    private fun invokeSetup() {
        val i = 2 % 2
        val i2 = counterB + 13
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            onSetup(this)
            throw NullPointerException()
        }
        onSetup(this)
        val i3 = counterA + 101
        counterB = i3 % 128
        val i4 = i3 % 2
    }

    override fun diffKeys(): Array<Any> {
        val i = 2 % 2
        val counter = counterB
        val i2 = counter + 123
        counterA = i2 % 128
        val i3 = i2 % 2
        val keys = keyArray
        val i4 = counter + 105
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 10 / 0
        }
        return keys
    }

    companion object {
        // Counters driving the opaque control-flow checks
        private var counterA = 1
        private var counterB = 0
    }
}
