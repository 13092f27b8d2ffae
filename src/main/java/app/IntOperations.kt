/*
 * Holds one shared min and one shared max MergeOperation, and applies an Operation's function to
 * two ints, converting the result with toInt.
 */
package app

import kotlin.math.max
import kotlin.math.min

private val minOp: MergeOperation = MergeOperation(::min)

private val maxOp: MergeOperation = MergeOperation(::max)

fun applyIntOperation(
    op: Operation,
    a: Int,
    b: Int): Int {

    return op.function()(a, b).toInt()
}

fun maxOperation(): MergeOperation {
    return maxOp
}

fun minOperation(): MergeOperation {
    return minOp
}
