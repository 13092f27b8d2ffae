/*
 * Single-method callback type that receives a Query object.
 */
package o

interface QueryListener {
    fun onQuery(query: Query)
}
