package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ClassPurchaseDetailsFlow(private val upstream: Flow<ClassDetails>, private val controller: ClassDetailsController) : Flow<List<PurchaseDetails>> {

    /**
     * Cold flow: every collect re-collects upstream and rebuilds the list for each emitted
     * ClassDetails.
     */
    public override suspend fun collect(collector: FlowCollector<List<PurchaseDetails>>) {
        upstream.collect(ClassPurchaseDetailsCollector(collector, controller))
    }
}
