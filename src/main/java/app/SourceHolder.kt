/*
 * Wraps a Source of SourceContract items so it can serve as a Holder.
 */
package app

class SourceHolder<D : SourceContract.Item>(
    val wrapped: Source<D>
) : Holder
