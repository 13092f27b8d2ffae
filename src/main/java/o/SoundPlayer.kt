/*
 * Plays a sound resource through one MediaPlayer kept in a field: each call replaces the old
 * player, prepares the new one asynchronously and frees it once playback completes.
 */
package o

import android.media.AudioAttributes
import android.media.MediaPlayer
import timber.log.Timber
import javax.inject.Inject

class SoundPlayer @Inject constructor(private val source: SoundSource) {

    private var player: MediaPlayer? = null

    fun play(soundRes: Int) {
        Timber.d("playing sound")
        // Frees any player from an earlier call so that only one is held at a time.
        player?.release()
        MediaPlayer()
            .apply {
                // use closes the descriptor once its file, offset and length are set as the data
                // source.
                source.openOutputStream(soundRes).use { fileDescriptor ->
                    setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
                }
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .build()
                )
                prepareAsync()
                setOnPreparedListener { player?.start() }
                // Clearing the field means the next play call has no finished player left to
                // release.
                setOnCompletionListener {
                    player?.reset()
                    player?.release()
                    player = null
                }
            }.let { player = it }
    }
}
