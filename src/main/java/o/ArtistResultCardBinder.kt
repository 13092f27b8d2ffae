/*
 * Binds one search artist result into a card: image, name, a pluralised class count and a
 * debounced click reporting the artist.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.common.DebouncingClickListener

/**
 * 搜索-艺术家结果卡片用于数据绑定的模型。
 */
class ArtistResultCardBinder(
    private val artist: SearchResult.Artist,
    private val onArtistClick: (SearchResult.Artist) -> Unit
) : LayoutItemModel<MaterialCardView>(artist.id()) {

    /**
     * Built once per model, so contentValues returns the same one-element array on every call.
     */
    private val artistArray = arrayOf(artist)

    override fun bindItem(card: MaterialCardView) {
        super.bindItem(card)
        val artistImage = card.findViewById<SimpleDraweeView>(R.id.artist_image)
        val artistName = card.findViewById<TextView>(R.id.artist_name)
        val artistNumberOfClasses = card.findViewById<TextView>(R.id.artist_number_of_classes)

        artistImage.setImageURI(artist.imageUrl())
        artistName.text = artist.name()
        // The first count picks the plural form and the second fills the format argument, so 1 and
        // 5 can use different strings.
        artistNumberOfClasses.text = card.resources.getQuantityString(
            R.plurals.search_artist_result_num_classes,
            artist.classCount(),
            artist.classCount()
        )

        // Set on every bind, and each call replaces the card's earlier listener.
        card.setOnClickListener(DebouncingClickListener {
            onArtistClick(artist)
        })
    }

    override fun contentValues(): Array<SearchResult.Artist> {
        return artistArray
    }

    override fun layoutRes(): Int {
        return R.layout.artist_result_card
    }
}
