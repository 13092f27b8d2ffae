/*
 * Declares one operation that maps a LookupKey to an Int index.
 */
package schedule

interface IndexLookup {
    fun indexOf(key: LookupKey): Int
}
