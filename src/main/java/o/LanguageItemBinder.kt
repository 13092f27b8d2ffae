package o

import android.widget.ImageView
import android.widget.TextView

abstract class LanguageItemBinder(private val resolver: ShareStringResolver) :
    BaseShareDialog() {

    private val languageName: TextView by viewFinder().bindView(R.id.subtitle_selection_name, TextView::class)
    private val selectedIcon: ImageView by viewFinder().bindView(R.id.subtitle_selection_icon, ImageView::class)

    fun bind(item: LanguageResult) {
        when (item) {
            is LanguageResult.Unknown -> {
                // An unknown language shows the localized "off" label, not a locale name.
                languageName.text = resolver.getString(R.string.off)
                applyTint(selected = item.isSelected)
            }

            is LanguageResult.Selected -> {
                // displayLanguage names the language in the device's default locale, so labels
                // follow system language.
                languageName.text = item.locale.displayLanguage.decodeString()
                applyTint(item.isSelected)
            }
        }
    }

    /**
     * Icon visibility and text colour change together, so selection is never shown half-applied.
     */
    private fun applyTint(selected: Boolean) {
        if (selected) {
            ViewVisibility.show(selectedIcon)
            languageName.setTextColor(resolver.getColor(CommonR.color.white))
        } else {
            ViewVisibility.hide(selectedIcon)
            languageName.setTextColor(resolver.getColor(CommonR.color.gray_4))
        }
    }
}
