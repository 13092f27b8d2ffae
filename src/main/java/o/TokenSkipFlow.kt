package o

import com.calmevan.oauth.network.dto.TokenApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TokenSkipFlow(
  private val flow: Flow<TokenResult<TokenApiResponse>>,
  private val canceller: TokenCanceller
) :
  Flow<TokenResult<TokenApiResponse>> {
  override suspend fun collect(collector: FlowCollector<TokenResult<TokenApiResponse>>) {
    // Each collect wraps its own collector, so the skip filter applies to every collection
    // separately.
    flow.collect(TokenSkipCollector(collector, canceller))
  }
}
