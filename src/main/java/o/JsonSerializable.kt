/*
 * Contract for types that render themselves to a String through toJson.
 */
package o

interface JsonSerializable {
    fun toJson(): String
}
