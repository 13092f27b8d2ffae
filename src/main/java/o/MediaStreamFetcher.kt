package o

import com.raltabex.playback.core.dto.StreamData

/** Fetches a fresh stream for a short video by its id (used by [ShortVideoLoader]). */
interface MediaStreamFetcher {
    suspend fun fetchStream(id: String): StreamData
}
