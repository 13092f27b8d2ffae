/*
 * Orders `Deserializers$Base` instances ascending by the values their valueOf() returns.
 */
package o

class BaseValueComparator<T> : Comparator<`Deserializers$Base`> {
    override fun compare(b1: `Deserializers$Base`, b2: `Deserializers$Base`): Int {
        return compareValues(b1.valueOf(), b2.valueOf())
    }
}
