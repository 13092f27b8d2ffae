/*
 * At construction, reads a feature flag once and then either schedules AppHealthDailyWorker to
 * repeat every day or cancels it. Both paths use the worker class name as the work name, so
 * cancelling reaches the work scheduled here.
 */
package o

import com.calmevan.app.health.monitor.AppHealthDailyWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScheduledClassView @Inject constructor(
    private val scheduler: getMapperVersion,
    provider: WorkManagerProvider
) {
    /**
     * The flag is read only when the object is built, so a later flag change takes effect only in
     * a new instance.
     */
    private val isEnabled =
        provider.isEnabled(
            SubtitleSelectionDialog.dispatch(
                arrayOf<Any>(SubtitleSelectionDialog),
                1050018680,
                -1050018671,
                System.identityHashCode(SubtitleSelectionDialog)
            ) as FlagDefinition as FeatureFlag
        )

    init {
        // Property initializers and init blocks run in declaration order, so isEnabled is already
        // set here; moved above it, this would read false.
        scheduleDaily()
    }

    // Keeps the daily worker scheduled while enabled, cancels it otherwise.
    private fun scheduleDaily() {
        val actual = getSettingsActivity.accessgetALLcp(AppHealthDailyWorker::class.java, 1L, TimeUnit.DAYS)
            .getCertificatePinner() as getSettingsActivity
        when (isEnabled) {
            true -> scheduler.BuiltInFictitiousFunctionClassFactory(
                AppHealthDailyWorker::class.java.name, DescriptorProtosServiceOptionsBuilder.KEEP, actual)

            false -> scheduler.ProtoBufTypeBuilder(AppHealthDailyWorker::class.java.name)
        }
    }
}
