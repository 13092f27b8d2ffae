/*
 * Wraps an r4 value and prints it as that value's own text.
 */
package o

import bo.app.r4

data class LocationHolder(private val value: r4) {
    override fun toString(): String {
        return value.toString()
    }
}
