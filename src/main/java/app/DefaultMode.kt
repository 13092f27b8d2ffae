/*
 * Exposes one shared default value, AbstractCoroutine.setIconSize.QUIET, as state.
 */
package app

import o.AbstractCoroutine

object DefaultMode {
    val state: AbstractCoroutine.setIconSize = AbstractCoroutine.setIconSize.QUIET
}
