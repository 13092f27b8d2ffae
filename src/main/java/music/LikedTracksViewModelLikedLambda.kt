/*
 * Success callback that sets the liked-tracks state flow to Resource.Success of the new response's
 * track list. This replaces the earlier list instead of appending to it.
 */
package music

import com.raltabex.dto.music.LikedTrack
import com.raltabex.dto.music.LikedTracksResponse
import kotlinx.coroutines.flow.MutableStateFlow
import o.Resource

internal class LikedTracksViewModelLikedLambda(private val `$this`: LikedTracksViewModel) : Function2<LikedTracksResponse, LikedTracksResponse, Unit> {
    override fun invoke(previousData: LikedTracksResponse, data: LikedTracksResponse) {
        (LikedTracksViewModel.dispatch(arrayOf<Any?>(`$this`), -1497356375, 1497356375, System.currentTimeMillis().toInt()) as MutableStateFlow<Resource<List<LikedTrack>, Throwable>>).value = Resource.Success(data.data)
    }
}
