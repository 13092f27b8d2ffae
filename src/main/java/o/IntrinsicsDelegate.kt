/*
 * Answers intrinsic size queries by passing them to the measure policy it holds, using the chain's
 * outer scope as the receiver. The plain min and max methods measure the chain's child
 * measurables, and the Alt methods measure its secondary measurables instead. setPolicy must be
 * called before any query, because each query goes through requirePolicy. Width queries pass the
 * given size as the available height, and height queries pass it as the width.
 */
package o

internal class IntrinsicsDelegate(
    val chain: NodeCoordinatorChain,
) {

    /**
     * Starts empty and is filled only through installPolicy.
     */
    private val policyHolder = mutableHolderOf<MeasurePolicy>(null)

    private val policy get() = policyHolder.getPolicy()

    fun setPolicy(policy: MeasurePolicy) = installPolicy(policy)

    /**
     * The outer scope is cast to IntrinsicMeasureReceiver, so a scope of any other type throws
     * ClassCastException. For example, minWidth(100) asks for the smallest width the children need
     * at a height of 100.
     */
    fun minWidth(size: Int) = requirePolicy().minIntrinsicWidth(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.childMeasurables(),
        height = size,
    )

    fun maxWidth(size: Int) = requirePolicy().maxIntrinsicWidth(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.childMeasurables(),
        height = size,
    )

    fun minHeight(size: Int) = requirePolicy().minIntrinsicHeight(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.childMeasurables(),
        width = size,
    )

    fun maxHeight(size: Int) = requirePolicy().maxIntrinsicHeight(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.childMeasurables(),
        width = size,
    )

    fun minWidthAlt(size: Int) = requirePolicy().minIntrinsicWidth(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.secondaryMeasurables(),
        height = size,
    )

    fun maxWidthAlt(size: Int) = requirePolicy().maxIntrinsicWidth(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.secondaryMeasurables(),
        height = size,
    )

    fun minHeightAlt(size: Int) = requirePolicy().minIntrinsicHeight(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.secondaryMeasurables(),
        width = size,
    )

    fun maxHeightAlt(size: Int) = requirePolicy().maxIntrinsicHeight(
        receiver = chain.outerScope() as IntrinsicMeasureReceiver,
        measurable = chain.secondaryMeasurables(),
        width = size,
    )

    private fun requirePolicy(): MeasurePolicy {
        // When no policy has been installed, checkNotNull throws IllegalStateException with this
        // message.
        return checkNotNull(policy) {
            "Intrinsic size is queried but there is no measure policy in place."
        }
    }

    private fun installPolicy(policy: MeasurePolicy) {
        policyHolder.setPolicy(policy)
    }

    private companion object
}
