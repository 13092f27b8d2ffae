/*
 * Action that, when run, hands its owner, result reference and callback to
 * ResultSource.Delivery.deliver.
 */
package o

import kotlin.jvm.internal.Ref

public class PendingResultDelivery public constructor(
        public val owner : ResultSource,
        public val resultRef : Ref.ObjectRef<*>,
        public val callback : Function1<*, *>
) : Callbacks.Action {
	public override fun run() {
		ResultSource.Delivery.deliver(this.owner, this.resultRef, this.callback)
	}
}
