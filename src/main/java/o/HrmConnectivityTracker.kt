/*
 * Reports heart-rate-monitor connection changes as analytics events. Each call to cancelJob stops
 * the earlier collection held in job and starts a new one on the connection-state flow. Every
 * state whose name differs from the one before it is sent to the serializer with the platform
 * name, the H value and the firmware version.
 */
package o

import com.raltabex.dto.Platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class HrmConnectivityTracker @Injectable constructor(
    private val context: ProducerContext,
    private val serializer: ValueSerializer,
    private val dispatchers: DispatcherProvider,
    private val platform: Platform,
    private val statuses: StatusFlows
) {
    private var job: Job? = null

    fun cancelJob() {
        if (job != null) {
            job!!.cancel()
        }

        // Consecutive states with the same name are skipped even if their device info differs, and
        // a null state throws a NullPointerException here.
        job = statuses.actual
            .connectionStates()
            .distinctUntilChangedBy { ProducerNames.nameOf(it!!) }
            .onEach { connectionState ->
                val map: Map<String, String?> = mapOf<String, String?>(
                    *arrayOf<Pair<String, String?>>(
                        Pair(
                            "Connection Status",
                            ProducerNames.nameOf(connectionState!!)
                        ),
                        Pair(
                            "Platform", platform
                                .platformName
                        ),
                        Pair(
                            "H",
                            HeartRateCalculator.compute(connectionState.deviceInfo()).toString()
                        ),
                        Pair(
                            "Firmware Version",
                            connectionState.deviceInfo().firmwareVersion
                        )
                    )
                )
                serializer
                    .report(
                        "CoreAnalytics",
                        "HRM Connectivity",
                        map
                    )
                Unit
            }
            .flowOn(dispatchers.context() as CoroutineContext)
            .launchIn(context as CoroutineScope)
    }

    companion object
}
