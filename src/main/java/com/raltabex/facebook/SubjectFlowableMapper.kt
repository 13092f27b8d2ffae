/*
 * Ignores its argument and returns the held subject converted by toFlowable.
 */
package com.raltabex.facebook

import io.reactivex.BackpressureStrategy
import o.MethodValueCreator
import o.getRequiredMarkerFromCorrespondingAccessor
import o.pushBack

internal class SubjectFlowableMapper(private val subject: getRequiredMarkerFromCorrespondingAccessor<Any>) : Function1<pushBack<Any>, MethodValueCreator<*>> {

  /**
   * With LATEST, a lagging subscriber drops buffered items and keeps only the newest one.
   */
  override fun invoke(params: pushBack<Any>): MethodValueCreator<*> = subject.toFlowable(BackpressureStrategy.LATEST)
}
