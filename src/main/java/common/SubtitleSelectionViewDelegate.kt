/*
 * Binds one subtitle option row. The text shows the option's locale name in a presenter-formatted
 * string, and the checkmark shows whether that language is enabled. Tapping the row sends the
 * option's id and language to the handler.
 */
package common

import android.widget.ImageView
import android.widget.TextView
import common.AppResources.R
import javax.inject.Inject as Injected

class SubtitleSelectionViewDelegate @Injected constructor(
    subtitleSelectionPresenter: SubtitleSelectionPresenter,
    subtitleLanguageProvider: ValueProvider<SubtitleLanguageHandler>
) : ViewDelegate() {

    private val subtitleSelectionPresenter = subtitleSelectionPresenter
    /**
     * The handler is taken from the provider once, at construction, and reused for every bind.
     */
    private val subtitleLanguageHandler: SubtitleLanguageHandler = subtitleLanguageProvider.get()

    private val subtitleLanguage: TextView by views().bind(R.id.subtitle_language, TextView::class)
    private val checkMark: ImageView by views().bind(R.id.subtitle_language_checkmark, ImageView::class)

    fun bind(subtitle: SubtitleOption) {
        // Setting a listener replaces the earlier one, so a reused row selects only its latest
        // option.
        rootView().setOnClickListener {
            subtitleLanguageHandler.selectLanguage(
                subtitle.id(),
                subtitle.language()
            )
        }
        subtitleLanguage.text = subtitleSelectionPresenter.getString(
            R.string.class_language_subtitled_classes,
            subtitle.language().localeName
        ) as CharSequence
        ViewUtils.setVisible(checkMark, subtitle.language().enabled)
    }
}
