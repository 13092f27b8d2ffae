/*
 * Pairs a name with a value and relabels both in its string form.
 */
package o

data class ReportEntry(val name: String, val value: String) {

    override fun toString(): String =
        "setWeatherReport(accessgetALLcp=$name, BuiltInFictitiousFunctionClassFactory=$value)"
}
