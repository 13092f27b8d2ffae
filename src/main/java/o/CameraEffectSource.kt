/*
 * Declares a provider of camera effect items and their fragments.
 */
package o

import androidx.fragment.app.Fragment

interface CameraEffectSource {
  abstract fun builders(): (List<CameraEffectItem>)

  abstract fun fragments(): (List<Fragment>)
}
