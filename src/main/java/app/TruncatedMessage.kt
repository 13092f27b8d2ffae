/*
 * Wraps a StartInBackground value as a CodeContext element, passing its all, any, fold and plus
 * operations to FoldHelper and PlusHelper with itself as the element.
 */
package app

internal class TruncatedMessage(
    val background: StartInBackground
) : CodeContext.Element {
    override fun all(function: (CodeContext.Element) -> Boolean) =
        FoldHelper.all(this, function)

    override fun any(function: (CodeContext.Element) -> Boolean) =
        FoldHelper.any(this, function)

    override fun <T> fold(initial: T, function: (CodeContext.Element, T) -> T) =
        FoldHelper.fold(this, initial, function)

    override fun plus(code: CodeContext): CodeContext =
        PlusHelper.plusDefault(this, code)
}
