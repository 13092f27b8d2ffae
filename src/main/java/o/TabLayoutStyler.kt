/*
 * Restyles a TabLayout's tabs so they sit top-aligned, with spacing taken from browse dimension
 * resources. styleTabs walks each tab view inside the layout's first child, clears its padding,
 * wraps its height and sets its start and end margins. Edge tabs get the outer paddings, and each
 * inner gap gets half of tabSpacing on either side. Only tabs present at call time are styled,
 * because the loop reads the current tabCount.
 */
package o

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class TabLayoutStyler @InjectConstructor constructor(
    private val dimens: DimensionProvider
) : BaseTabLayoutStyler() {

    fun styleTabs(tabLayout: TabLayout) {
        val leftPadding = dimens.pixelSize(BrowseResources.dimen.browse_programs_minimum_padding_left)
        val rightPadding = dimens.pixelSize(BrowseResources.dimen.browse_programs_minimum_padding_right)
        val topMargin = dimens.pixelSize(BrowseResources.dimen.browse_programs_tabs_tab_button_top_margin)
        val horizontalPadding = dimens.pixelSize(BrowseResources.dimen.browse_programs_tabs_tab_button_horizontal_padding)
        val interTabMargin = tabSpacing() / 2

        for (i in 0 until tabLayout.tabCount) {
            val root = tabLayout.getChildAt(0) as LinearLayout
            root.gravity = Gravity.START or Gravity.TOP

            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i) as LinearLayout
            tabView.setPadding(0, 0, 0, 0)

            // The first tab subtracts the button padding from the left inset, e.g. 24 − 8 = 16. A
            // lone tab gets both edge margins.
            val startSpacing = if (i == 0) leftPadding - horizontalPadding else interTabMargin
            val endSpacing = if (i == tabLayout.tabCount - 1) rightPadding else interTabMargin
            (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(startSpacing, topMargin, endSpacing, 0)
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP
            }
            tabView.gravity = Gravity.TOP
            tabView.requestLayout()
        }
    }

    /**
     * Gap between tab texts minus both buttons' paddings, e.g. 24 − 2×8 = 8, giving an
     * interTabMargin of 4 per side. An odd result loses a pixel to integer division.
     */
    private fun tabSpacing(): Int =
        dimens.pixelSize(BrowseResources.dimen.browse_programs_tabs_horizontal_space_between_tabs_text) -
                2 * dimens.pixelSize(BrowseResources.dimen.browse_programs_tabs_tab_button_horizontal_padding)
}
