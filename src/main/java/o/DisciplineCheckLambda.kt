/*
 * A hand-written three-argument suspend lambda: invoke casts its arguments, invokeWith stores them
 * on a fresh instance, and invokeSuspend then runs straight away. It combines the metrics
 * preference with whether both the class type and the origin are supported. It returns its options
 * without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// Builds the metrics options for a discipline and the class info
internal class DisciplineCheckLambda(
    private val outer: MetricsStateProvider,
    suggestions: Continuation<Any?>?
) : SuspendLambda(3, suggestions), Function3<Any?, Any?, Any?, Any?> {

    private var selectedDiscipline: DigitalFitnessDiscipline? = null
    private var lambda: ClassInfo? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // With no discipline, the result is null rather than options.
        val discipline = selectedDiscipline ?: return null
        val tuners = lambda!!
        val uri = tuners.classType()
        val supported = ClassTypes.isSupported(uri) && Origins.isSupported(tuners.origin())
        val enabled = MetricsStateProvider.metricsPreferences(outer).isEnabled() && supported
        val showMetrics = discipline.shouldShowMetrics()
        // When the preference is on, exactly one of enabled and unsupportedEnabled is true. For
        // example, preference on with an unsupported origin gives enabled false and
        // unsupportedEnabled true. With the preference off, both are false.
        val unsupportedEnabled = !supported && MetricsStateProvider.metricsPreferences(outer).isEnabled()
        return MetricsItem.Options(enabled, enabled, showMetrics, enabled, unsupportedEnabled)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invokeWith(p1 as DigitalFitnessDiscipline?, p2 as ClassInfo?, p3 as Continuation<MetricsItem.Options>?)
    }

    fun invokeWith(
        discipline: DigitalFitnessDiscipline?,
        lambda: ClassInfo?,
        suggestions: Continuation<MetricsItem.Options>?
    ): Any? {
        // Each call gets its own instance, so the arguments stored for one invocation are never
        // seen by another.
        val clazz = DisciplineCheckLambda(outer, suggestions as Continuation<Any?>?)
        clazz.selectedDiscipline = discipline
        clazz.lambda = lambda
        return clazz.invokeSuspend(Result.success(Unit))
    }
}
