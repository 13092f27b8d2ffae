package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class TabbedTopBarLambda1(
    val widget: ActivityTrendsWidget,
    val selection: Int,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = branchSeed + 29
        branchState = i % 128
        val unit: Unit
        // 33 is chosen for odd i. Both branches call monthlyTab the same way.
        if ((if (i % 2 != 0) 33 else 17) != 17) {
            monthlyTab(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
            val i1 = 16 / 0
        } else {
            monthlyTab(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
        }
        return unit
    }

    fun monthlyTab(icon: Composer, i: Int) {
        // Skips drawing and calls IconCompatParcelizer only when the masked flag bits equal 2 and
        // icon.read() is true.
        if ((i and 0xb) == 2 && icon.read()) {
            icon.IconCompatParcelizer()
            val i1 = branchState + 37
            branchSeed = i1 % 128
            val i2 = i1 % 2
        } else {
            if ((if (setPopupCallback.`_access$000`()) 1 else 0) != 0) {
                val i1 = branchSeed + 5
                branchState = i1 % 128
                val i2 = i1 % 2
                // Start key 772960172 belongs to this tab; the weekly and quarterly tabs use their
                // own keys.
                setPopupCallback.cancel(
                    772960172, i, -1,
                    "com.example.callisto.widgets.daystats.ActivityTrendsWidget.TabbedTopBar.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:293)"
                )
                val i3 = branchSeed + 123
                branchState = i3 % 128
                val i4 = i3 % 2
            }
            // The flag word moves bits 1..3 of changed to bits 7..9 and ORs in 0x8030. So changed
            // = 2 gives 0x80 | 0x8030 = 0x80B0, and changed = 0 gives 0x8030.
            widget.activityTrendsTab(
                R.string.activity_trends_widget_monthly_tab_title, 30,
                selection, isRemoving.values(GlanceModifier.cancelAll_3 as GlanceModifier), icon,
                ((changed shl 6) and 0x380) or 0x8030, 0
            )
            // 61 comes back only when the flag is true, so onTransact closes the start call above.
            // Both parities call onTransact.
            if ((if (setPopupCallback.`_access$000`()) 61 else 37) != 37) {
                val i1 = branchState + 77
                branchSeed = i1 % 128
                if (i1 % 2 == 0) {
                    setPopupCallback.onTransact()
                    (null as Any?)!!.hashCode()
                } else {
                    setPopupCallback.onTransact()
                }
            }
        }
    }

    companion object {
        // Counters feeding the opaque branch conditions
        private var branchSeed = 1
        private var branchState = 0
    }
}
