/*
 * A data class holding one string, whose toString puts it in a fixed template.
 */
package app

data class StringHolder(val text: String) {
    override fun toString(): String = "getJavaClassannotations(findIgnoreUnknownProperties=$text)"
}
