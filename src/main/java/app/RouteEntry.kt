/*
 * Pairs a route and a factory with a replaceable, observable state. Equality and hashing use only
 * route and factory, so entries differing in state compare equal.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow

class RouteEntry(
    val route: Route,
    val factory: Factory,
    state: State?
) {
    private val stateFlow = MutableStateFlow<State?>(state)
    fun setState(state: State?) {
        stateFlow.value = state
    }

    /**
     * Returns the backing flow itself, so holders can both observe and assign the state.
     */
    val flow: MutableStateFlow<State?>
        get() = stateFlow

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RouteEntry
        if (route != other.route) return false
        return if (factory != other.factory) false else true
    }

    override fun hashCode(): Int {
        var result = route?.hashCode() ?: 0
        result = 31 * result + factory.hashCode()
        return result
    }
}
