/*
 * Calls UserListText for the stored name. It ignores the incoming changed value and passes flag
 * with its lowest bit set.
 */
package o

import androidx.compose.runtime.Composer

class ValuesLambda(private val name: String, private val flag: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    UserListText(name, composer, setAutoSizeTextTypeUniformWithPresetSizes.INotificationSideChannel(flag or 1))
  }
}
