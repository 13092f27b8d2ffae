/*
 * Exposes the top-level createViewWrapper function as a singleton ViewWrapperFactory.
 */
package app

import android.view.View

internal object DefaultViewWrapperFactory : ViewWrapperFactory {
  override fun create(view: View): ViewWrapper {
    return createViewWrapper(view)
  }
}
