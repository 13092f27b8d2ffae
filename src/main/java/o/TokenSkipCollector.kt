package o

import com.calmevan.oauth.network.dto.TokenApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value to the wrapped collector, in order, except failures that the canceller
 * marks as skippable.
 */
internal class TokenSkipCollector(
  private val collector: FlowCollector<TokenResult<TokenApiResponse>>,
  private val canceller: TokenCanceller
) : FlowCollector<TokenResult<TokenApiResponse>> {
  override suspend fun emit(value: TokenResult<TokenApiResponse>) {
    // Failures the canceller reports as skippable are not passed downstream.
    if (value is TokenResult.Failure && canceller.shouldSkip(value.error)) {
      return
    }

    collector.emit(value)
  }
}
