/*
 * Makes the Epoxy controller available as the consumer of occasion selection data by returning
 * that same instance under the interface.
 */
package com.calmevan.schedule.core.invitefriends.occasions

import o.OccasionSelection
import o.SelectionDataConsumer

internal abstract class OccasionSelectionModule {

    companion object {
        fun bindConsumer(controller: OccasionSelectionEpoxyController): SelectionDataConsumer<OccasionSelection> =
            controller
    }
}
