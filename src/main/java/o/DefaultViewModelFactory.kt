/*
 * Exposes a shared holder whose default view model factory is null.
 */
package o

val defaultFactory: LocalValueHolder<ViewModelFactory?> = Api16Impl.holdFactory { null }
