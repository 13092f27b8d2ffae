/*
 * Wraps maybeDismissContainer(boolean) of a bound SurveyContainerFragmentDelegate as a suspend
 * (Boolean) -> Unit, passing answerCtaTapped straight through.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.AdaptedFunctionReference

internal class MaybeDismissContainerRef(
    boundReceiver: Any?
) : AdaptedFunctionReference(
    2,
    boundReceiver,
    SurveyContainerFragmentDelegate::class.java,
    "maybeDismissContainer",
    "maybeDismissContainer(Z)V",
    4
), suspend (Boolean) -> Unit {

    /**
     * Casting the receiver throws ClassCastException if it is not a
     * SurveyContainerFragmentDelegate.
     */
    override suspend fun invoke(answerCtaTapped: Boolean) {
        (receiver as SurveyContainerFragmentDelegate).maybeDismissContainer(answerCtaTapped)
    }
}
