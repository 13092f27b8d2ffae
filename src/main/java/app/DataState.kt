/*
 * Models data outcomes as a sealed set: a Throwable failure, loaded or updated StateData, or the
 * payload-less Default.
 */
package app

sealed class DataState {
    data class Failure(val error: Throwable) : DataState() {
        override fun toString(): String = "valueOf(cancel=" + error + ")"
    }

    data class Loaded(val value: StateData) : DataState() {
        override fun toString(): String = "values(valueOf=" + value + ")"
    }

    data class Updated(val value: StateData) : DataState() {
        override fun toString(): String = "cancel(valueOf=" + value + ")"
    }

    /**
     * A single shared instance that carries no value.
     */
    object Default : DataState()
}
