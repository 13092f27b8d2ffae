package o

import kotlin.jvm.internal.Lambda
import androidx.glance.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class ActivityTrendsContentLambda4(
    val widget: ActivityTrendsWidget,
    val state: WidgetModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Which parity branch runs depends only on the shared counters. Both branches call content
        // with the same arguments.
        val i = branchState + 67
        branchSeed = i % 128
        val unit: Unit
        if ((if (i % 2 == 0) 34 else 9) != 9) {
            content(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val i1 = 29 / 0
        } else {
            content(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        return unit
    }

    fun content(scope: RowScope, icon: Composer, i: Int) {
        // 25 comes back only when `_access$000`() is true, so the start call runs only then.
        if ((if (setPopupCallback.`_access$000`()) 25 else 44) == 25) {
            setPopupCallback.cancel(
                -889495428, i, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.Content.<anonymous>.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:100)"
            )
        }
        val modifier = GlanceModifier.cancelAll_3 as GlanceModifier
        // f is shared so the element above and the logo below use the same 24f size.
        val f = 24f
        isMenuVisible.INotificationSideChannel(
            isRemoving.cancel(modifier, `ViewCompat$Api26Impl`.valueOf(f)), icon, 0,
            0
        )
        // The logo resource gets the same 24f value for both dimensions, giving a square. 0 and
        // null fill the middle arguments, and 56 and 24 are the trailing flags.
        getColumnIndex.valueOf(
            getColumnIndex.cancel(R.drawable.raltabex_logo_white),
            "",
            isRemoving.valueOf(
                GlanceModifier.cancelAll_3 as GlanceModifier, `ViewCompat$Api26Impl`.valueOf(f),
                `ViewCompat$Api26Impl`.valueOf(f)
            ), 0, null, icon, 56, 24
        )
        val frame = widget
        // durationInDays is passed straight to widget.tabbedTopBar as the period the bar is built
        // for.
        val stateValue = state.durationInDays
        // The tab bar modifier starts from a 50f-sized base and then gets four values, 14, 6, 14
        // and 0, through isAdded.cancelAll.
        val sizedModifier = isRemoving.cancelAll(
            isRemoving.cancelAll(GlanceModifier.cancelAll_3 as GlanceModifier),
            `ViewCompat$Api26Impl`.valueOf(50f)
        )
        val f1 = 14f
        frame.tabbedTopBar(
            stateValue,
            isAdded.cancelAll(
                sizedModifier, `ViewCompat$Api26Impl`.valueOf(f1), `ViewCompat$Api26Impl`.valueOf(6f),
                `ViewCompat$Api26Impl`.valueOf(f1), `ViewCompat$Api26Impl`.valueOf(0f)
            ), icon, 512, 0
        )
        // 47 comes back only when the flag is false, so onTransact runs exactly when the start
        // call above ran, provided the flag did not change in between.
        if ((if (setPopupCallback.`_access$000`()) 2 else 47) != 47) {
            val i1 = branchSeed + 3
            branchState = i1 % 128
            val i2 = i1 % 2
            setPopupCallback.onTransact()
            val i3 = branchSeed + 105
            branchState = i3 % 128
            val i4 = i3 % 2
        }
    }

    companion object {
        // Counters feeding the opaque branch conditions
        private var branchSeed = 1
        private var branchState = 0
    }
}
