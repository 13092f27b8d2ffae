/*
 * Renders a WidgetModel.Message as one performPause.values text call, built from the message
 * string, a modifier and a style made of fixed numbers.
 */
package o

import androidx.glance.GlanceModifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * Content of the error state: renders the error message as text.
 */
internal class `AnimatedImageFrame$3`(
    private val error: WidgetModel.Message
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2 && composer.read()) {
            // Only IconCompatParcelizer runs here, and the early return also bypasses both
            // setPopupCallback calls.
            composer.IconCompatParcelizer()
            return
        }
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(
                1458413779, changed, -1,
                "com.example.callisto.widgets.daystats.ActivityTrendsWidget.Error.<anonymous> (ActivityTrendsWidget.kt:161)"
            )
        }
        // The style uses the same 124 and trailing null as the stats card title, but with size 16
        // instead of 12 and a color from createBitmap.cancelAll() instead of cancel().
        performPause.values(
            error.message,
            isAdded.cancelAll(isRemoving.valueOf(GlanceModifier.cancelAll_3), `ViewCompat$Api26Impl`.valueOf(24)),
            performPrimaryNavigationFragmentChanged(
                performResume.valueOf(createBitmap.cancelAll()),
                `ViewCompat$FocusRelativeDirection`.valueOf(`ViewCompat$NestedScrollType`.values(16)),
                null, null, null, null, null, 124, null
            ),
            0, composer, 0, 8
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}
