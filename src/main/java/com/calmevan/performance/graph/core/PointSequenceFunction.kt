/*
 * Maps an index to an x of index divided by step and a y cycling 25 to 74.
 */
package com.calmevan.performance.graph.core

internal class PointSequenceFunction(
    private val step: Int
) : (Int) -> Sequence<Float> {
    override fun invoke(index: Int): Sequence<Float> = pointsFor(index)

    private fun pointsFor(index: Int): Sequence<Float> = sequenceOf(index / step.toFloat(), 25f + index % 50)
}
