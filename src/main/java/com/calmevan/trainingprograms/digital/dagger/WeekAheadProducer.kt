/*
 * Supplies WeekAheadPresenter instances by asking the injected groupable object for one keyed by
 * the presenter class; get delegates to createTransferable.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.Producer
import common.WeekAheadPresenter
import o.isGroupable

class WeekAheadProducer(private val groupable: isGroupable) :
    Producer<WeekAheadPresenter> {

    override fun get(): WeekAheadPresenter {
        return createTransferable()
    }

    fun createTransferable(): WeekAheadPresenter {
        return groupable.values(WeekAheadPresenter::class.java)
    }
}
