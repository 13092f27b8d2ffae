/*
 * Composable body wrapped by TrendsWidgets.iconContent: it returns early when the composer is
 * skipping, otherwise emits its content between trace markers that appear only while tracing is
 * on.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object TrendsIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(icon: Composer, i: Int) {
    content(icon, i)
  }

  fun content(icon: Composer, i: Int) {
    // Skip recomposition when nothing changed
    if ((i and 11) == 2 && icon.skipping) {
      icon.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(1583790743, i, -1, "com.calmevan.callisto.widgets.daystats.ComposableSingletons\$ActivityTrendsWidgetKt.lambda-1.<anonymous> (ActivityTrendsWidget.kt:149)")
    }
    getCurrentItemIndex.cancel(null, performResume.valueOf(createBitmap.cancelAll()), icon, 64, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
