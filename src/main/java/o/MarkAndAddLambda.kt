/*
 * Sets both shared flags to true, then hands the child, the fixed flag and the shared deque to
 * response.collectPending. After any call, both flags read true.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class MarkAndAddLambda(
  private val flagA: Ref.BooleanRef,
  private val flagB: Ref.BooleanRef,
  private val response: CreateUserResponse,
  private val flag: Boolean,
  private val deque: ArrayDeque<PendingChild>
) : Lambda<Unit>(1), Function1<ChildView, Unit> {
  override fun invoke(child: ChildView) {
    markAndAdd(child)
  }

  fun markAndAdd(child: ChildView) {
    flagA.element = true
    flagB.element = true
    response.collectPending(child, flag, deque)
  }
}
