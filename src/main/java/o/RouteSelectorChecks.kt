@file:JvmName("RouteSelectorChecks")

package o

// Default callbacks: they do nothing and only require a non-null selector.

fun checkSelector(pedantic: LifecycleCallbacks?, tag: LifecycleSource) {
}

/**
 * All bodies are empty; pedantic may be null, while tag is declared non-null.
 */
fun checkSelectorDefault(pedantic: LifecycleCallbacks?, tag: LifecycleSource) {
}

fun checkCancel(pedantic: LifecycleCallbacks?, tag: LifecycleSource) {
}

fun checkCancelAll(pedantic: LifecycleCallbacks?, tag: LifecycleSource) {
}

fun checkValueOf(pedantic: LifecycleCallbacks?, tag: LifecycleSource) {
}

fun checkValues(pedantic: LifecycleCallbacks?, tag: LifecycleSource) {
}
