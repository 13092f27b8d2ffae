/*
 * Supplies UnjoinedProgramDetailsPresenter instances through the Producer contract by asking the
 * injected groupable object for one, keyed by the presenter's class.
 */
package com.calmevan.trainingprograms.digital.dagger

import common.Producer
import common.UnjoinedProgramDetailsPresenter
import o.isGroupable

class UnjoinedProgramDetailsProducer(private val groupable: isGroupable) :
    Producer<UnjoinedProgramDetailsPresenter> {

    override fun get(): UnjoinedProgramDetailsPresenter {
        // Delegates to create, so both entry points return the same kind of result.
        return create()
    }

    fun create(): UnjoinedProgramDetailsPresenter {
        return groupable.values(
            UnjoinedProgramDetailsPresenter::class.java
        )
    }
}
