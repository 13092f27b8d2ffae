package o

/**
 * Base of the screen parameter creators: each parameter is built once, on first use.
 */
abstract class ParameterCreatorBase {
    protected fun <T> lazyParameter(create: () -> T): Lazy<T> = lazy(create)
}
