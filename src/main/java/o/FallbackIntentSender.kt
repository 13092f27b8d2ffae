/*
 * Adapts a two-string callback into one setRequestIntent.valueOf call, adding the dialog's values,
 * NavigationSource.Home and true.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class FallbackIntentSender(private val dialog: setupAppCallForWebFallbackDialog) : (String, String) -> Unit {
  override fun invoke(joinToken: String, classId: String) = values(joinToken, classId)

  fun values(joinToken: String, classId: String) {
    setRequestIntent.valueOf(
      dialog.values,
      joinToken,
      classId,
      NavigationSource.Home,
      true
    )
  }
}
