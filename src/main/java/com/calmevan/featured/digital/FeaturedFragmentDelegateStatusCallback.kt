/*
 * A function of a reservation id and status that passes both to updateReservationStatus on the
 * delegate's binder, fetched anew on each call.
 */
package com.calmevan.featured.digital

import com.calmevan.schedule.core.common.ReservationStatus

class FeaturedFragmentDelegateStatusCallback(private val delegate: FeaturedFragmentDelegate) :
        (String, ReservationStatus) -> Unit {
    override fun invoke(id: String, status: ReservationStatus) {
        delegate.getBinder().updateReservationStatus(id, status)
    }

}
