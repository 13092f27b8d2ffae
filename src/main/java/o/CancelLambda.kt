/*
 * Calls UserListRow with the stored spec, margin and mode. It ignores the incoming changed value
 * and passes flag with its lowest bit set.
 */
package o

import androidx.compose.runtime.Composer

class CancelLambda(
  private val spec: ScheduledJobSpec,
  private val margin: setTitleMargin,
  private val flag: Int,
  private val mode: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    UserListRow(spec, margin, composer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(flag or 1), mode)
  }
}
