package common

import kotlinx.coroutines.CoroutineDispatcher
import o.DispatcherProvider

/**
 * The dispatchers the app runs its coroutines on, injected so that one place decides them.
 * It is the app's [DispatcherProvider] too: the other names of each dispatcher lead here.
 */
interface CoroutineDispatchers : DispatcherProvider, app.DispatcherProvider {
    override fun main(): CoroutineDispatcher
    override fun io(): CoroutineDispatcher
    override fun default(): CoroutineDispatcher

    /** The dispatchers under the property names some view models read. */
    val main: CoroutineDispatcher get() = main()
    val io: CoroutineDispatcher get() = io()

    override fun mainDispatcher(): CoroutineDispatcher = main()
    override fun ioDispatcher(): CoroutineDispatcher = io()
    override fun defaultDispatcher(): CoroutineDispatcher = default()
}
