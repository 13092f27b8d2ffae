/*
 * Shows artist names in one TextView, joined by a separator string and cut off at the last name
 * that fits the view's width. The text is built in a callback passed to doOnBoundsReady, because
 * the fit check reads textView.width.
 */
package o

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.raltabex.dto.music.PlaylistArtist

class TopArtistsPresenter @Injectable constructor(
    stringInjector: StringProvider
) : ViewComponent() {

    private val separator: String = stringInjector.getString(CommonR.string.bullet_separator)

    private val textViewDelegate = viewFinder()
        .bindView(
            MusicResources.id.top_artists_text,
            TextView::class
        )

    private val textView: TextView by textViewDelegate

    fun showArtists(artists: List<PlaylistArtist>) {
        textView.doOnBoundsReady { _, _ -> setArtistText(artists) }
    }

    // Shows as many artist names as fit into the width of the text view.
    private fun setArtistText(artists: List<PlaylistArtist>) {
        var result = ""
        for (artist in artists) {
            val divider = if (result.isNotEmpty()) separator else ""
            val candidate = "$result$divider${artist.artistName}"
            // A null paint gives a width of 0, so every name is treated as fitting.
            val currentWidth = textView.paint?.measureText(candidate) ?: 0f
            // If the first two names fit but adding the third reaches the width, only the first
            // two are shown. An empty list, or a first name wider than the view, leaves the text
            // empty.
            if (currentWidth < textView.width) {
                result = candidate
            } else {
                break
            }
        }
        textView.text = result
    }
}
