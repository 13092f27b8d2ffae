/*
 * Provides a list item model that shows one PlaylistSong in a PlaylistItem view, keyed by position
 * and song id joined with a dash, so position 3 and id 7 give the key "3-7". createView builds the
 * view through newItem, bind passes the song, the select callback and the position through
 * bindSong, contents returns a one-element array holding the song, and rankValue returns the rank
 * given at construction. Each call advances the companion counters counterA and counterB modulo
 * 128, and all instances share these counters.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.featuredmusic.PlaylistItem
import com.raltabex.dto.music.PlaylistSong

class PlaylistSongModel(
    private val song: PlaylistSong,
    private val position: Int,
    private val rank: Int,
    private val onSelect: Function2<PlaylistSong, View, Unit>
) : BaseItemModel<PlaylistItem>("${position}-${song.id}") {
    private val songs: Array<PlaylistSong>
    private val registeredRank: Int

    /**
     * bind does no work of its own beyond bindSong and updates counterA on each side of that call.
     */
    override fun bind(view: PlaylistItem) {
        counterA = (counterB + 19) % 128
        bindSong(view)
        counterA = (counterB + 89) % 128
    }

    override fun createView(context: Context): View {
        counterB = (counterA + 99) % 128
        val view = newItem(context)
        val step = counterB + 25
        counterA = step % 128
        if (step % 2 == 0) {
            17 / 0
        }
        return view
    }

    public override fun contents(): Array<out Any> {
        counterB = (counterA + 21) % 128
        val values = songArray()
        counterA = (counterB + 59) % 128
        return values
    }

    fun newItem(context: Context): PlaylistItem {
        val item = PlaylistItem(context)
        counterB = (counterA + 75) % 128
        return item
    }

    fun bindSong(view: PlaylistItem) {
        val step = counterB + 117
        counterA = step % 128
        // onSelect goes to the view together with the song, so the view can call it with the
        // PlaylistSong and a View.
        view.setSong(song, onSelect)
        view.setPosition(position)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The value is fixed at construction, so repeated calls return the same rank.
     */
    protected override fun rankValue(): Int {
        val step = counterB + 13
        counterA = step % 128
        val value = registeredRank
        counterB = (counterA + 75) % 128
        return value
    }

    protected fun songArray(): Array<PlaylistSong> {
        val step = counterA + 43
        counterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return songs
    }

    /**
     * songs and registeredRank are set once here and never reassigned, so contents and rankValue
     * give the same values for the model's whole life.
     */
    init {

        this.songs = arrayOf(song)
        registeredRank = rank
    }

    companion object {
        // Step counters updated on every call
        private var counterA = 1
        private var counterB = 0
    }
}
