/*
 * Wraps an optional handler as a four-argument callback. Each call builds getURIForAction.valueOf
 * from the reordered arguments and forwards it, and a null handler makes every call a no-op.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class WebDialogResultCallback(private val function: ((getURIForAction) -> Unit)?) :
  (Boolean, String, NavigationSource, Int) -> Unit {

  override fun invoke(doShowError: Boolean, classType: String, source: NavigationSource, duration: Int) =
    cancelAll(doShowError, classType, source, duration)

  fun cancelAll(doShowError: Boolean, classType: String, source: NavigationSource, duration: Int) {
    function?.invoke(getURIForAction.valueOf(classType, duration, source, doShowError))
  }
}
