package shared

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import o.R
import com.facebook.drawee.view.SimpleDraweeView

/**
 * One album art thumbnail of the survey results: loads the image URL into the layout's drawee
 * view. The URL is also the model id.
 */
class AlbumArtModel(private val imageUrl: String) : EpoxyModel<View>() {
    init {
        id(imageUrl)
    }

    override fun getDefaultLayout(): Int = R.layout.item_album_art

    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<SimpleDraweeView>(R.id.survey_results_album_art).setImageURI(imageUrl)
    }

    override fun equals(other: Any?): Boolean =
        other is AlbumArtModel && super.equals(other) && imageUrl == other.imageUrl

    override fun hashCode(): Int = 31 * super.hashCode() + imageUrl.hashCode()
}
