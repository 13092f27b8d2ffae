/*
 * Each get call asks selectionState's values for a WorkoutsSmartFilterViewModel instance.
 */
package com.calmevan.browse.classes.digital.dagger

import o.ThrottlingProducer
import o.isGroupable
import shared.WorkoutsSmartFilterViewModel

class WorkoutsSmartFilterViewModelProducer(
    private val selectionState: isGroupable
) : ThrottlingProducer<WorkoutsSmartFilterViewModel> {
    override fun get() = selectionState.values(WorkoutsSmartFilterViewModel::class.java)
}
