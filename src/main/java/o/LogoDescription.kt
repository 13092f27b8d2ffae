/*
 * Lets a Wrapper chain hold deferred ApplyElement factories and expands them against a Scope.
 * withFactory appends one factory element. materialize prepends an injection element built from
 * the scope's density and hands the chain to resolve, which swaps each factory element for its
 * resolved output.
 */
package o

import androidx.compose.ui.CompositionLocalMapInjectionElement
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

fun Wrapper.withFactory(
    function: (MenuHostEvent) -> Unit = defaultListener(),
    function1: Wrapper.(Scope, Int) -> Wrapper
): Wrapper {
    return this.combine(ApplyElement(function, function1))
}

// Replaces every ApplyElement in the chain by the wrapper its factory produces.
internal fun Scope.resolve(wrapper: Wrapper): Wrapper {
    // With no ApplyElement anywhere in the chain, it is returned as is and no group is opened.
    if (wrapper.allMatch(NotNavigationIconPredicate)) {
        return wrapper
    }

    // This group is closed by the endGroup call after the fold.
    beginGroup(1219399079)

    val result = wrapper.fold(Wrapper.Empty) { acc, element ->
        when (element) {
            is ApplyElement -> with(element.factory()!!.invoke(Wrapper.Empty, this, 0)) {
                acc.combine(resolve(this))
            }
            else -> {
                acc.combine(element)
            }
        }
    }

    endGroup()

    return result
}

/**
 * @deprecated Kept for backwards compatibility only. If you are recompiling, use [materialize].
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Kept for backwards compatibility only. If you are recompiling, use materialize.",
    replaceWith = ReplaceWith("materialize")
)
fun Scope.materializeCompat(wrapper: Wrapper): Wrapper {
    return materialize(wrapper)
}

fun Scope.materialize(wrapper: Wrapper): Wrapper {
    // An empty chain short-circuits, so no injection element is added to it.
    if (wrapper === Wrapper.Empty) {
        return wrapper
    } else {
        return resolve(CompositionLocalMapInjectionElement(density()).combine(wrapper))
    }
}
