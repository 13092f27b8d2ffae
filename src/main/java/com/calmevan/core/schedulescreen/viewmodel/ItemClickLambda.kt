/*
 * Click callback that takes the clicked item's valueOf() and cancelAll() results and passes them,
 * in that order, to model.onScheduledClassClicked.
 */
package com.calmevan.core.schedulescreen.viewmodel

import o.PropertyNamingStrategies

internal class ItemClickLambda(
  private val model: RaltabexScheduleViewModel
) : Function1<PropertyNamingStrategies.UpperSnakeCaseStrategy.values, Unit> {
  override fun invoke(p1: PropertyNamingStrategies.UpperSnakeCaseStrategy.values)
      = model.onScheduledClassClicked(p1.valueOf(), p1.cancelAll())
}
