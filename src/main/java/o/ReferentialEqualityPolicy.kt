/*
 * Treats two values as equal only when they are the same reference.
 */
package o

private object ReferentialEqualityPolicy : EqualityPolicy<Any?> {
    override fun equals(a: Any?, b: Any?): Boolean {
        return a === b
    }

    override fun toString(): String = "ReferentialEqualityPolicy"
}
