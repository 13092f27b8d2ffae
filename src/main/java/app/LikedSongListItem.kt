/*
 * Turns one liked track into a list row. createView builds a LikedSongItem on a ThemedContext made
 * from the caller's context and themeRes. bind casts the given item back to LikedSongItem and
 * passes the track, the three flags and the action callback to setSong. stateArgs returns the
 * track and the first two flags as a fixed array, and resolveIconSize returns the size set at
 * construction. Each method also moves the two counters held in the shared companion object.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.screen.music.LikedSongItem
import com.raltabex.dto.music.LikedTrack
import kotlin.jvm.functions.Function0

/**
 * The track's id is the key passed to the ViewItem constructor, so two rows for the same track
 * share that key.
 */
class LikedSongListItem(
    private val track: LikedTrack,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val initialIconSize: Int,
    private val themeRes: Int,
    private val flag3: Boolean,
    private val onAction: Function0<Unit>
) : ViewItem<View>(track.id) {
    /**
     * Built once at construction from track, flag1 and flag2 only, so flag3, themeRes, iconSize
     * and onAction never appear in this array.
     */
    private val state: Array<Any> = arrayOf(track, flag1, flag2)
    private val iconSize: Int = initialIconSize

    override fun resolveIconSize(): Int {
        val i = 2 % 2
        val i1 = counter + 97
        var i2 = i1 % 128
        lastCounter = i2
        val size: Int
        if (i1 % 2 != 0) {
            size = this.iconSize
            val i3 = 31 / 0
        } else {
            size = this.iconSize
        }
        i2 += 37
        counter = i2 % 128
        val i3 = i2 % 2
        return size
    }

    override fun stateArgs(): Array<Any> {
        val i = 2 % 2
        val i1 = lastCounter + 115
        val i2 = i1 % 128
        counter = i2
        val i3 = i1 % 2
        val objArr = this.state
        val i4 = i2 + 33
        lastCounter = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 2 / 0
        }
        return objArr
    }

    override fun bind(item: Any) {
        val i = 2 % 2
        val i1 = counter + 55
        lastCounter = i1 % 128
        val i2 = i1 % 2
        // The item must be a LikedSongItem, such as one made by buildItem; any other type throws
        // ClassCastException before setSong runs.
        bindSong(item as LikedSongItem)
        if (i2 != 0) {
            val i3 = 18 / 0
        }
        val i3 = counter + 97
        lastCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 65 / 0
        }
    }

    override fun createView(context: Context): View {
        val i = 2 % 2
        val i1 = lastCounter + 1
        counter = i1 % 128
        val i2 = i1 % 2
        val view: View = buildItem(context)
        if (i2 == 0) {
            val i3 = 12 / 0
        }
        return view
    }

    fun buildItem(context: Context): LikedSongItem {
        val i = 2 % 2
        // The row gets the ThemedContext wrapper rather than the raw context, so themeRes applies
        // to this view.
        val likedSongItem = LikedSongItem(ThemedContext(context, this.themeRes))
        val i1 = counter + 103
        lastCounter = i1 % 128
        val i2 = i1 % 2
        return likedSongItem
    }

    fun bindSong(likedSongItem: LikedSongItem) {
        val i = 2 % 2
        val i1 = counter + 7
        lastCounter = i1 % 128
        if (i1 % 2 != 0) {
            likedSongItem.setSong(this.track, this.flag1, this.flag2, this.flag3, this.onAction)
            val i2 = 75 / 0
        } else {
            likedSongItem.setSong(this.track, this.flag1, this.flag2, this.flag3, this.onAction)
        }
        val i2 = lastCounter + 57
        counter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both counters live in the companion object, so all instances and calls share them with no
     * locking. Each method reads one counter, adds a constant and stores the result modulo 128 in
     * the other, which keeps both in 0..127. For example, resolveIconSize with counter 1 gives 98,
     * stores lastCounter 98, then 135 % 128 = 7 into counter.
     */
    private companion object {
        var counter = 1
        var lastCounter = 0
    }
}
