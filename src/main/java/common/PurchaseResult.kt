package common

/** The result of an Appstore purchase request: the value it gave, or the error it failed with. */
sealed class PurchaseResult<out T> {
    data class Success<out T>(val value: T) : PurchaseResult<T>()

    data class Failure(val error: Throwable) : PurchaseResult<Nothing>()
}
