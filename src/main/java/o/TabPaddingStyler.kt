package o

import android.view.Gravity
import app.setMarginEnd
import app.setMarginStart
import app.setPaddingBottom
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class TabPaddingStyler @InjectConstructor constructor(
    private val resolver: DimenResolver
) {
    fun setupTabs(
        tabLayout: TabLayout,
        tabPadding: Int = R.dimen.xSmall_8dp
    ) {
        val dimen = resolver.resolveDimen(tabPadding)
        tabLayout.forEachTab { index, _ ->
            // The first child of a TabLayout is the strip holding the tab views.
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(index) as LinearLayout
            tabView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            tabView.setPaddingBottom(dimen)
        }
    }

    fun applyTabSetup(
        tabLayout: TabLayout,
        tabPadding: Int
    ) {
        val margin = resolver.resolveDimen(tabPadding)
        val tabCount = tabLayout.tabCount
        tabLayout.forEachTab { index, _ ->
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(index) as LinearLayout
            // With a single tab both checks pass, so that tab gets start and end margins.
            if (index == 0) {
                tabView.setMarginStart(margin)
            }
            if (index == tabCount - 1) {
                tabView.setMarginEnd(margin)
            }
        }
    }

    fun applyTabMargins(
        tabLayout: TabLayout,
        gravity: Int,
        tabMargin: Int,
        edgeMargin: Int,
        bottomMargin: Int
    ) {
        // Neighbouring tabs each take half, so the gap between two tabs is tabMargin: 16 gives 8
        // per side. Odd values lose a pixel: 17 gives 8.
        val halfMargin = tabMargin / 2
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            (tabLayout.getChildAt(0) as LinearLayout).gravity = gravity
            val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i) as LinearLayout
            val start = if (i == 0) {
                edgeMargin
            } else {
                halfMargin
            }
            // A lone tab gets edgeMargin on both sides.
            val end = if (i == tabLayout.tabCount - 1) {
                edgeMargin
            } else {
                halfMargin
            }
            val backgroundLayoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            backgroundLayoutParams.setMargins(start, 0, end, 0)
            backgroundLayoutParams.height = resolver.resolveDimen(R.dimen.huge_40dp)
            backgroundLayoutParams.gravity = 80
            tabView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            tabView.setPaddingBottom(bottomMargin)
            tabView.requestLayout()
        }
    }
}
