/*
 * The companion exposes a type value built from "Cursor" and "kotlin.String".
 */
package o

class Cursor {
    companion object {
        val type = setSessionAttributes("Cursor", "kotlin.String")
    }
}
