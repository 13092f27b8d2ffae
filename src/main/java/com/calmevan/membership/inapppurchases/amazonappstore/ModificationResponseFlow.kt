/*
 * Narrows a source flow of modify-subscription responses to a single request id by collecting the
 * source through a ModificationResponseFilter.
 */
package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.ModifySubscriptionResponse
import com.amazon.device.iap.model.RequestId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModificationResponseFlow(
    private val source: Flow<ModifySubscriptionResponse>,
    private val helper: SubscriptionModificationRequestHelper,
    private val requestId: RequestId,
) : Flow<ModifySubscriptionResponse> {
    /**
     * This completes only when the source does, so a caller that wants just the first match must
     * cancel, for example with first().
     */
    override suspend fun collect(collector: FlowCollector<ModifySubscriptionResponse>) =
        source.collect(
            ModificationResponseFilter(
                collector = collector,
                helper = helper,
                requestId = requestId,
            )
        )
}
