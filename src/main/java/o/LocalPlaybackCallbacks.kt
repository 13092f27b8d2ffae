/*
 * Declares a local key holding an optional bounds callback, null by default, and a modifier that
 * appends a FocusedBoundsObserverElement.
 */
package o

import androidx.compose.foundation.FocusedBoundsObserverElement

private val defaultCallbackLocal: ProvidableLocalKey<((NodeCoordinates?) -> Unit)?> =
  localKeyOf { null }

internal fun defaultCallback(): ProvidableLocalKey<((NodeCoordinates?) -> Unit)?> = defaultCallbackLocal

internal fun ModifierChain.applyBoundsObserver(onBoundsChanged: (NodeCoordinates?) -> Unit)
  : ModifierChain = this.append(FocusedBoundsObserverElement(onBoundsChanged))
