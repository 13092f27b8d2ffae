/*
 * Supplies HealthConnectFragmentViewModel to ThrottlingProducer callers by asking the given
 * isGroupable's values for that class.
 */
package com.calmevan.healthconnect

import o.ThrottlingProducer
import o.isGroupable

class HealthConnectViewModelProducer(private val groupable: isGroupable) : ThrottlingProducer<HealthConnectFragmentViewModel> {
    fun createTransferable(): HealthConnectFragmentViewModel = groupable.values(HealthConnectFragmentViewModel::class.java)

    /**
     * No result is cached here, so each get repeats the values lookup.
     */
    override fun get(): HealthConnectFragmentViewModel = createTransferable()
}
