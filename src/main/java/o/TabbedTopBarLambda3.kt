package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class TabbedTopBarLambda3(
    val widget: ActivityTrendsWidget,
    val selection: Int,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = branchSeed + 101
        branchState = i % 128
        val i3 = i % 2
        quarterlyTab(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i4 = branchState + 43
        branchSeed = i4 % 128
        if ((if (i4 % 2 == 0) 29 else 10) != 10) {
            val i5 = 18 / 0
            return unit
        }
        return unit
    }

    fun quarterlyTab(icon: Composer, i: Int) {
        val i1 = branchSeed + 57
        branchState = i1 % 128
        // On an even counter this is the usual test, (i and 0xb) == 2. On an odd counter it tests
        // (i or 0x12) == 3, which can never hold because the OR always sets bit 0x10, so that
        // parity always draws.
        if (if (i1 % 2 != 0) (if ((i or 0x12) == 3) 62 else 78) != 78 else (if ((i and 0xb) == 2) 1 else 0) != 0) {
            // If read() returns false, the code updates the counters and falls through to draw the
            // tab.
            if (icon.read()) {
                icon.IconCompatParcelizer()
                return
            }
            val i2 = branchSeed + 87
            branchState = i2 % 128
            val i3 = i2 % 2
        }
        if (setPopupCallback.`_access$000`()) {
            val i2 = branchState + 17
            branchSeed = i2 % 128
            val i3 = i2 % 2
            // Start key -1312882643 belongs to this tab alone.
            setPopupCallback.cancel(
                -1312882643, i, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.TabbedTopBar.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:301)"
            )
        }
        // For example, changed = 2 yields (0x80 and 0x380) or 0x8030 = 0x80B0 as the flag word.
        widget.activityTrendsTab(
            R.string.activity_trends_widget_quarterly_tab_title,
            90, selection, isRemoving.values(GlanceModifier.cancelAll_3 as GlanceModifier), icon, ((changed shl 6) and 0x380) or 0x8030, 0
        )
        // onTransact runs under the same check as the start call, closing it when the flag is
        // true.
        if (setPopupCallback.`_access$000`()) {
            val i2 = branchState + 93
            branchSeed = i2 % 128
            val i3 = i2 % 2
            setPopupCallback.onTransact()
        }
    }

    companion object {
        // Counters feeding the opaque branch conditions
        private var branchSeed = 1
        private var branchState = 0
    }
}
