/*
 * A hand-written four-argument suspend lambda: invoke casts the inputs, invokeWith stores them on
 * a fresh instance, and invokeSuspend runs at once. It picks a metrics state from the fetch
 * result. Only a done result that carries data is handed to the outer provider, together with the
 * discipline and unit type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.raltabex.dto.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

// Maps the discipline, the fetch result and the unit type to a metrics state
internal class ResolveDisciplineLambda(
    private val outer: MetricsStateProvider,
    uri: Continuation<Any?>?
) : SuspendLambda(4, uri), Function4<Any?, Any?, Any?, Any?, Any?> {

    private var discipline: DigitalFitnessDiscipline? = null
    private var pkg: FetchResult? = null
    private var unitType: Settings.UnitType? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scanner = this.discipline
        val desc = this.pkg
        val unitType = this.unitType
        // Pending maps to Pending, whatever the discipline or unit type. A null result, or any
        // other FetchResult type, falls to the else branch and throws
        // NoWhenBranchMatchedException.
        return when (desc) {
            is FetchResult.Pending -> MetricsState.Pending
            is FetchResult.Done -> if (desc.data() == null) {
                // A done result with null data yields Unavailable without consulting the outer
                // provider.
                MetricsState.Unavailable
            } else {
                // The discipline and unit type may still be null here; resolveState receives them
                // as they are.
                outer.resolveState(scanner, desc, unitType)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return invokeWith(p1 as DigitalFitnessDiscipline?, p2 as FetchResult?, p3 as Settings.UnitType?, p4 as Continuation<MetricsState>?)
    }

    fun invokeWith(
        discipline: DigitalFitnessDiscipline?,
        desc: FetchResult?,
        unitType: Settings.UnitType?,
        uri: Continuation<MetricsState>?
    ): Any? {
        // A fresh instance per call keeps each invocation's three inputs apart from any other
        // call's.
        val lambda = ResolveDisciplineLambda(outer, uri as Continuation<Any?>?)
        lambda.discipline = discipline
        lambda.pkg = desc
        lambda.unitType = unitType
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
