/*
 * Holds one Int, which Java code reads through a getter named cancelAll.
 */
package app

data class IntWrapper(
    @get:JvmName("cancelAll") val value: Int
) {
    override fun toString(): String = "TypeWrappedSerializer(cancel=$value)"
}
