/*
 * Contract for a labelled class-entry store: nullable lookup by key, plus suspending save, fetch
 * and per-key availability checks.
 */
package o

import android.content.Context

interface ClassRepository {
    val label: String
    fun load(key: String): ClassEntry?
    suspend fun save(key: String)
    suspend fun fetch(context: Context, entry: ClassEntry)
    suspend fun isAvailable(context: Context, key: String): Boolean
}
