/*
 * Wraps a receiver as a Function1 callback that sends each Throwable to Timber's error log.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound reference to Timber.Forest.e(Throwable).
internal class LocalImagesDecoderNotify(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e",
    "e(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
  /**
   * The cast runs on each call, so a receiver that is not a Timber.Forest fails only when invoked.
   */
  override fun invoke(p1: Throwable): Unit {
    return (this.receiver as Timber.Forest).e(p1)
  }
}
