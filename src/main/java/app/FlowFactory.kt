package app

import kotlinx.coroutines.flow.Flow

/** The source whose each value starts a fresh load of the find-friends sections. */
class FlowFactory private constructor(val source: Flow<*>) {
    companion object {
        fun from(source: Flow<*>) = FlowFactory(source)
    }
}
