/*
 * Single-method callback interface, usable as a lambda, that receives an Entry.
 */
package o

import app.Entry

fun interface EntryListener {
    fun onEntry(entry: Entry)
}
