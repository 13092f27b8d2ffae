package o

import kotlinx.coroutines.flow.FlowCollector

public class ClassPurchaseDetailsCollector<T>(private val collector: FlowCollector<List<PurchaseDetails>>, private val controller: ClassDetailsController) : FlowCollector<T> {

    /**
     * A value that is not a ClassDetails throws ClassCastException before anything is emitted
     * downstream.
     */
    public override suspend fun emit(value: T) {
        val list: List<PurchaseDetails> = ClassDetailsController.buildPurchaseDetails(controller, value as ClassDetails)
        collector.emit(list);
    }
}
