package o

import com.raltabex.dto.BirthdayOldEnoughResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted response is passed on with a date built from first, second and third, so every
 * emission uses the same date parts.
 */
internal class ResponseCollector<T>(private val timeout: ProfileSetupModel, private val first: Int, private val second: Int, private val third: Int) : FlowCollector<BirthdayOldEnoughResponse> {
    override suspend fun emit(value: BirthdayOldEnoughResponse) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: BirthdayOldEnoughResponse) {
        // Passes the response together with the date built from the three captured parts to the model.
        ProfileSetupModel.dispatch(arrayOf<Any?>(timeout, response, ProfileSetupModel.getDateFactory(timeout).create(first, second, third)), -1807890772, 1807890775, System.currentTimeMillis().toInt())
    }
}
