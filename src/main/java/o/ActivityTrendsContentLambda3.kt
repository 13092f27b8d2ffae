package o

import com.calmevan.callisto.MainActivity
import kotlin.jvm.internal.Lambda
import androidx.glance.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class ActivityTrendsContentLambda3(
    val widget: ActivityTrendsWidget,
    val state: WidgetModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 arrives boxed and is unwrapped through Number.toInt(), so any numeric box is
        // accepted.
        val i = branchState + 77
        branchSeed = i % 128
        val i1 = i % 2
        content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val i2 = branchSeed + 39
        branchState = i2 % 128
        val i3 = i2 % 2
        return unit
    }

    fun content(scope: ColumnScope, icon: Composer, i: Int) {
        // z is read once here, but the closing check reads `_access$000`() again, so the start and
        // end only match if the flag stays the same across the call.
        val z = setPopupCallback.`_access$000`()
        val i1 = 1
        // With z true the expression yields 0, which differs from 1, so the start call runs. With
        // z false it yields 1 and the start call is skipped.
        if ((if (z) 0 else 1) != 1) {
            val i2 = branchState + 81
            branchSeed = i2 % 128
            // Both parities issue the same start call, with key -1884177640 and the caller's flag
            // word i.
            if (i2 % 2 == 0) {
                setPopupCallback.cancel(
                    -1884177640, i, -1,
                    "com.example.callisto.widgets.daystats.ActivityTrendsWidget.Content.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:96)"
                )
                val crash = 42 / 0
            } else {
                setPopupCallback.cancel(
                    -1884177640, i, -1,
                    "com.example.callisto.widgets.daystats.ActivityTrendsWidget.Content.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:96)"
                )
            }
            val i3 = branchState + 41
            branchSeed = i3 % 128
            val i4 = i3 % 2
        }
        // The header group: ActivityTrendsContentLambda4 is wrapped under key -889495428 and
        // passed with flags 3072 and 2. It goes alongside a modifier built from the base
        // GlanceModifier and a value from getReturnTransition.values.cancel.cancelAll().
        initState.cancelAll(
            isRemoving.cancelAll(GlanceModifier.cancelAll_3 as GlanceModifier), 0,
            getReturnTransition.values.cancel.cancelAll(),
            setVerticalGravity.cancel(
                icon, -889495428, true,
                ActivityTrendsContentLambda4(widget, state)
            ), icon, 3072, 2
        )
        // Emits an element whose modifier combines the base GlanceModifier, a 1f value and a value
        // from createBitmap.
        isMenuVisible.INotificationSideChannel(
            setScrollable.values(
                isRemoving.cancelAll(
                    isRemoving.cancelAll(GlanceModifier.cancelAll_3 as GlanceModifier),
                    `ViewCompat$Api26Impl`.valueOf(1f)
                ), createBitmap.INotificationSideChannel()
            ), icon, 0, 0
        )
        // The body's modifier carries an action built for MainActivity with one parameter stored
        // under the key "uri". ActivityTrendsContentLambda1 supplies the content under key
        // -1864350218, with flags 384 and 2.
        getRetainInstance.cancel(
            `AccessibilityNodeInfoCompat$TouchDelegateInfoCompat`.cancelAll(
                isRemoving.values(GlanceModifier.cancelAll_3 as GlanceModifier),
                getTargetForRegion.cancel(
                    MainActivity::class.java,
                    getRegionCount.INotificationSideChannel(
                        getMin.valueOf<String>("uri")
                            .valueOf("https://members.callisto.example/featured?source=widget")
                    )
                )
            ), null,
            setVerticalGravity.cancel(
                icon, -1864350218, true,
                ActivityTrendsContentLambda1(state, widget)
            ) as Function2<*, *, *>, icon, 384, 2
        )
        // i1 is 1 here, so the test is true exactly when `_access$000`() is true, mirroring the
        // start check above.
        if ((if (!setPopupCallback.`_access$000`()) 0 else i1) != 0) {
            val i2 = branchSeed + 83
            branchState = i2 % 128
            if (i2 % 2 != 0) {
                setPopupCallback.onTransact()
                val crash = 39 / 0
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
