/*
 * Holds a name and a date, compared by value as a data class.
 */
package o

import org.joda.time.DateTime

public data class TileKey(public val name: String, public val date: DateTime) {

    override fun toString(): String =
        "invalidateTile(accessgetALLcp=$name, findIgnoreUnknownProperties=$date)"
}
