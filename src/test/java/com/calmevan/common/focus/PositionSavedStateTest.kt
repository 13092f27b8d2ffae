package com.calmevan.common.focus

import android.os.Parcel
import android.view.AbsSavedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositionSavedStateTest {

    private fun roundTrip(id: Int?): PositionSavedState {
        val parcel = Parcel.obtain()
        try {
            PositionSavedState(AbsSavedState.EMPTY_STATE).apply { focusedCarouselItemId = id }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return PositionSavedState.CREATOR.createFromParcel(parcel, javaClass.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun focusedItemSurvivesTheParcelAndNoneStaysNone() {
        assertEquals(7, roundTrip(7).focusedCarouselItemId)
        assertNull(roundTrip(null).focusedCarouselItemId)
    }
}
