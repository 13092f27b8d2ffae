package o

/**
 * ThunkWrapper is nested, not inner, so needs no FunctionWrappers instance.
 */
class FunctionWrappers {
    /** Delegates every invocation to the wrapped function. */
    class ThunkWrapper(private val function: () -> Any?) : () -> Any? by function
}
