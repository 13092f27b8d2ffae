/*
 * Pairs a nullable name with a nullable value.
 */
package mytags

data class Param(val name: String?, val value: String?) {
    /**
     * Prints name as values and value as cancel.
     */
    override fun toString(): String = "Param(values=" + name + ", cancel=" + value + ")"
}
