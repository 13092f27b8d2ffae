package app

import kotlinx.coroutines.flow.StateFlow

/** A state that holds deep links back: DeepLinkController ignores links while it holds a value. */
interface DeepLinkGate {
    fun state(): StateFlow<Any?>
}
