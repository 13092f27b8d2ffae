/*
 * Hands the stored throwable to onError on what cancel returns for strategy.
 */
package o

class CancelFailureHandler(private val strategy: PropertyNamingStrategies.SnakeCaseStrategy, private val e: Throwable) {
    suspend operator fun invoke() {
        PropertyNamingStrategies.SnakeCaseStrategy.cancel(strategy).onError(e)
    }
}
