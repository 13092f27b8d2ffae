/*
 * Supplies the date and time selection model by asking the injected model provider for it whenever
 * get is called.
 */
package com.calmevan.schedule.digital.invitefriends.dagger

import common.DateTimeSelectionModel
import common.BoundViewModelProvider as LazyInstance
import common.ModelProvider

class DateTimeSelectionProducer constructor(
    private val groupable: ModelProvider
) : LazyInstance<DateTimeSelectionModel> {

    override fun get() = resolve()

    fun resolve() = groupable.get(DateTimeSelectionModel::class.java)
}
