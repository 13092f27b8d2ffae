/*
 * Folding step for Context.plus that drops any element with the same key from the accumulator,
 * then adds this element last.
 */
package o

internal object PlusOperation : (Context, Context.Element) -> Context {
    override fun invoke(acc: Context, element: Context.Element): Context {
        val minusKey = acc.minusKey(element.key)
        return if (minusKey === EmptyContext) element else CombinedContext(minusKey, element)
    }
}
