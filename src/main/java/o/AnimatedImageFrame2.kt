/*
 * Builds the activity trends layout as three nested composable lambdas, each holding the same
 * widget and ready state and passing them inward unchanged. The outer lambda emits one container
 * whose content is the column lambda. That lambda emits two initState.cancelAll blocks around an
 * isMenuVisible.INotificationSideChannel call, and the first block's content is the row lambda.
 * The row lambda emits two getRetainInstance.cancel cards on one drawable background around the
 * same kind of call. Only the outer lambda checks the changed mask, and each body that runs sits
 * between setPopupCallback.cancel and setPopupCallback.onTransact when `_access$000`() is true.
 */
package o

import androidx.glance.GlanceModifier
import kotlin.jvm.internal.Lambda
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Content of the activity trends widget: a column that lays out the trends rows for [state].
 */
internal class `AnimatedImageFrame$2`(
    private val widget: ActivityTrendsWidget,
    private val state: WidgetModel.Ready
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Masking with 11 ignores the 4 bit, so changed values 2 and 6 both give 2 and take the else
     * branch when composer.read() is true. A value of 3 gives 3, so the body always runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.read()) {
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(
                    -348965598, changed, -1,
                    "com.example.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends.<anonymous> (ActivityTrendsWidget.kt:188)"
                )
            }
            // The key -563172116 given to setVerticalGravity.cancel is the same one the column
            // lambda passes to setPopupCallback.cancel, so keep the two numbers paired when
            // changing either.
            getSharedElementTargetNames.INotificationSideChannel(
                isRemoving.values(GlanceModifier.cancelAll_3), 0, 0,
                setVerticalGravity.cancel(composer, -563172116, true, `AnimatedImageFrame$2$5`(widget, state)),
                composer, 3072, 6
            )
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        } else {
            // On the skip path only this call runs, so neither setPopupCallback call is made.
            composer.IconCompatParcelizer()
        }
    }
}

/**
 * Column content: two rows separated by an 8dp spacer.
 */
internal class `AnimatedImageFrame$2$5`(
    private val widget: ActivityTrendsWidget,
    private val state: WidgetModel.Ready
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    /**
     * Runs its body on every call, with no changed-mask check of its own.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -563172116, changed, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:189)"
            )
        }
        // Both blocks get the same modifier from scope.valueOf, and the order of these three calls
        // is the order in which they are emitted.
        initState.cancelAll(
            isRemoving.cancelAll(scope.valueOf(GlanceModifier.cancelAll_3)), 0, 0,
            setVerticalGravity.cancel(composer, -816733688, true, `AnimatedImageFrame$2$5$5`(widget, state)),
            composer, 3072, 6
        )
        // This call uses isRemoving.cancelAll with valueOf(8), while the row lambda's matching
        // call uses isRemoving.cancel.
        isMenuVisible.INotificationSideChannel(
            isRemoving.cancelAll(GlanceModifier.cancelAll_3, `ViewCompat$Api26Impl`.valueOf(8)),
            composer, 0, 0
        )
        initState.cancelAll(
            isRemoving.cancelAll(scope.valueOf(GlanceModifier.cancelAll_3)), 0, 0,
            setVerticalGravity.cancel(composer, -266147599, true, TrendsCardOuter(widget, state)),
            composer, 3072, 6
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}

/**
 * Row content: two cards on the card background separated by an 8dp spacer.
 */
internal class `AnimatedImageFrame$2$5$5`(
    private val widget: ActivityTrendsWidget,
    private val state: WidgetModel.Ready
) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                -816733688, changed, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends.<anonymous>.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:192)"
            )
        }
        // Both cards pass the same background drawable and 0, 2, null to setScrollable.values, and
        // differ only in their key and content lambda.
        getRetainInstance.cancel(
            setScrollable.values(
                isRemoving.cancel(scope.INotificationSideChannel(GlanceModifier.cancelAll_3)),
                getColumnIndex.cancel(R.drawable.widget_activity_trends_card_background),
                0, 2, null
            ),
            null,
            setVerticalGravity.cancel(composer, -1758185366, true, TrendsCardPrimary2(widget, state)),
            composer, 384, 2
        )
        isMenuVisible.INotificationSideChannel(
            isRemoving.cancel(GlanceModifier.cancelAll_3, `ViewCompat$Api26Impl`.valueOf(8)),
            composer, 0, 0
        )
        getRetainInstance.cancel(
            setScrollable.values(
                isRemoving.cancel(scope.INotificationSideChannel(GlanceModifier.cancelAll_3)),
                getColumnIndex.cancel(R.drawable.widget_activity_trends_card_background),
                0, 2, null
            ),
            null,
            setVerticalGravity.cancel(composer, -1012640237, true, TrendsCardOuter2(widget, state)),
            composer, 384, 2
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}
