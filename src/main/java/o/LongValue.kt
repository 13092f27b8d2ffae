/*
 * Resolves to the same stored PackedValue whatever Context is given.
 */
package o

import android.content.Context

data class LongValue(val rawValue: PackedValue) : LongResolver {
    override fun resolve(context: Context): PackedValue = rawValue
}
