package o

import com.raltabex.dto.BirthdayOldEnoughResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands each birthday response to the model together with the formatted date. */
internal fun UserSettingsModel.birthdayResponseCollector(
    year: Int,
    month: Int,
    day: Int
): FlowCollector<BirthdayOldEnoughResponse> =
    object : FlowCollector<BirthdayOldEnoughResponse> {
        override suspend fun emit(value: BirthdayOldEnoughResponse) {
            // The date is formatted again for each response, from the year, month and day captured
            // here.
            handleBirthdayResponse(value, birthdayFormatter.format(year, month, day))
        }
    }
