@file:JvmName("HoverableElement")

package o

import androidx.compose.ui.focus.FocusTargetNode

/**
 * Appends the focus target element to this chain.
 */
fun ModifierChain.withFocusTarget(): ModifierChain =
    then(FocusTargetNode.FocusTargetElement as ModifierChain)
