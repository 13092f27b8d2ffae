/*
 * Holds three strings; toString prints them under fixed labels rather than the property names.
 */
package remotelogin

data class StringTriple(
    val first: String,
    val second: String,
    val third: String

) {
    override fun toString(): String =
        "_legacyEnable(cancel=" + first + ", values=" + second + ", valueOf=" + third + ")"
}
