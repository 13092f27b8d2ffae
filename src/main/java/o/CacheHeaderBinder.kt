/*
 * Abstract transaction handler whose subclasses apply request headers through bindHeaders.
 */
package o

abstract class CacheHeaderBinder : HttpTransactionHandler() {
    abstract fun bindHeaders(headers: RequestHeaders)
}
