/*
 * Fills a metric tile's title and value text views, which are looked up by id through the
 * delegated view finder.
 */
package app

import android.widget.TextView
import javax.inject.Inject
import o.ViewComponent

class SimpleMetricTileComponent @Inject constructor(
  private val textProvider: ResourceProvider
) : ViewComponent() {
  private val tileTitle: TextView by getDelegatedViewFinder().bindView(R.id.simple_metric_tile_title, TextView::class)
  private val valueTextView: TextView by getDelegatedViewFinder().bindView(R.id.simple_metric_tile_value, TextView::class)

  /**
   * Turns the Int into text through textProvider.getString before showing it, while setValue shows
   * its string exactly as passed.
   */
  fun setTitle(title: Int) {
    tileTitle.text = textProvider.getString(title)
  }

  fun setValue(value: String) {
    valueTextView.text = value
  }
}
