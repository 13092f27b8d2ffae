/*
 * Adds hover handling built on the given tracker to an element chain, but only when enabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.compose.foundation.HoverableElement

fun ElementChain.withHover(source: InteractionTracker, enabled: Boolean): ElementChain = this.then(
    if (enabled) HoverableElement(source) else ElementChain.Empty
)
