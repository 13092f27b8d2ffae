/*
 * Error callback that publishes its second Throwable as Resource.Error into the liked-tracks state
 * flow reached through dispatch. The first Throwable is not used.
 */
package music

import com.raltabex.dto.music.LikedTrack
import kotlinx.coroutines.flow.MutableStateFlow
import o.Resource

internal class LikedTracksViewModelErrorLambda(private val `$this`: LikedTracksViewModel) : Function2<Throwable, Throwable, Unit> {
    override fun invoke(error: Throwable, previousError: Throwable) {
        (LikedTracksViewModel.dispatch(arrayOf<Any?>(`$this`), -1497356375, 1497356375, System.currentTimeMillis().toInt()) as MutableStateFlow<Resource<List<LikedTrack>, Throwable>>).value = Resource.Error(previousError)
    }
}
