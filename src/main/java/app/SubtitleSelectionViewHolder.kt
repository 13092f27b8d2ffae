/*
 * Fills one subtitle choice row with either the localized "off" label or the option locale's
 * language name. It then shows or hides the check icon and switches the label between white and
 * gray_4 to match the option's selected state.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import o.hideView
import o.showView

abstract class SubtitleSelectionViewHolder(private val host: ResourceProvider) : DelegatedViewHolder() {
    private val languageName by getDelegatedViewFinder().find(R.id.subtitle_selection_name, TextView::class)
    private val selectedIcon by getDelegatedViewFinder().find(R.id.subtitle_selection_icon, ImageView::class)

    fun bind(item: SubtitleOption) {
        // This when has no else branch, so it must cover every SubtitleOption kind; a new kind
        // needs its own branch here.
        val text = when (item) {
            is SubtitleOption.Off -> {
                host.getString(R.string.off)
            }
            is SubtitleOption.Language -> {
                // displayLanguage names the language in the default locale, so a French option
                // shows "French" on an English device.
                val displayLanguage = item.locale.displayLanguage
                displayLanguage.capitalizeFirst()
            }
        }
        languageName.text = text
        // Runs on every bind, so a reused row always gets the icon and colour for its current
        // item.
        updateIconTint(item.isSelected)
    }

    // Shows the check icon and highlights the label for the selected option.
    private fun updateIconTint(selected: Boolean) {
        if (selected) {
            selectedIcon.showView()
            languageName.setTextColor(host.getColor(CommonR.color.white))
        } else {
            selectedIcon.hideView()
            languageName.setTextColor(host.getColor(CommonR.color.gray_4))
        }
    }
}
