/*
 * Plays a raw sound resource through one MediaPlayer at a time: each call releases the previous
 * player, prepares a new one asynchronously, starts it once prepared and releases it when playback
 * completes.
 */
package app

import android.media.AudioAttributes
import android.media.MediaPlayer
import timber.log.Timber

class SoundPlayer @Injected constructor(
    private val source: ResourceProvider,
) {
    private var player: MediaPlayer? = null


    fun play(desertSound: Int) {
        Timber.d("playing sound")
        player?.release()
        val newPlayer=MediaPlayer()

        // use closes the resource descriptor once its offset and length have been handed to the
        // player.
        source.openRawResourceFd(desertSound).use {
            newPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
        }

        newPlayer.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .build())
        newPlayer.prepareAsync()
        // Starts the player held in the field when preparation finishes, which the assignment at
        // the end of this method sets.
        newPlayer.setOnPreparedListener { player?.start() }
        newPlayer.setOnCompletionListener {
            player?.reset()
            player?.release()
            player = null
        }
        this.player=newPlayer
    }

}
