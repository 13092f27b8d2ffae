/*
 * Sits between an upstream result flow and a downstream collector, passing each value straight
 * through unless it is a failure that the helper's filter matches.
 */
package o

import com.calmevan.oauth.network.dto.TokenApiResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that drops failures matched by
 * [RemoteLoginHelper.matchesFilter], forwarding all other results.
 */
class UsernameFilterCollector(
    private val collector: FlowCollector<RemoteLoginResult<TokenApiResponse>>,
    private val expression: RemoteLoginHelper
) : FlowCollector<RemoteLoginResult<TokenApiResponse>> {

    override suspend fun emit(value: RemoteLoginResult<TokenApiResponse>) {
        // Successes bypass the filter, so matchesFilter is only ever asked about failures.
        if (value !is RemoteLoginResult.Failure || !RemoteLoginHelper.matchesFilter(expression, value.error)) {
            collector.emit(value)
        }
    }
}
