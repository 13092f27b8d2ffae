/*
 * Sealed base class that pairs each operation with a function combining two Int values.
 */
package o

sealed class IntOperation(val operation: (Int, Int) -> Int) {

    companion object
}
