/*
 * Retrofit interface with one suspending GET that returns the user's teams.
 */
package o

import com.calmevan.social.teams.dto.Teams

import retrofit2.http.GET

interface TeamsApi {

    @GET("user/teams")
    suspend fun getTeams(): Teams
}
