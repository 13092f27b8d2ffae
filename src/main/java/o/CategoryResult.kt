package o

/**
 * The result of loading the browse categories: the loaded items, or the error that stopped the
 * load. The category source keeps only successes, so the last good list stays in use.
 */
sealed class CategoryResult<out T> {
    data class Success<out T>(private val items: T) : CategoryResult<T>() {
        fun items(): T = items
    }

    data class Failure(val error: Throwable) : CategoryResult<Nothing>()
}
