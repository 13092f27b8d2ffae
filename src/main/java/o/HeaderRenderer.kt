/*
 * Renders one ArtistClass as a list row, using the item id as the base renderer's id. Inflation
 * uses layoutId, and bindView fills the hero, then the song details. The whole row then forwards
 * clicks to onItemClick. The hero's bookmark button calls onBookmarkClick, and updateHead always
 * returns the same one-element array.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.extensions.RideUtils

class HeaderRenderer(
  private val header: ArtistClass,
  private val onItemClick: (ArtistClass) -> Unit,
  private val onBookmarkClick: (ArtistClass) -> Unit
) : BaseHeaderRenderer<ArtistClass>(RideUtils.safeId(header.classInfo)) {
  override fun updateHead(): Array<ArtistClass> = currentHeaders()

  protected fun currentHeaders() = head

  override fun bindView(parent: ViewGroup) {
    super.bindView(parent)

    bindHero(parent, header, onBookmarkClick)
    bindSongInfo(parent, header)
    // The debouncing wrapper guards the row click, and every click reports the header given to the
    // constructor.
    parent.setOnClickListener(DebouncingClickListener { onItemClick(header) })
  }

  private val head: Array<ArtistClass> = arrayOf(header)

  override fun layoutId(): Int {
    return R.layout.artist_class_item
  }

  private fun bindHero(
    parent: ViewGroup,
    item: ArtistClass,
    onBookmark: (ArtistClass) -> Unit
  ) {
    // The !! throws if the inflated layout has no hero view.
    with(parent.findViewById<Hero>(R.id.hero)!!) {
      setClass(item.classInfo)
      setUserClassInfo(item.userClassInfo)
      setClassMembershipLabel(item.membershipLabel)
      // The bookmark callback gets the item bound here, not any later one.
      setBookmarkClickListener {
        onBookmark(item)
      }
    }
  }

  private fun bindSongInfo(parent: ViewGroup, item: ArtistClass) {
    val songNameText = parent.findViewById<TextView>(R.id.song_name_text)
    val numberOfOtherSongsText = parent.findViewById<TextView>(R.id.number_of_other_songs_text)
    val musicThumbnail = parent.findViewById<SimpleDraweeView>(R.id.music_thumbnail)

    songNameText.text = item.classInfo.relevantSongTitle
    // The count includes the shown song: numRelevantSongs 3 gives 2 for the "other songs" plural
    // text. A count of 1 gives 0, and null stays null, and both hide the text.
    val numberOfRestOfSongs: Int? =
      item.classInfo.numRelevantSongs?.let { numRelevantSongs ->
        numRelevantSongs - 1
      }
    if (numberOfRestOfSongs != null && numberOfRestOfSongs > 0) {
      numberOfOtherSongsText.text =
        parent.resources.getQuantityString(
          R.plurals.search_artist_number_of_songs,
          numberOfRestOfSongs,
          numberOfRestOfSongs
        )
      numberOfOtherSongsText.visibility = View.VISIBLE
    } else {
      numberOfOtherSongsText.visibility = View.GONE
    }
    // The thumbnail is set whether or not the other-songs text is shown.
    musicThumbnail.setImageURI(item.classInfo.relevantAlbumImageUrl)
  }
}
