/*
 * Composable body wrapped by TrendsWidgets.statsContent, using the same skip-and-trace pattern as
 * TrendsIconLambda around a single call that takes the icon_update drawable.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object TrendsStatsLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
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
      traceEventStart(-1642393729, i, -1, "com.calmevan.callisto.widgets.daystats.ComposableSingletons\$ActivityTrendsWidgetKt.lambda-2.<anonymous> (ActivityTrendsWidget.kt:175)")
    }
    getColumnIndex.valueOf(getColumnIndex.cancel(R.drawable.icon_update), "", null, 0, null, icon, 56, 28)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
