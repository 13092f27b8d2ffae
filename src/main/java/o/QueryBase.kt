/*
 * Sealed base for query handlers: accepts checks support, execute runs queries.
 */
package o

sealed class QueryBase private constructor() {

    abstract fun <T : Any> execute(
        query: Query<T>): T

    abstract fun accepts(
        query: Query<*>): Boolean

}
