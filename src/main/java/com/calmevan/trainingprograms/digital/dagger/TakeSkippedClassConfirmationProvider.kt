/*
 * On every get(), asks the wrapped isV1Bike for getTargetValue through accessgetALLcp and returns
 * whatever instance it hands back.
 */
package com.calmevan.trainingprograms.digital.dagger

import o.checkOffset
import o.getTargetValue
import o.isV1Bike

internal class TakeSkippedClassConfirmationProvider(private val bike: isV1Bike) : checkOffset<
    getTargetValue> {
    override fun get(): getTargetValue {
        return loadViewModel()
    }

    fun loadViewModel(): getTargetValue {
        return bike.accessgetALLcp(getTargetValue::class.java)
    }
}
