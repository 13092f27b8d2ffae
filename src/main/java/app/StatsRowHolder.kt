/*
 * Fills a stats row's title, value and unit text views and recolors them for a theme. The views
 * are found by resource id through delegated properties from the view binder. bind sets only text
 * and applyTheme sets only colors, so a reused holder can receive either call first and either
 * call again.
 */
package app

import android.widget.TextView

import com.calmevan.useractivityfeed.common.stats.StatsRowView

class StatsRowHolder @InjectConstructor constructor(private val colors: ResourceProvider) :
    ViewBindingHolder() {

    private val titleTextView by viewBinder()
        .bindView(R.id.feed_item_stat_title, TextView::class)

    private val valueTextView by viewBinder()
        .bindView(R.id.feed_item_stat_value, TextView::class)

    private val unitTextView by viewBinder()
        .bindView(R.id.feed_item_stat_unit, TextView::class)

    fun bind(title: String, value: String, unit: String) {
        titleTextView.text = title
        valueTextView.text = value
        unitTextView.text = unit
    }

    // The light theme uses slate text colors; any other theme uses white.
    fun applyTheme(theme: StatsRowView.Theme) {
        // Each call casts the injected ResourceProvider to ColorResourceProvider, so the injected
        // provider must be one, or the cast throws ClassCastException.
        titleTextView.setTextColor(
            (colors as ColorResourceProvider).getColor(
                if (theme == StatsRowView.Theme.Light) DesignR.color.slate_1 else DesignR.color.white
            )
        )
        // In the light theme, value and unit share slate_3 and the title uses slate_1.
        valueTextView.setTextColor(
            (colors as ColorResourceProvider).getColor(
                if (theme == StatsRowView.Theme.Light) DesignR.color.slate_3 else DesignR.color.white
            )
        )
        unitTextView.setTextColor(
            (colors as ColorResourceProvider).getColor(
                if (theme == StatsRowView.Theme.Light) DesignR.color.slate_3 else DesignR.color.white
            )
        )
    }
}
