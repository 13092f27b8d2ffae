package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A utility class that executes [delegate] in the getter instead of returning an inner value.
 *
 * @param delegate The delegate provider that produces a T value.
 */
internal class DelegatingValue<T>(private val delegate: ValueProvider<T>) :
    ObservableValue<T>, MutableValue<T> {
    /**
     * The delegate is queried on every read and nothing is cached, so successive reads can differ.
     */
    override val value: T
        get() = delegate.currentValue()

    @Deprecated(
        "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Writes go straight to the delegate; this class keeps no value of its own.
     */
    override suspend fun emit(value: T) = delegate.update(value)

    override suspend fun collect(collector: FlowCollector<T>) = delegate.collect(collector)

    @Deprecated(
        "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.",
        level = DeprecationLevel.WARNING,
    )
    override suspend fun awaitValue(): Unit {
        return delegate.await()
    }
}
