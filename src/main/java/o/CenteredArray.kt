/*
 * Stores ints under indices centered on zero by shifting each index by half the array's length.
 */
package o

@JvmInline
private value class CenteredArray(private val data: IntArray) {

  private val halfSize: Int get() = data.size / 2

  fun get(index: Int) = data[index + halfSize]

  fun set(index: Int, value: Int) {
    data[index + halfSize] = value
  }
}
