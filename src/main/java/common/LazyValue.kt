package common

/** Hands out the view model that a screen's module bound to its fragment, on each [get]. */
fun interface LazyValue<T> {
    fun get(): T
}
