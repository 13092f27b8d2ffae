/*
 * Holds the two trends composable lambdas as shared instances. Each one is wrapped by
 * composableLambdaInstance under the same key that its body passes to traceEventStart.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.Unit

object TrendsWidgets {
  // Composable lambda instances keyed by their composition group keys
  @JvmField
  var iconContent: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1583790743, false, TrendsIconLambda) as Function2<Composer, Int, Unit>
  @JvmField
  var statsContent: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1642393729, false, TrendsStatsLambda) as Function2<Composer, Int, Unit>
  /**
   * Returns the field's current value, so a later assignment to the public var changes what
   * callers get.
   */
  fun iconLambda(): Function2<Composer, Int, Unit> {
    return iconContent
  }

  fun statsLambda(): Function2<Composer, Int, Unit> {
    return statsContent
  }
}
