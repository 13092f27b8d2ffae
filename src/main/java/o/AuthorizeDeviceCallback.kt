/*
 * Once a response arrives, logs the authorize device event with its timer name and stored input;
 * the response itself goes unread.
 */
package o

import retrofit2.Response

internal class AuthorizeDeviceCallback(
    private val owner: AlvaRia,
    private val input: String
) {
    suspend fun onResponse(response: Response<Unit>) {
        owner.tracker.logEvent(
            "Remote Login Authorize Device",
            null,
            "Remote Login Authorize Device Timer",
            input
        )
    }
}
