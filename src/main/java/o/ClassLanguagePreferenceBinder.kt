/*
 * Fills one language row from a ClassLanguagePreference: a formatted instruction label, a switch
 * showing whether the language is selected, and the subtitle selection view. Switch toggles go to
 * an updater taken once from the throttling producer.
 */
package o

import android.widget.CompoundButton
import android.widget.TextView
import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.extensions.isLanguageSelected

/**
 * Binds a [ClassLanguagePreference] to the language instruction and subtitle selection views.
 */
internal class ClassLanguagePreferenceBinder @InjectConstructor constructor(
    private val resourceFormatter: ResourceFormatter,
    private val localeNameMapper: LocaleNameMapper,
    provider: ThrottlingProducer<LanguagePreferenceUpdater>
) : ViewBinderBase() {
    /**
     * Fetched once at construction, so every bind reuses this one updater.
     */
    private val languagePreferenceUpdater: LanguagePreferenceUpdater = provider.get()

    private val languageInstructionName: TextView by viewFinder()
        .bindView(R.id.language_instruction_name, TextView::class)
    private val languageInstructionSwitch: CompoundButton by viewFinder()
        .bindView(R.id.language_instruction_switch, CompoundButton::class)
    private val classTypeSelectionView: ClassSubtitleSelectionView by viewFinder()
        .bindView(R.id.class_type_selection, ClassSubtitleSelectionView::class)

    fun bind(preference: ClassLanguagePreference) {
        // The mapped display name becomes the format argument of the instruction string resource.
        val languageName = localeNameMapper.map(preference.localeName)
        languageInstructionName.text = resourceFormatter.getString(
            R.string.class_language_instruction,
            languageName
        )

        // Swap in a no-op listener so restoring the checked state does not trigger an update.
        languageInstructionSwitch.setOnCheckedChangeListener { _, _ -> }
        languageInstructionSwitch.isChecked = preference.isLanguageSelected
        // Attached only after the checked state is set. It captures this preference, so a rebind
        // replaces it and later toggles report the new locale.
        languageInstructionSwitch.setOnCheckedChangeListener { _, checked ->
            languagePreferenceUpdater.update(preference.locale, checked)
        }

        classTypeSelectionView.setClassLanguagePreferences(preference)
    }
}
