/*
 * Shows one artist search result in a card: the artist's id goes to the CardItem base, the artist
 * is the only contents entry, and bind fills the image, name and class count, then sends clicks
 * through a debouncing listener to the callback.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.common.DebouncingClickListener

class ArtistResultBinder(
    private val artist: SearchResult.Artist,
    private val onClick: (SearchResult.Artist) -> Unit
) :
    CardItem<MaterialCardView>(artist.id) {

    override val layoutResId: Int
        get() = R.layout.artist_result_card

    protected override val contents: Array<SearchResult.Artist> = arrayOf(artist)

    /**
     * Binds the [MaterialCardView] to the artist's image, name and class count.
     */
    override fun bind(v: MaterialCardView) {
        super.bind(v)
        val image = v.findViewById<SimpleDraweeView>(R.id.artist_image)
        val name = v.findViewById<TextView>(R.id.artist_name)
        val count = v.findViewById<TextView>(R.id.artist_number_of_classes)

        image.setImageURI(artist.imageUrl)
        name.text = artist.name
        // The count is passed twice, first to pick the plural form and then as the format
        // argument, so 3 picks the form for 3 and prints 3.
        count.text = v.resources.getQuantityString(
            R.plurals.search_artist_result_num_classes,
            artist.numberOfClasses,
            artist.numberOfClasses
        )

        v.setOnClickListener(DebouncingClickListener { onClick(artist) })
    }
}
