/*
 * Fetches the InProgressProgramModel from the wrapped ModelProvider on each get call.
 */
package com.calmevan.trainingprograms.digital.dagger

import o.InProgressProgramModel
import common.ModelProvider
import o.ThrottlingProducer

class InProgressProgramModelProducer(
    private val groupable: ModelProvider,
) : ThrottlingProducer<InProgressProgramModel> {
    override fun get(): InProgressProgramModel = transferable()

    /**
     * The lookup is keyed by the InProgressProgramModel class.
     */
    fun transferable(): InProgressProgramModel = groupable.get(InProgressProgramModel::class.java)
}
