/*
 * Retrofit service that fetches the Instagram story background response for one workout id with a
 * suspending GET.
 */
package app

import com.calmevan.instagram.sharing.core.dto.WorkoutSharingBackgroundResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InstagramStoryBackgroundApi {
    @GET("workout/{id}/instagram_story_background")
    suspend fun getStoryBackground(@Path("id") id: String): WorkoutSharingBackgroundResponse
}
