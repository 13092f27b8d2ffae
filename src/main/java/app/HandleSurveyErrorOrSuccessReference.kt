// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound suspending reference to SurveyContainerFragment.handleSurveyErrorOrSuccess. Arity 2 counts
 * the SurveyErrorType and the continuation, the descriptor string names the target method, and the
 * receiver passed in becomes the bound receiver.
 */
internal class HandleSurveyErrorOrSuccessReference(boundReceiver: Any?) : AdaptedFunctionReference(
    2,
    boundReceiver,
    SurveyContainerFragment::class.java,
    "handleSurveyErrorOrSuccess",
    "handleSurveyErrorOrSuccess(Lcom/calmevan/usersurveys/SurveyContainerFragmentViewModel\$SurveyErrorType;)V",
    4
), Function2<SurveyContainerFragmentViewModel.SurveyErrorType, Continuation<Unit>, Any?>, SuspendFunction {

  /**
   * Forwards to handleSurveyErrorOrSuccess and passes its result back unchanged, since that Any?
   * may be a coroutine suspension marker rather than Unit.
   */
  override fun invoke(
    errorType: SurveyContainerFragmentViewModel.SurveyErrorType,
    continuation: Continuation<Unit>
  ): Any? {
    val zero = 2 % 2
    val step = opaqueState + 123
    opaqueCounter = step % 128
    val parity = step % 2
    if (parity == 0) {
      handleSurveyErrorOrSuccess(errorType, continuation)
      null.hashCode()
      throw NullPointerException()
    }
    return handleSurveyErrorOrSuccess(errorType, continuation)
  }

  fun handleSurveyErrorOrSuccess(
    errorType: SurveyContainerFragmentViewModel.SurveyErrorType,
    continuation: Continuation<Unit>
  ): Any? {
    val zero = 2 % 2
    val step = opaqueState + 5
    opaqueCounter = step % 128
    val parity = step % 2
    // The bound receiver must be a SurveyContainerFragment, because any other value fails the cast
    // before the call is made.
    val obj = SurveyContainerFragment.callHandleSurveyErrorOrSuccess(
      receiver as SurveyContainerFragment,
      errorType,
      continuation
    )
    val nextStep = opaqueState + 67
    opaqueCounter = nextStep % 128
    if (nextStep % 2 == 0) {
      null.hashCode()
      throw NullPointerException()
    }
    return obj
  }

  /**
   * These counters belong to this class only, and both methods advance them modulo 128.
   */
  companion object {
    private var opaqueCounter = 1
    private var opaqueState = 0
  }
}
