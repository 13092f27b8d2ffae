/*
 * Shows artists in list order, joined by a separator, keeping only as many as fit within the
 * TextView's width and dropping the rest. The text is built inside the doOnBoundsReady callback,
 * which measures each candidate string against the view's current width.
 */
package o

import android.widget.TextView
import com.raltabex.dto.music.PlaylistArtist

class TopArtistsView @InjectConstructor constructor(context: ResourceProvider) : BaseViewDelegate() {
    private val textView: TextView by delegatedViewFinder.findView(R.id.top_artists_text, TextView::class)
    private val separator = context.getString(CommonR.string.bullet_separator)

    fun setArtists(artists: List<PlaylistArtist>) {
        textView.doOnBoundsReady { _, _ ->
            val builder = StringBuilder()
            for (artist in artists) {
                val artistInsert = StringBuilder().apply {
                    // only inject a separator if we already have text in the builder
                    if (builder.isNotEmpty()) {
                        append(separator)
                    }
                    append(artist.artistName)
                }.toString()
                val dry = builder.toString() + artistInsert
                // check if the string would fit in the available space
                if ((textView.paint?.measureText(dry) ?: 0f) < textView.width) {
                    builder.append(artistInsert)
                } else {
                    // Stops at the first name that doesn't fit, so later shorter names are never
                    // tried and list order is kept.
                    break
                }
            }
            textView.text = builder.toString()
        }
    }
}
