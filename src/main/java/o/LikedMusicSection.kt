/*
 * Drives a card with a clickable title and a container of album-art cells. bindData passes a
 * LikedMusicRowPopulator to doOnLayoutRect on the container, so filling waits for its layout
 * bounds. That populator then calls back into visibleCellCount, addCell and showEmptyState, which
 * all write into musicHistoryContainer.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.music.LikedTrack

public class LikedMusicSection @InjectConstructor constructor(internal val resourceProvider: ResourceProvider, private val profileSource: ProfileSource, private val navigator: ProfileNavigator) : CardDelegate() {

    private val title: TextView by viewFinder().bindView(ProfileR.id.overview_liked_music_title, TextView::class);
    private val musicHistoryContainer: LinearLayout by viewFinder().bindView(ProfileR.id.overview_liked_music_container, LinearLayout::class);

    protected override fun onViewCreated(holder: CardHolder) {
        super.onViewCreated(holder);
        // Each click reads the current profile again, so it follows profile changes made after the
        // view was created.
        title.setOnClickListener {
            navigator.openLikedContent(profileSource.currentProfile() as ProfileRef, LikedContentType.MUSIC);
        }
    }

    public override fun bindData(likedMusic: List<LikedTrack>) {
        val inflater: LayoutInflater = LayoutInflater.from(rootView().context);
        // Each bind builds a new populator that captures this list and inflater.
        musicHistoryContainer.doOnLayoutRect(onLayout = LikedMusicRowPopulator(likedMusic, this, inflater));
    }

    internal fun showEmptyState(inflater: LayoutInflater) {
        // With attachToRoot set to true, the empty cell is added straight into the container.
        inflater.inflate(ProfileR.layout.liked_music_empty_cell, musicHistoryContainer, true);
    }

    // Number of cells that fit between the container's horizontal paddings
    internal fun visibleCellCount(likedMusicSectionWidth: Int): Int {
        val padding: Int = resourceProvider.getDimensionPixelSize(DesignR.dimen.small_12dp);
        val cellWidth: Int = resourceProvider.getDimensionPixelSize(ProfileR.dimen.overview_liked_music_cell_size);
        // Integer division drops any partial cell. For example, a width of 400 with padding 16 on
        // each side, a cell of 56 and a spacing of 12 gives (400 - 32) / 68 = 5. If the width is
        // less than both paddings, the result can be zero or negative.
        return (likedMusicSectionWidth - resourceProvider.getDimensionPixelSize(ProfileR.dimen.overview_liked_music_container_horizontal_padding) * 2) / (cellWidth + padding);
    }

    internal fun addCell(inflater: LayoutInflater, spacing: Int, likedTrack: LikedTrack) {
        // Inflating with attachToRoot false gives the cell the container's layout params, so it
        // can be configured before addView appends it at the end.
        val likedMusicCell: View = inflater.inflate(ProfileR.layout.liked_music_cell, musicHistoryContainer, false);
        val likedMusicImage: SimpleDraweeView = likedMusicCell.findViewById(ProfileR.id.music_history_icon);
        // The spacing becomes the image's end margin, which is 0 for the last cell.
        likedMusicImage.updateEndMargin(spacing);
        likedMusicImage.imageLoader().loadUrl(likedTrack.album.imageUrl);
        musicHistoryContainer.addView(likedMusicCell);
    }
}
