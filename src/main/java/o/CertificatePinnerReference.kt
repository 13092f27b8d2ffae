/*
 * Wraps a bound reference to the presenter's combineClassDetailsUIDigital as a three-argument
 * suspend function value, usable where a Function3 of details, tiering response and continuation
 * is expected. invoke casts its untyped arguments and forwards to combineClassDetailsUIDigital,
 * which calls the presenter's accessor with the stored receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The arity 3 counts the continuation. The presenter passed here becomes receiver, which
 * combineClassDetailsUIDigital casts back to ScheduledClassDetailsPresenter, so it must be of that
 * type.
 */
internal class CertificatePinnerReference(presenter: Any?) : AdaptedFunctionReference(
    3,
    presenter,
    ScheduledClassDetailsPresenter::class.java,
    "combineClassDetailsUIDigital",
    "combineClassDetailsUIDigital(Lcom/calmevan/schedule/core/details/ScheduledClassDetailsUI;Lcom/raltabex/protecteddto/membership/tiers/TieringInfoResponse;)Lcom/calmevan/digital/details/ScheduledClassDetailsUIDigital;",
    4
), Function3<Any?, Any?, Any?, Any?>, SuspendFunction {

    fun combineClassDetailsUIDigital(
        details: ScheduledClassDetailsUI,
        tieringInfoResponse: TieringInfoResponse?,
        continuation: Continuation<in ScheduledClassDetailsUIDigital>
    ): Any? {
        return ScheduledClassDetailsPresenter.accessCombineClassDetailsUIDigital(
            receiver as ScheduledClassDetailsPresenter,
            details,
            tieringInfoResponse,
            continuation
        )
    }

    override fun invoke(details: Any?, response: Any?, continuation: Any?): Any? {
        return combineClassDetailsUIDigital(
            details as ScheduledClassDetailsUI,
            response as TieringInfoResponse?,
            continuation as Continuation<ScheduledClassDetailsUIDigital>
        )
    }
}
