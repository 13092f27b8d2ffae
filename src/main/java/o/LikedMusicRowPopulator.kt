/*
 * Fills the liked-music row once its bounds are known. invoke forwards to populate, which clears
 * the row and then asks the section either for an empty-state cell or for one album cell per track
 * that fits the width.
 */
package o

import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raltabex.dto.music.LikedTrack

internal class LikedMusicRowPopulator(private val likedTracks: List<LikedTrack>, private val section: LikedMusicSection, private val inflater: LayoutInflater) : Function2<LinearLayout, Rect, Unit> {

    override operator fun invoke(likedMusicRow: LinearLayout, likedMusicSectionAllowedArea: Rect) {
        populate(likedMusicRow, likedMusicSectionAllowedArea);
    }

    fun populate(likedMusicRow: LinearLayout, likedMusicSectionAllowedArea: Rect) {
        likedMusicRow.removeAllViews();
        if (likedTracks.isNotEmpty()) {
            // The fit count is capped by the track count; for example, room for 5 cells with 3
            // tracks shows 3.
            val visibleChildCount = section.visibleCellCount(likedMusicSectionAllowedArea.width()).coerceAtMost(likedTracks.size);
            val cellGutter: Int = section.resourceProvider.getDimensionPixelSize(ProfileR.dimen.overview_liked_music_gutter_size);
            // Every cell except the last gets a gutter. When visibleChildCount is 0 or 1, this
            // range is empty and the loop adds nothing.
            for (i in 0 until visibleChildCount - 1) {
                section.addCell(inflater, cellGutter, likedTracks.get(i));
            }
            // The last visible cell gets no trailing gutter
            if (visibleChildCount > 0) {
                // If no cell fits the width, nothing is added here and no empty state is shown
                // either.
                section.addCell(inflater, 0, likedTracks.get(visibleChildCount - 1));
            }
        } else {
            section.showEmptyState(inflater);
        }
    }

}
