/*
 * Holds request options in mutable fields, exposes them through the RequestOptions accessors, and
 * turns them into a flow of results. Header setters return the same builder for chaining.
 * buildFlow reads every current option into a Request.Builder bound to the descriptor scope and
 * passes the built request to the client's execute, so options must be set before building.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

class FlowRequestBuilder<D : TypeDescriptorScope.ProtoBufTypeBuilder>(
        private val builder: RequestClient,
        private val descriptorScope: TypeDescriptorScope<D>,
) : RequestOptions<FlowRequestBuilder<D>> {
    /**
     * Unset options stay null, except mode, which starts at RequestMode.DEFAULT.
     */
    private var mode = RequestMode.DEFAULT
    private var otherFlag: Boolean? = null
    private var purchaseDetailsFlag: Boolean? = null
    private var enabledFlag: Boolean? = null
    private var headers: List<RequestHeader>? = null
    private var policy: RequestPolicy? = null

    override fun setHeadersInternal(value: List<RequestHeader>?) {
        this.headers = value
    }

    override fun purchaseDetailsFlagValue(): Boolean? = purchaseDetailsFlag

    override fun otherFlagValue(): Boolean? = otherFlag

    override fun policyValue(): RequestPolicy? = policy

    override fun headersOrNull(): List<RequestHeader>? = headers

    override fun modeValue(): RequestMode = mode

    override fun enabledFlagValue(): Boolean? = enabledFlag

    override fun setHeaders(headers: List<RequestHeader>?): FlowRequestBuilder<D> {
        setHeadersInternal(headers)
        return this
    }

    override fun addHeader(name: String, value: String): FlowRequestBuilder<D> {
        // Appends to existing headers; with none set, orEmpty starts from an empty list, so the
        // first call yields one header.
        setHeadersInternal(headersOrNull().orEmpty() + RequestHeader(name, value))
        return this
    }

    fun buildFlow(): Flow<RequestResult<D>> =
            Request.Builder(descriptorScope).mode(modeValue())
                    .policy(policyValue())
                    .headers(headersOrNull())
                    .otherFlag(otherFlagValue())
                    .purchaseDetailsFlag(purchaseDetailsFlagValue()).enabledFlag(enabledFlagValue())
                    .build()
                    .let(builder::execute)

    /**
     * single() throws unless the flow emits exactly one result.
     */
    suspend fun awaitSingle(): RequestResult<D> = buildFlow().single()
}
