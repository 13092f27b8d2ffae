/*
 * Exposes the delegate's countOf() result as a function returning a nullable Int.
 */
package com.calmevan.callisto.search.results

private class EpoxyCountLambda(private val delegate: SearchResultsFragmentDelegate) : () -> Int? {
    override fun invoke(): Int? = count()

    private fun count() = delegate.countOf()
}
