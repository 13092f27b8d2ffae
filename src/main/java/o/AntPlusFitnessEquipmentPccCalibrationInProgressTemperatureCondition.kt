/*
 * Holds six constructor-supplied collaborators, a per-instance lock and two fixed time spans in
 * milliseconds.
 */
package o

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.sync.Mutex

class AntPlusFitnessEquipmentPccCalibrationInProgressTemperatureCondition(
    private val buildTransition: writeFixed32NoTag,
    private val entries: entriesIteratorkotlin_stdlib,
    private val minOfValue: minOfWithOrNull_LTi4i_s,
    private val overwritingInputMerger: setFixedSavings,
    private val collector: isHttpResponse,
    private val purchaseDetails: TopDrawerDelegateExternalSyntheticLambda6
) {

    /**
     * A kotlinx Mutex is not reentrant, so a coroutine that holds it must not lock it again.
     */
    private val mutex: Mutex = Mutex()

    companion object {
        private var opaqueCounter: Int = 0
        private var opaqueResult: Int = 1
        // Four seconds gives 4000 ms; the span below is 45 minutes, 2,700,000 ms.
        private val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(4)
        private val durationMillis: Long = TimeUnit.MINUTES.toMillis(45)

        init {
            val seed = opaqueCounter + 51
            opaqueResult = seed % 128
            val parity = seed % 2
        }
    }
}
