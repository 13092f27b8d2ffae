/*
 * Collects request options for one operation and turns them into a result flow. The option values
 * live in private fields; buildFlow copies them into an OperationRequest for the executor, and
 * singleValue waits for its one response.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

class FlowBuilder<D : RequestOperation.Data>(
    private val owner: RequestExecutor,
    private val source: RequestOperation<D>
) : RequestOptions<FlowBuilder<D>> {
    private var mode: RequestContext = RequestContext.Default
    private var snap: RequestMethod? = null
    private var items: List<RequestItem>? = null
    private var third: Boolean? = null
    private var second: Boolean? = null
    private var first: Boolean? = null

    override fun mode(): RequestContext = mode

    override fun snap(): RequestMethod? = snap

    override fun setItems(newItems: List<RequestItem>?) {
        this.items = newItems
    }

    override fun items(): List<RequestItem>? = items

    override fun thirdFlag(): Boolean? = third

    override fun secondFlag(): Boolean? = second

    override fun firstFlag(): Boolean? = first

    override fun withItems(items: List<RequestItem>?): FlowBuilder<D> = apply {
        setItems(items)
    }

    /**
     * Builds a new list instead of changing the old one. With no items yet, the result holds only
     * the new item.
     */
    override fun withItem(name: String, speed: String): FlowBuilder<D> = apply {
        setItems((items() ?: emptyList()) + RequestItem(name, speed))
    }

    /**
     * Each call builds a new request from the fields' current values, so options changed later
     * only affect later calls.
     */
    fun buildFlow(): Flow<OperationResponse<D>> = owner
        .execute(
            OperationRequest.Builder<D>(source)
                .mode(mode())
                .snap(snap())
                .items(items())
                .thirdFlag(thirdFlag())
                .secondFlag(secondFlag())
                .firstFlag(firstFlag())
                .build()
        )

    /**
     * single() suspends until the flow completes and throws if the flow emits no response or more
     * than one.
     */
    suspend fun singleValue(): OperationResponse<D> =
        buildFlow()
            .single()
}
