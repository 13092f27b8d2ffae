package common

/**
 * Pairs a list of strings with a number.
 */
data class StringsWithNumber(
    val strings: List<String>,
    val number: Int
) {
    /**
     * Only toString is overridden. The equals and hashCode methods stay data-class generated.
     */
    override fun toString(): String =
        "_parseLong(accessgetALLcp=$strings, BuiltInFictitiousFunctionClassFactory=$number)"
}
