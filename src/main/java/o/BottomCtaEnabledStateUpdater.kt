/*
 * Wraps updateBottomCtaEnabledState of a bound SurveyContainerFragmentDelegate, a method taking a
 * boolean and returning void, as a suspend (Boolean) -> Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.AdaptedFunctionReference

internal class BottomCtaEnabledStateUpdater(
    boundReceiver: Any?
) : AdaptedFunctionReference(
    2,
    boundReceiver,
    SurveyContainerFragmentDelegate::class.java,
    "updateBottomCtaEnabledState",
    "updateBottomCtaEnabledState(Z)V",
    4
), suspend (Boolean) -> Unit {

    /**
     * A receiver of any other type throws ClassCastException here.
     */
    override suspend fun invoke(enabled: Boolean) {
        (receiver as SurveyContainerFragmentDelegate).updateBottomCtaEnabledState(enabled)
    }
}
