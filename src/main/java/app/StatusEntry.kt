/*
 * Holds the read-only values of one status entry; as a data class it compares by value, and
 * toString lists all seven fields under its own fixed labels.
 */
package app

import org.joda.time.DateTime

data class StatusEntry(
    val id: String,
    val title: String,
    val subtitle: String,
    val count: Int,
    val label: String,
    val dateTime: DateTime,
    val details: EntryDetails
) {
    override fun toString(): String =
        "onSessionStatusChanged(BuiltInFictitiousFunctionClassFactory=$id, findIgnoreUnknownProperties=$title, getCertificatePinner=$subtitle, getPurchaseDetailsMap=$count, accessgetALLcp=$label, ProtoBufTypeBuilder=$dateTime, setIconSize=$details)"
}
