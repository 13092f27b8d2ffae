/*
 * Fetches the LongDeserializer model from the given ModelProvider each time get is called.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.ModelProvider
import o.NumberDeserializers.LongDeserializer
import o.ThrottlingProducer

class CompletedProgramsModelProducer(
    private val modelProvider: ModelProvider,
) : ThrottlingProducer<LongDeserializer> {
    /**
     * Gives the same result as createTransferable, which does the lookup.
     */
    override fun get(): LongDeserializer = createTransferable()

    fun createTransferable(): LongDeserializer = modelProvider.get(LongDeserializer::class.java)
}
