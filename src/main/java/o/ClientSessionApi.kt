/*
 * Retrofit call that reports a started client session with a bodyless POST.
 */
package o

import retrofit2.http.POST

interface ClientSessionApi {
    @POST("started_client_session") suspend fun startClientSession()
}
