package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class TabbedTopBarLambda2(
    val widget: ActivityTrendsWidget,
    val selection: Int,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // From the initial branchState 0, branchSeed becomes 25 here. branchState then becomes 66
        // (25 + 41).
        val i = branchState + 25
        branchSeed = i % 128
        val i1 = i % 2
        weeklyTab(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i2 = branchSeed + 41
        branchState = i2 % 128
        if ((if (i2 % 2 != 0) 0 else 1) != 1) {
            val i3 = 56 / 0
            return unit
        }
        return unit
    }

    fun weeklyTab(icon: Composer, i: Int) {
        run skipCheck@{
            // 62 is chosen only when i and 0xb equals 2, so the block is entered exactly on that
            // flag pattern.
            if ((if ((i and 0xb) == 2) 62 else 75) != 75) {
                val i1 = branchSeed + 111
                branchState = i1 % 128
                if (i1 % 2 != 0) {
                    val read = icon.read()
                    val length = (null as Array<Any>?)!!.size
                    if (!read) {
                        // return@skipCheck leaves only the run block, so execution continues to
                        // the drawing code below.
                        return@skipCheck
                    }
                } else if (!icon.read()) {
                    return@skipCheck
                }
                icon.IconCompatParcelizer()
                val i2 = branchState + 107
                branchSeed = i2 % 128
                val i3 = i2 % 2
                // This plain return leaves weeklyTab entirely, so on this path there is no start
                // call, tab or onTransact.
                return
            }
        }
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -446430155, i, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.TabbedTopBar.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:285)"
            )
        }
        // Same remapping as the other tabs. changed = 1 gives (0x40 and 0x380) = 0, so the word is
        // 0x8030. changed = 4 gives 0x100 | 0x8030 = 0x8130.
        widget.activityTrendsTab(
            R.string.activity_trends_widget_weekly_tab_title, 7, selection,
            isRemoving.values(GlanceModifier.cancelAll_3 as GlanceModifier), icon, ((changed shl 6) and 0x380) or 0x8030, 0
        )
        // 19 comes back only when the flag is true; onTransact then closes the start call made
        // with key -446430155.
        if ((if (setPopupCallback.`_access$000`()) 19 else 65) != 65) {
            val i1 = branchState + 3
            branchSeed = i1 % 128
            if (i1 % 2 == 0) {
                setPopupCallback.onTransact()
                val i2 = 86 / 0
            } else {
                setPopupCallback.onTransact()
            }
        }
    }

    companion object {
        // Counters feeding the opaque branch conditions
        private var branchSeed = 1
        private var branchState = 0
    }
}
