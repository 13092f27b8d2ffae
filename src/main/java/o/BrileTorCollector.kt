package o

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorParameter
import kotlinx.coroutines.flow.FlowCollector

public class BrileTorCollector<T>(
    private val collector: FlowCollector<BrileTorViewState>,
    private val viewModel: InProgressBrileTorViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any item that is not BrileTorData throws ClassCastException; the week is re-read for
        // every item.
        collector.emit((value as BrileTorData).toViewState((viewModel.parameter as InProgressBrileTorParameter).week))
    }
}
