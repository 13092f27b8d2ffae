package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow steps that the view delegates put before binding a flow to their views. */
object FlowOperators {
    /** Each value once: a repeat of the last value binds nothing again. */
    @JvmStatic
    fun <T> prepare(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
