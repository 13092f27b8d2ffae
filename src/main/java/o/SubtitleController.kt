/*
 * Finds a subtitle TextView by resource id through a delegated view binding and lets callers set
 * its text.
 */
package o

import android.widget.TextView

class SubtitleController @Injectable constructor()
    : ViewComponent() {

    private val subtitleView: TextView by viewFinder().bindView(
        AppResources.Ids.available_devices_searching_subtitle,
        TextView::class
    )

    fun setText(value: String) {
        subtitleView.text = value
    }
}
